/*
 * Drives the order screens that the home tab's web page opens, plus car reviews and driver
 * recruitment, against the test server, whose shared state is read under its lock. Each order test
 * starts in order(), which sets the location, logs in, opens the home tab, sends the page's JS
 * action and brings up the started screen. car() then fills the car fields, checking each
 * missing-field toast in turn. placed() relays the finished screen's result to the main activity
 * that order() stored, so it works only after order() in the same test, and lastOrder() reads what
 * the server kept.
 */
package com.yh.td.ui.home

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.DistanceUtil
import com.bz.lib_uesr.ui.LoginActivity
import com.yh.lib_ui.view.Header
import com.yh.td.AppTest
import com.yh.td.R
import com.yh.td.TestApp
import com.yh.td.bean.CarBrand
import com.yh.td.bean.HomeOrderBean
import com.yh.td.route.H5Route
import com.yh.td.ui.home.HomeKit.click
import com.yh.td.ui.home.HomeKit.fix
import com.yh.td.ui.home.HomeKit.js
import com.yh.td.ui.home.HomeKit.pageCalls
import com.yh.td.ui.home.HomeKit.started
import com.yh.td.ui.home.HomeKit.tap
import com.yh.td.ui.home.HomeKit.texts
import com.yh.td.ui.home.HomeKit.web
import com.yh.td.ui.mine.CarSelectActivity
import com.yh.td.ui.mine.DriversAuthActivity
import com.yh.td.ui.mine.MineWebActivity
import com.yh.td.ui.mine.MyIdentityActivity
import com.yh.td.utils.MathUtils
import com.yh.td.view.SideBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.HomeRoutes
import java.util.Calendar
import java.util.SimpleTimeZone
import java.util.TimeZone

/** The order screens that the home pages open (rescue, appointment, towing), car reviews and certification. */
class HomeOrderTest : AppTest() {

    /**
     * Only the latest toast is read, so each assertion on it must come right after the click that
     * should raise it.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()

    /** The main activity whose home tab opened the order screen. */
    private lateinit var main: Activity

    /** Logs in, opens the home tab and sends the page's order action; the order screen it opens. */
    private inline fun <reified T : Activity> order(action: String): Pair<T, String> {
        // The location set here is also the start point used later: the towing test measures its
        // distance from 39.915, 116.404, the values this call writes.
        fix()
        // Allowed before, as a user answers the prompts: an unanswered permission request would stay first in line
        // for the main screen's results and take the order screen's one from the home tab.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val phone = HomeKit.login(server)
        val home = HomeKit.home()
        main = home.requireActivity()
        // The maintainer id sent here reaches the order: the rescue test expects
        // repairdragCompanyId 7 from it.
        js(web(home.requireView(), R.id.mWebView), action, """{"maintainName":"顺达救援","maintainId":"7"}""")
        // The screen is started from the action's handling, so this waits until a start is queued
        // before next() brings it up as T; a different screen opening makes the cast in next()
        // fail.
        TestApp.waitUntil { started() != null }
        return HomeKit.next<T>() to phone
    }

    /** Plate, then brand (as the brand screen returns it), then type from the two-level dialog; each missing one stops the submit first. */
    private fun car(screen: Activity, pickBrand: (Activity) -> Unit = ::brandResult) {
        // Nothing is filled yet, so the first submit must stop on the plate; the toasts below come
        // in the order plate, brand, type.
        click(screen.window.decorView, R.id.mSure)
        assertEquals("请输入车牌号", toast())
        screen.findViewById<EditText>(R.id.mCarNum).setText("京A12345")
        click(screen.window.decorView, R.id.mSure)
        assertEquals("请选择车辆品牌", toast())
        click(screen.window.decorView, R.id.mCarBrandLin)
        // The click above has started the brand screen; brandResult answers that start directly,
        // while the other pickers drive the real brand list.
        pickBrand(screen)
        click(screen.window.decorView, R.id.mSure)
        assertEquals("请选择车型", toast())
        // The click is inside the lambda, so it is repeated on every check until the dialog shows
        // the type's first level.
        TestApp.waitUntil { click(screen.window.decorView, R.id.mCarTypeLin); "厢式货车" in texts() }
        tap("厢式货车")
        tap("4.2米")
        // The chosen type and size are shown together as type(size); the rescue order later sends
        // them as the codes 10 and 101.
        assertEquals("厢式货车(4.2米)", screen.findViewById<TextView>(R.id.mCarType).text)
    }

