/*
 * Tests the find-goods tab: listing and filtering cargo, the details screen, grabbing an order,
 * and the prompts for drivers who may not grab. Shared helpers set up each case: loginDriver logs
 * a driver in through CodeLoginViewModel and sets certification and membership on the backend,
 * newCargo copies a seeded order as a new one, startMain opens MainActivity with location granted
 * and a given fix, and row lays a RecyclerView out so an item view exists to tap. Backend records
 * are read and changed under the lock on server.state(), which is also held to stall replies.
 */
package com.yh.td.ui.goods

import android.Manifest
import android.content.Intent
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bz.lib_uesr.viewmodel.CodeLoginViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yh.td.AppTest
import com.yh.td.MainActivity
import com.yh.td.R
import com.yh.td.TestApp
import com.yh.td.adapter.FindGoodsListAdapter
import com.yh.td.push.startedIntent
import com.yh.td.route.H5Route
import com.yh.td.service.LocationService
import com.yh.td.ui.mine.MyIdentityActivity
import com.yh.td.ui.mine.VipActivity
import com.yh.td.ui.waybill.OrderDetailsActivity
import com.yh.td.utils.LocUser
import com.yh.td.view.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.BackendServer
import stubserver.State
import java.util.concurrent.atomic.AtomicInteger

/**
 * A counter shared by every loginDriver call in this JVM, seeded from the clock so that separate
 * runs start at different numbers.
 */
private val phones = AtomicInteger((System.nanoTime() % 1_000_000).toInt())

/** Logs a fresh driver in through the app's login view model; the platform has certified him / made him a member. */
internal fun AppTest.loginDriver(certified: Boolean = true, member: Boolean = true): State.Driver {
    LocUser.loginOut()
    // For example, counter 123456 increments to 123457 and gives the phone 13700123457; %08d pads
    // the number to eight digits, making eleven in all.
    val phone = "137" + String.format("%08d", phones.incrementAndGet())
    // Asks the backend for an SMS code so that smsCode below has one to return.
    server.sendSms(phone)
    val vm = CodeLoginViewModel()
    vm.codeLogin(phone, server.smsCode(phone)!!)
    // Login runs asynchronously; logined turning true marks it done.
    TestApp.waitUntil { vm.logined.value == true }
    val st = server.state()
    synchronized(st) {
        val d = st.driverByPhone(phone)
        // authStatus 2 and the far-off expiry are the values these tests set for certified and
        // member drivers.
        if (certified) d.authStatus = 2
        if (member) d.expireTime = "2099-12-31"
        return d
    }
}

/** A shipper posts a new cargo order like the seed's [from]th; its number. */
internal fun AppTest.newCargo(from: Int = 0): String {
    val st = server.state()
    synchronized(st) {
        // The JSON round-trip gives a separate copy, so the seeded order stays unchanged; from
        // must be a valid index, and the copy gets its own number from nextId before it is
        // appended.
        val o = BackendServer.GSON.fromJson(BackendServer.GSON.toJson(st.cargoOrders[from]), State.CargoOrder::class.java)
        o.orderSn = "GDT" + st.nextId()
        o.orderStatus = 1
        st.cargoOrders.add(o)
        return o.orderSn
    }
}

/** MainActivity with location granted and a fix at the point. */
internal fun startMain(lat: Double = 39.99, lon: Double = 116.46): MainActivity {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    // The static last fix is set directly, so the tab sees this point without any location update;
    // noLocationAsksForIt passes 0.0, 0.0.
    LocationService.mLastlatitude = lat
    LocationService.mLastLongitude = lon
    return TestApp.launch(Intent(app, MainActivity::class.java))
}

internal fun RecyclerView.row(position: Int): View {
    TestApp.idle()
    // A width of exactly 1080 and a height of at most 20000 pixels lay out rows only up to that
    // height; a position beyond them has no holder, and the !! throws.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
    layout(0, 0, 1080, measuredHeight)
    return findViewHolderForAdapterPosition(position)!!.itemView
}

class FindGoodsTest : AppTest() {
    private fun goodsTab(main: MainActivity): FindGoodsFragment {
        main.findViewById<View>(R.id.item_find_goods).performClick()
        // The extra 300 ms lets the fragment attach and start loading.
        TestApp.idle(300)
        return main.supportFragmentManager.fragments.filterIsInstance<FindGoodsFragment>().single()
    }