    private fun brandResult(screen: Activity) {
        // Takes the brand screen's start off the application's queue and answers it as that screen
        // would, with brand code JF in the "bean" extra.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        shadowOf(screen).receiveResult(intent, Activity.RESULT_OK, Intent().putExtra("bean", CarBrand().apply { code = "JF"; name = "解放" }))
        TestApp.idle()
    }

    /** The brand screen with its list loaded. */
    private fun brands(): CarSelectActivity {
        val brands = HomeKit.next<CarSelectActivity>()
        // Lets the clock run so the list can load, then waits until a brand from the server's list
        // is on screen.
        TestApp.idle(300)
        HomeKit.await { "北奔" in texts() }
        return brands
    }

    /** Picks the brand on the brand screen: the letter index scrolls to "J", then a tap on the row. */
    private fun brandFromList(screen: Activity) {
        val brands = brands()
        val bar = brands.findViewById<SideBar>(R.id.mSideBar)
        // A down touch at 10.5/27 of the bar's height lands midway in the eleventh of 27 equal
        // slots; the next line expects the second text found on the brand screen to read J.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5f, bar.height * 10.5f / 27, 0))
        TestApp.idle()
        assertEquals("J", TestApp.texts(brands.window.decorView)[1])
        tap("解放")
        brandPicked(screen, brands)
    }

    /** Finds the brand on the brand screen by the first letters of its pinyin. */
    private fun brandBySearch(screen: Activity) {
        val brands = brands()
        val input = brands.findViewById<View>(R.id.mSearchView).findViewById<EditText>(R.id.mInput)
        input.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        // The initials of the brand's pinyin must leave exactly one row in the search list, which
        // is then tapped.
        input.setText("jf")
        val found = brands.findViewById<RecyclerView>(R.id.mSearchRecyclerView)
        HomeKit.await { found.childCount == 1 }
        found.getChildAt(0).performClick()
        brandPicked(screen, brands)
    }

    private fun brandPicked(screen: Activity, brands: Activity) {
        // The brand screen finishes itself with its result; Robolectric does not pass that result
        // on, so its code and intent are relayed to the order screen by hand.
        assertTrue(brands.isFinishing)
        shadowOf(screen).receiveResult(brands.intent, shadowOf(brands).resultCode, shadowOf(brands).resultIntent)
        TestApp.idle()
        assertEquals("解放", screen.findViewById<TextView>(R.id.mCarBrand).text)
    }

    /** Types into the search dialog and taps the found place's address. */
    private fun searchAndPick(keyword: String, address: String) {
        // The search dialog is the newest window, so its input is looked up in the last root that
        // windows() returns.
        val input = HomeKit.windows().last().findViewById<EditText>(R.id.mInput)
        input.setText(keyword)
        // Lets 400 ms of clock pass so the keyword's results are on screen before the tap looks
        // for the address.
        TestApp.idle(400)
        tap(address)
    }

    /** The order screen closes with its result to the home tab, which then opens the order record. */
    private fun placed(screen: Activity) {
        TestApp.waitUntil { screen.isFinishing }
        // The order screen was opened from the main activity's home tab, so its result goes there;
        // the success toast and the record page both come from handling that result.
        shadowOf(main).receiveResult(screen.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        TestApp.idle()
        assertEquals("下单成功", toast())
        // The record page's start is found among the application's queued starts and launched, and
        // its url must end with the personal record path.
        val record = TestApp.launch<MineWebActivity>(HomeKit.startedOf(MineWebActivity::class.java))
        assertTrue(record.intent.getStringExtra("url")!!.endsWith("/personal-record"))
    }

    /**
     * Takes the last of the driver's orders in the server's list, the one the test just placed.
     */
    private fun lastOrder(phone: String) = synchronized(server.state()) {
        HomeRoutes.orders(server.state(), server.state().driverByPhone(phone)).last()
    }

    @Test
    fun rescueOrderIsPlacedWithItsCarSymptomPhotoAndSearchedAddress() {
        val (rescue, phone) = order<RescueRepairActivity>("pushRescue")
        car(rescue, ::brandFromList)
        // The symptom options are awaited with the clock running before one is tapped.
        HomeKit.await { "爆胎" in texts() }
        tap("爆胎")
        // The photo goes through the real upload, and its server file id is what pictureIds must
        // hold below.
        val picture = HomeKit.photo(rescue)

        click(rescue.window.decorView, R.id.mImageAddress)
        searchAndPick("望京", "北京市朝阳区望京街道")
        // The address field shows the picked result's address followed by the keyword searched
        // for.
        assertEquals("北京市朝阳区望京街道望京", rescue.findViewById<TextView>(R.id.mAddress).text)

        click(rescue.window.decorView, R.id.mSure)
        placed(rescue)
        val order = lastOrder(phone)
        // Each field is read from the stored order map: carType 10 and carSubType 101 are the
        // picked type and size, bandType JF the picked brand, and orgId 1 the organisation the
        // home tab finds for the set location.
        assertEquals("京A12345|JF|10|101|1", listOf("carNumber", "bandType", "carType", "carSubType", "orgId").joinToString("|") { "${order[it]}" })
        // The tapped symptom is sent as a one-element list of its code.
        assertEquals(listOf("1"), order["carSymptom"])
        assertEquals(listOf(picture), order["pictureIds"])
        // carAddress holds the keyword, not the shown address, and the company id is the
        // maintainId sent by order().
        assertEquals("望京|7", "${order["carAddress"]}|${order["repairdragCompanyId"]}")
        // The latitude is the searched place's, not the set location's 39.915.
        assertEquals(39.996, order["carAddressLat"] as Double, 1e-6)
    }

    @Test
    fun appointmentIsPlacedWithItsProjectAndTime() {
        val (subscribe, phone) = order<SubscribeActivity>("pushAppointRescue")
        car(subscribe)
        // With the car complete, a missing time is the next check.
        click(subscribe.window.decorView, R.id.mSure)
        assertEquals("请选择预约时间", toast())
        tap("车辆保养")
        click(subscribe.window.decorView, R.id.mTime)
        // Confirming the picker without scrolling takes its first offered slot, which the regex
        // requires to be on the hour, with month, day and hour not padded.
        tap("确定")
        val time = subscribe.findViewById<TextView>(R.id.mTime).text.toString()
        assertTrue(time, Regex("""\d{4}-\d{1,2}-\d{1,2} \d{1,2}:00""").matches(time))
        click(subscribe.window.decorView, R.id.mSure)
        placed(subscribe)
        val order = lastOrder(phone)
        // The order keeps the shown time string unchanged, the project name, and orderType 2.
        assertEquals("$time|车辆保养|2", "${order["appointTime"]}|${order["maintenanceProject"]}|${order["orderType"]}")
    }

    @Test
    fun fromFourInTheAfternoonTheFirstDayOfferedIsTomorrow() {
        // The default zone is saved and put back in finally, since other tests in the process read
        // it.
        val zone = TimeZone.getDefault()
        try {
            val now = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            // Chooses an offset that puts local time at 16:00 plus the current seconds: at 09:25
            // UTC it is (16 − 9) × 60 − 25 = 395 minutes, 23,700,000 ms; at 20:10 UTC it is
            // negative, −250 minutes.
            val offset = ((16 - now[Calendar.HOUR_OF_DAY]) * 60 - now[Calendar.MINUTE]) * 60_000
            TimeZone.setDefault(SimpleTimeZone(offset, "T16"))
            fix()
            HomeKit.login(server)
            // The screen gets its order bean directly, without the home tab or a JS action, so
            // only the login above is needed.
            val bean = HomeOrderBean("王师傅", "13700000000", null, null, "京A1", null, null, null, null, null)
            val subscribe = TestApp.launch<SubscribeActivity>(Intent(RuntimeEnvironment.getApplication(), SubscribeActivity::class.java).putExtra("bean", bean))
            click(subscribe.window.decorView, R.id.mTime)
            tap("确定")
            val tomorrow = Calendar.getInstance().apply { add(Calendar.DATE, 1) }
            // Tomorrow is counted in the new default zone; Calendar months start at zero, hence
            // the + 1, and the expected text is unpadded, with 8:00 as the first hour offered.
            assertEquals("${tomorrow[Calendar.YEAR]}-${tomorrow[Calendar.MONTH] + 1}-${tomorrow[Calendar.DATE]} 8:00",
                subscribe.findViewById<TextView>(R.id.mTime).text.toString())
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun towingOrderIsPlacedWithItsWeightEndAndDistance() {
        val (trailer, phone) = order<TrailerActivity>("pushVehicleTowingOrder")
        car(trailer, ::brandBySearch)
        click(trailer.window.decorView, R.id.mSure)
        assertEquals("请输入车辆重量", toast())
        trailer.findViewById<EditText>(R.id.mWeight).setText("12")
        click(trailer.window.decorView, R.id.mSure)
        assertEquals("请选择拖车终点", toast())

        click(trailer.window.decorView, R.id.mEndLine)
        searchAndPick("北京南站", "北京市丰台区永外大街12号")
        // The distance is computed with the map SDK between the set location and the picked
        // station's coordinates; the screen shows it through MathUtils.toKm and the order stores
        // MathUtils.toRealKm of the same metres.
        val metres = DistanceUtil.getDistance(LatLng(39.915, 116.404), LatLng(39.865, 116.379))
        assertEquals("距离 ${MathUtils.toKm(metres)}", trailer.findViewById<TextView>(R.id.mDistance).text)

        click(trailer.window.decorView, R.id.mSure)
        placed(trailer)
        val order = lastOrder(phone)
        // dragLoad holds the typed weight 12, address the searched keyword, and orderType 3.
        assertEquals("12|北京南站|${MathUtils.toRealKm(metres)}|3", "${order["dragLoad"]}|${order["address"]}|${order["distance"]}|${order["orderType"]}")
    }

    @Test
    fun carModelReviewIsSentAndThePageRefreshed() {
        fix()
        val phone = HomeKit.login(server)
        val home = HomeKit.home()
        // Sent with no data, this action opens the car-type page, whose url is checked next.
        js(web(home.requireView(), R.id.mWebView), "carModelAppointment")
        val page = HomeKit.next<HomeWeActivity>()
        assertEquals(H5Route.CAR_TYPE_HAILING, page.intent.getStringExtra("url"))
        // The car id includes the phone, so each login's comments are kept apart in the server's
        // per-car list.
        val carId = "car$phone"
        js(web(page.window.decorView, R.id.mWebLayout), "takeUpComment", """{"carId":"$carId"}""")
        val review = HomeKit.next<CarEvaluateActivity>()

        // An empty review is refused with a toast before anything is sent.
        click(review.window.decorView, R.id.mSubmit)
        assertEquals("评论内容为空", toast())
        review.findViewById<EditText>(R.id.mContent).setText("车很好开")
        click(review.window.decorView, R.id.mSubmit)
        TestApp.waitUntil { review.isFinishing }
        // The review screen's result is relayed with no data; handling it sends refreshComment to
        // the web page, which pageCalls reads from the bridge's queue.
        shadowOf(page).receiveResult(review.intent, shadowOf(review).resultCode, null)
        TestApp.idle()
        assertTrue(pageCalls(web(page.window.decorView, R.id.mWebLayout)).last().contains("refreshComment"))
        val comments = synchronized(server.state()) { HomeRoutes.carComments(server.state(), carId) }
        // The stored comment must be the only one for this car and carry the logged-in driver's
        // id.
        assertEquals("车很好开|${HomeKit.driver(server, phone).driverId}", "${comments.single()["content"]}|${comments.single()["driverId"]}")
    }

    @Test
    fun recruitmentPageLogsInThenCertifiesAndShowsTheIdentity() {
        // Nobody is logged in here, so the recruitment page's login action opens the login screen.
        fix()
        val home = HomeKit.home()
        js(web(home.requireView(), R.id.mWebView), "driverRecruitment")
        val page = HomeKit.next<HomeWeActivity>()
        assertEquals(View.GONE, page.findViewById<Header>(R.id.mHeader).visibility)
        val web = web(page.window.decorView, R.id.mWebLayout)

        // The page's login comes back to it, which then refreshes its login and certification.
        js(web, "userLogin")
        val login = shadowOf(page).nextStartedActivityForResult
        // The login is started for a result under the page's own request code, so its result comes
        // back to this page.
        assertEquals(LoginActivity::class.java.name to HomeWeActivity.DRIVER_RECRUITMENT_LOGIN, login.intent.component!!.className to login.requestCode)
        // The driver logs in through the view model while the login screen's start is pending; an
        // OK result is then handed back.
        HomeKit.login(server)
        shadowOf(page).receiveResult(login.intent, Activity.RESULT_OK, null)
        TestApp.idle()
        // After the OK result the page is told to refresh the driver's certification state.
        assertTrue(pageCalls(web).last().contains("refreshDriverAuth"))

        js(web, "driverAuthentication", """{"id":1,"companyName":"北京顺达物流有限公司"}""")
        val auth = shadowOf(page).nextStartedActivityForResult
        assertEquals(DriversAuthActivity::class.java.name, auth.intent.component!!.className)
        // The id from the action's data is passed on as companyId.
        assertEquals(1, auth.intent.getIntExtra("companyId", 0))
        shadowOf(page).receiveResult(auth.intent, Activity.RESULT_OK, null)
        // An OK from certification is followed by the identity screen's start, found among the
        // queued starts while the clock runs.
        HomeKit.await { runCatching { HomeKit.startedOf(MyIdentityActivity::class.java) }.isSuccess }
    }

}