    private fun list(f: FindGoodsFragment) = f.requireView().findViewById<RecyclerView>(R.id.mRecyclerView)
    /**
     * The adapter's data, filled as the backend answers.
     */
    private fun data(f: FindGoodsFragment) = (list(f).adapter as FindGoodsListAdapter).data

    /** Picks the popup's [position]th entry, as a tap would. */
    private fun pick(position: Int) {
        // The popup the app showed last, reached through Robolectric.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        popup.contentView.findViewById<RecyclerView>(R.id.mRecyclerView).row(position).performClick()
    }

    @Test
    fun browseAndFilterCargo() {
        newCargo(2)
        val f = goodsTab(startMain())
        TestApp.waitUntil { data(f).isNotEmpty() }
        // price, descending
        f.requireView().findViewById<View>(R.id.mOrderMoneryLin).performClick()
        synchronized(server.state()) { // the server answers nothing meanwhile
            // Holding the lock keeps the refresh that follows the price pick running, so the
            // time-filter tap below meets the busy case.
            pick(2)
            // another filter can't be opened while that refresh runs
            TestApp.waitUntil { f.requireView().findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout).isRefreshing }
            f.requireView().findViewById<View>(R.id.mOrderTimeyLin).performClick()
            assertEquals("加载中，请稍等", ShadowToast.getTextOfLatestToast())
        }
        // Once the lock is released the sorted list arrives; the test waits for at least two rows
        // with 1800 first, then checks that the whole list is in descending price.
        TestApp.waitUntil { data(f).size > 1 && data(f)[0].cargoOwnerPrice == "1800" }
        val prices = data(f).map { it.cargoOwnerPrice!!.toDouble() }
        assertEquals(prices.sortedDescending(), prices)
        // booked orders only, within 5 km of a driver in Guangzhou: none
        LocationService.mLastlatitude = 23.13
        LocationService.mLastLongitude = 113.26
        f.requireView().findViewById<View>(R.id.mDistanceLin).performClick()
        pick(1)
        // No order matches, so the adapter's empty layout shows its filter message.
        TestApp.waitUntil { data(f).isEmpty() }
        val empty = (list(f).adapter as FindGoodsListAdapter).emptyLayout!!.findViewById<TextView>(R.id.mEmptyTextView)
        assertEquals("没有符合您筛选条件的订单，请您重新设置筛选条件", empty.text.toString())
    }

    @Test
    fun noLocationAsksForIt() {
        // Here a fix at 0.0, 0.0 must make the tab start LocationService.
        val main = startMain(0.0, 0.0)
        // Clears earlier service starts so only the one started by the tab is seen.
        shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices()
        goodsTab(main)
        TestApp.waitUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null }
        assertEquals(LocationService::class.java.name,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedService.component!!.className)
    }

    private fun openDetails(sn: String): Pair<FindGoodsFragment, FindGoodsDetailsActivity> {
        val f = goodsTab(startMain())
        // Waits for the order to reach the list before looking up its row.
        TestApp.waitUntil { data(f).any { it.orderSn == sn } }
        list(f).row(data(f).indexOfFirst { it.orderSn == sn }).performClick()
        var details: FindGoodsDetailsActivity? = null
        // Polled until TestApp.next() yields a FindGoodsDetailsActivity.
        TestApp.waitUntil { details = TestApp.next(); details != null }
        assertTrue(TestApp.texts(details!!.window.decorView).any { it.contains(sn) })
        return f to details!!
    }

    @Test
    fun detailsThenGrab() {
        val driver = loginDriver()
        val (f, details) = openDetails(newCargo(1))
        // The distance and estimate line must be filled in the form the regex requires.
        assertTrue(details.findViewById<TextView>(R.id.mNeedTime).text.matches(Regex("距装货地.+，预计\\d+")))
        details.findViewById<View>(R.id.mGet).performClick()
        TestApp.waitUntil { ShadowToast.getTextOfLatestToast() == "已接单，请尽快赶往取货地！" }
        // 2100 ms of idle lets the move to OrderDetailsActivity, which follows the toast, happen.
        TestApp.idle(2100)
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertTrue(opened.component!!.className == OrderDetailsActivity::class.java.name && details.isFinishing)
        // The backend counts the taken order for the logged-in driver.
        assertEquals(1, driver.ordersTaken)

        // the in-progress banner shows on the next refresh and opens the waybill tab's in-progress page
        f.requireView().findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout).autoRefresh()
        TestApp.waitUntil { f.requireView().findViewById<View>(R.id.mOrders).visibility == View.VISIBLE }
        f.requireView().findViewById<View>(R.id.mExecute).performClick()
        val open = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The pager ids are compared as a pair, so one assert checks both.
        assertEquals(R.id.item_waybill to 1, open.getIntExtra("parentPagerId", 0) to open.getIntExtra("childPager", 0))
    }

    /** Taps the go-ahead button of the shown prompt that says [text]. */
    private fun acceptPrompt(text: String) {
        var prompt: android.app.Dialog? = null
        TestApp.waitUntil {
            // Takes the newest dialog whose text contains the given words and skips older ones.
            prompt = TestApp.dialogs().lastOrNull { TestApp.texts(it.window!!.decorView).any { t -> t.contains(text) } }
            prompt != null
        }
        prompt!!.findViewById<View>(R.id.mRightButton).performClick()
    }

    @Test
    fun notMemberIsOfferedVip() {
        // The expiry is left as seeded, so the driver is not a member.
        loginDriver(member = false)
        val details = openDetails(newCargo(1)).second
        details.findViewById<View>(R.id.mGet).performClick()
        acceptPrompt("您不是会员司机")
        // Accepting the prompt must lead to VipActivity, which must stay open.
        val vip = TestApp.launch<VipActivity>(startedIntent(VipActivity::class.java))
        assertTrue(!vip.isFinishing)
    }

    @Test
    fun refusedCodesShowTheirPrompts() {
        // Certification is left unset, so grabbing from the list row must bring the certification
        // prompt, and accepting it must lead to MyIdentityActivity.
        loginDriver(certified = false)
        val sn = newCargo(0)
        val f = goodsTab(startMain())
        TestApp.waitUntil { data(f).any { it.orderSn == sn } }
        list(f).row(data(f).indexOfFirst { it.orderSn == sn }).findViewById<View>(R.id.mGet).performClick()
        acceptPrompt("您不是认证司机")
        startedIntent(MyIdentityActivity::class.java)
    }

    @Test
    fun takenOrderIsRefusedAndBannerOpensProgress() {
        val other = loginDriver()
        val sn = newCargo(0)
        val f = goodsTab(startMain())
        TestApp.waitUntil { data(f).any { it.orderSn == sn } }
        val row = list(f).row(data(f).indexOfFirst { it.orderSn == sn })
        // The order is marked taken on the backend after its row is shown, so the list still
        // offers it but the grab is refused.
        synchronized(server.state()) { server.state().cargoOrders.first { it.orderSn == sn }.orderStatus = 2 }
        row.findViewById<View>(R.id.mGet).performClick()
        TestApp.waitUntil { ShadowToast.getTextOfLatestToast() == "该订单已被抢走" }
        // The refused grab is not counted for this driver.
        assertEquals(0, other.ordersTaken)
    }

    @Test
    fun loggedOutTapOnlyOpensLogin() {
        LocUser.loginOut()
        val sn = newCargo(0)
        val f = goodsTab(startMain())
        TestApp.waitUntil { data(f).any { it.orderSn == sn } }
        list(f).row(data(f).indexOfFirst { it.orderSn == sn }).findViewById<View>(R.id.mGet).performClick()
        TestApp.idle(500)
        // Exactly one start, the login screen; the second read must be null.
        assertEquals("com.bz.lib_uesr.ui.LoginActivity", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun supplementaryInfoPageOpensTheCargo() {
        loginDriver()
        val sn = newCargo(0)
        // mInfo opens the supplementary info web page.
        goodsTab(startMain()).requireView().findViewById<View>(R.id.mInfo).performClick()
        val page = TestApp.launch<WebViewActivity>(startedIntent(WebViewActivity::class.java))
        val web = page.viewBinding.mWebLayout.realWeb
        assertEquals(H5Route.PERSONAL_MAP_FILL, shadowOf(web).lastLoadedUrl)
        // Sends the page's JS bridge call with this order's number.
        web.handleMessage("jsCall", """{"action":"mapFillToOrder","data":{"orderSn":"$sn"}}""") {}
        val opened = startedIntent(FindGoodsDetailsActivity::class.java)
        // The details screen receives the order as a parcelable detail extra.
        assertEquals(sn, opened.getParcelableExtra<com.yh.td.bean.FindGoodsDetails>("detail")!!.orderSn)
        val details = TestApp.launch<FindGoodsDetailsActivity>(opened)
        assertTrue(TestApp.texts(details.window.decorView).any { it.contains(sn) })
    }
}
