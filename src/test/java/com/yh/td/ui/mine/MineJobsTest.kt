/*
 * Tests the mine tab's JS actions and the screens they reach: the personal centre, VIP application
 * and payment, opening the e-account, driver certification and its editing after a rejection, the
 * wallet page, and rating a service order. Each test logs in a fresh driver, opens the tab in a
 * new MainActivity and sends bridge actions. nextOf waits for a queued start and brings that
 * screen up, back relays a finished screen's result by hand, and photo answers the gallery picker
 * with temporary files. Assertions read the test server's state directly, and tests set driver,
 * approval and account fields there to put the app in the case under test.
 */
package com.yh.td.ui.mine

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bz.lib_uesr.viewmodel.CodeLoginViewModel
import com.bz.pay.PayFailedActivity
import com.bz.pay.PaySuccessActivity
import cn.jpush.android.api.CustomMessage
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.yh.td.AppTest
import com.yh.td.MainActivity
import com.yh.td.R
import com.yh.td.TestApp
import com.yh.lib_ui.dialog.CommonMessageDialog
import com.yh.lib_ui.view.Header
import com.yh.td.adapter.ImageAdapter
import com.yh.td.bean.BankNameBean
import com.yh.td.bean.CarBean
import com.yh.td.bean.CarBrand
import com.yh.td.bean.CarType
import com.yh.td.bean.CompanyBeanItemBean
import com.yh.td.push.MyReceiver
import com.yh.td.ui.home.HomeKit
import com.yh.td.utils.LocUser
import com.yh.td.view.CommonWebView
import com.yh.td.viewModel.DriversAuthViewModel
import com.yh.td.viewModel.VipViewModel
import androidx.lifecycle.ViewModelProvider
import com.yh.td.viewModel.HomeViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.MineRoutes
import stubserver.State
import java.io.File

class MineJobsTest : AppTest() {
    companion object {
        /**
         * Shared by every test in the process, so each login gets a new phone: 13914000000, then
         * 13914000001; HomeKit uses another prefix, so the two never share a driver.
         */
        private var next = 0
    }

    private val app get() = RuntimeEnvironment.getApplication()

    /** Logs in a fresh driver through the app's SMS login view model. */
    private fun login(): State.Driver {
        // The code is requested from the server directly, so it exists before codeLogin reads it;
        // HomeKit.login goes through getCode and waits instead.
        val phone = "1391400" + String.format("%04d", next++)
        server.sendSms(phone)
        val vm = CodeLoginViewModel()
        vm.codeLogin(phone, server.smsCode(phone)!!)
        TestApp.waitUntil { vm.logined.value == true }
        // Tests set fields on the returned driver and read them back after the app's calls, using
        // it as the state's own driver.
        return server.state().driverByPhone(phone)
    }

    /** MainActivity with the mine tab tapped. */
    private fun mineTab(): CommonWebView {
        val main = TestApp.launch<MainActivity>(Intent(app, MainActivity::class.java))
        // The mine item is tapped first, so that MineFragment is among the fragments when it is
        // looked up.
        main.findViewById<View>(R.id.item_mine).performClick()
        TestApp.idle()
        return main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().first().requireView()
            .findViewById(R.id.mWebView)
    }

    /**
     * Unlike HomeKit.js, data is always sent, "{}" by default, and no idle step follows.
     */
    private fun js(web: CommonWebView, action: String, data: String = "{}") =
        web.realWeb.handleMessage("jsCall", """{"action":"$action","data":$data}""", CallBackFunction { })

    private fun <T : Activity> nextOf(type: Class<T>): T {
        // Waits until the next queued start is of the type, then TestApp.next brings up that
        // start; a different start queued first keeps this waiting.
        TestApp.waitUntil { shadowOf(app).peekNextStartedActivity()?.component?.className == type.name }
        return TestApp.next<T>()!!
    }

    private fun started(): Intent {
        // Waits for the paying screen's start and takes it off the queue without launching it, so
        // a test can build that screen itself.
        TestApp.waitUntil { shadowOf(app).peekNextStartedActivity()?.component?.className == PayingActivity::class.java.name }
        return shadowOf(app).nextStartedActivity
    }

    private fun clickRow(list: RecyclerView, position: Int) {
        // An exact 1080 × 1920 measure and layout makes the list create its row holders; a
        // position outside the laid-out rows finds no holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** Delivers the activity's result to the one that started it. */
    private fun back(from: Activity, to: Activity) {
        val result = shadowOf(from)
        // Robolectric does not deliver results between activities, so the result code and intent
        // the finished screen set are handed to its starter by hand.
        shadowOf(to).receiveResult(from.intent, result.resultCode, result.resultIntent)
    }

    /** The next intent started for a result whose class starts with [name], passing over the others. */
    private fun startedForResult(by: Activity, name: String): Intent {
        // Starts for a result queue on the starting activity; earlier ones are passed over until a
        // class name begins with name.
        while (true) {
            val intent = shadowOf(by).nextStartedActivityForResult.intent
            if (intent.component!!.className.startsWith(name)) return intent
        }
    }

    /** Taps the right button of the message dialog that [screen] shows. */
    private fun confirm(screen: androidx.fragment.app.FragmentActivity) {
        TestApp.waitUntil { screen.supportFragmentManager.fragments.any { it is CommonMessageDialog } }
        // The last message dialog is used, and its right button is found in the dialog's own view
        // tree.
        screen.supportFragmentManager.fragments.filterIsInstance<CommonMessageDialog>().last().dialog!!.findViewById<View>(R.id.mRightButton).performClick()
        TestApp.idle()
    }

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    @Test
    fun personalCentreActions() {
        login()
        val web = mineTab()
        // The user bean is filled in after the tab loads; a phone number in it shows that it has
        // arrived.
        TestApp.waitUntil { LocUser.getUserBean().mobileNum != null }
        js(web, "saveEmptyCar", """{"emptyStatus":1}""")
        // The empty status sent by the page is kept in the local user bean.
        assertEquals(1, LocUser.getUserBean().emptyStatus)
        js(web, "driveAuth")
        val identity = nextOf(MyIdentityActivity::class.java)
        // A driver not yet certified sees the register text on the identity action, and tapping it
        // starts the certification screen.
        assertEquals(identity.getString(R.string.register_drivers3), text(identity, R.id.mAction))
        identity.findViewById<View>(R.id.mAction).performClick()
        assertEquals(DriversAuthActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        js(web, "vipAction")
        val vip = nextOf(VipActivity::class.java)
        // Without certification the VIP screen offers to apply.
        assertEquals(vip.getString(R.string.apply_vip), text(vip, R.id.mAction))
        js(web, "personalwallet")
        assertEquals(MineWebActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun vipApplyIsSubmittedForCertifiedDriver() {
        val d = login()
        // authStatus 2 marks the driver certified, so the VIP action sends an application.
        d.authStatus = 2
        val web = mineTab()
        js(web, "vipAction")
        val vip = nextOf(VipActivity::class.java)
        vip.findViewById<View>(R.id.mAction).performClick()
        // The application is recorded as memberApprove 1 for the driver; the screen reopened
        // afterwards shows the applying text.
        TestApp.waitUntil { server.state().area(MineRoutes.Mine::class.java).memberApprove[d.id] == 1 }
        js(web, "vipAction")
        assertEquals(vip.getString(R.string.applying), text(nextOf(VipActivity::class.java), R.id.mAction))
    }

    /** Opens the e-account from the VIP prompt: form, bank, SMS code (a wrong code first). */
    @Test
    fun openAndVerifyAccount() {
        val d = login()
        val open = TestApp.launch<OpenAccountActivity>(Intent(app, OpenAccountActivity::class.java))
        open.findViewById<View>(R.id.mBankNameLayout).performClick()
        val bank = nextOf(BankNameActivity::class.java)
        TestApp.idle(1000)
        TestApp.waitUntil { (bank.findViewById<RecyclerView>(R.id.mRecyclerView).adapter?.itemCount ?: 0) > 0 }
        // Row 1 of the bank list is expected to carry code ABC; the picked bank comes back as the
        // "bean" extra.
        clickRow(bank.findViewById(R.id.mRecyclerView), 1)
        assertEquals("ABC", shadowOf(bank).resultIntent.getParcelableExtra<BankNameBean>("bean")!!.code)
        back(bank, open)
        open.findViewById<EditText>(R.id.mName).setText("张三")
        open.findViewById<EditText>(R.id.mCardNum).setText("110101199001011234")
        open.findViewById<EditText>(R.id.mBankCardNum).setText("6222020200112233445")
        // Name and card numbers are filled but not the mobile, so the first next stops on the
        // mobile toast.
        open.findViewById<View>(R.id.mNext).performClick()
        assertEquals(open.getString(R.string.input_user_band_card_mobile), ShadowToast.getTextOfLatestToast())
        open.findViewById<EditText>(R.id.mMobile).setText(d.phone)
        open.findViewById<View>(R.id.mNext).performClick()
        val code = nextOf(OpenAccountCodeActivity::class.java)
        // A code that cannot match: 000000, or 111111 when 000000 happens to be the code sent.
        code.findViewById<EditText>(R.id.mCode).setText("000000".takeIf { it != server.smsCode(d.phone) } ?: "111111")
        code.findViewById<View>(R.id.mNext).performClick()
        TestApp.waitUntil { ShadowToast.getTextOfLatestToast() == "电子账户开通失败" }
        // Advances the clock 61 s, past the wait before the get-code button works again.
        TestApp.idle(61_000)
        code.findViewById<View>(R.id.mGetCode).performClick()
        // Asking again leaves 2 attempts in the shown count.
        TestApp.waitUntil { text(code, R.id.mLeftCount) == code.getString(R.string.left_count, "2") }
        code.findViewById<EditText>(R.id.mCode).setText(server.smsCode(d.phone))
        code.findViewById<View>(R.id.mNext).performClick()
        TestApp.waitUntil { code.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(code).resultCode)
        // The right code leaves the account at status 60, the value payableVip seeds for an opened
        // account.
        assertEquals(60, server.state().area(MineRoutes.Mine::class.java).accounts[d.id]!!.openAccountStatusCode)
    }

    /** A member-approved driver with an opened account and [balance] on the VIP page. */
    private fun payableVip(balance: String): Pair<State.Driver, VipActivity> {
        val d = login()
        d.authStatus = 2
        d.balance = balance
        val mine = server.state().area(MineRoutes.Mine::class.java)
        // memberApprove 2 with an account at status 60 puts the VIP screen straight into payment.
        mine.memberApprove[d.id] = 2
        mine.accounts[d.id] = MineRoutes.Account().apply { id = "1"; openAccountStatusCode = 60; phone = d.phone }
        val web = mineTab()
        js(web, "vipAction")
        val vip = nextOf(VipActivity::class.java)
        assertEquals(vip.getString(R.string.member_payment), text(vip, R.id.mAction))
        // a tap before the packages have loaded only loads them
        TestApp.waitUntil { ViewModelProvider(vip)[VipViewModel::class.java].mRechargeBeans.isNotEmpty() }
        vip.findViewById<View>(R.id.mAction).performClick()
        // The package choice is a dialog with a list; pickPackage then taps a row by position.
        TestApp.waitUntil { TestApp.dialogs().any { it.findViewById<View>(R.id.recyclerview) != null } }
        return d to vip
    }

    private fun pickPackage(position: Int): VipPayActivity {
        val dialog = TestApp.dialogs().last { it.findViewById<View>(R.id.recyclerview) != null }
        clickRow(dialog.findViewById(R.id.recyclerview), position)
        return nextOf(VipPayActivity::class.java)
    }

    @Test
    fun payVipWithBalance() {
        val (d, _) = payableVip("100.00")
        val pay = pickPackage(1)
        // The balance choice shows the paying screen, then the success screen.
        pay.findViewById<View>(R.id.mBalance).performClick()
        nextOf<PayingActivity>(PayingActivity::class.java)
        val success = nextOf(PaySuccessActivity::class.java)
        assertEquals("支付成功", text(success, R.id.mContent))
        assertEquals("20.00", d.balance)
        assertTrue(d.expireTime != null)
    }

    @Test
    fun payVipBalanceHiddenWhenShortAndWeChatEndsUnpaid() {
        val (d, _) = payableVip("10.00")
        val pay = pickPackage(0)
        // A balance of 10.00 is below package 0's price, so the balance choice is not shown.
        assertTrue(pay.findViewById<View>(R.id.mBalance).visibility != View.VISIBLE)
        pay.findViewById<View>(R.id.mVChat).performClick()
        // The paying screen is built from its started intent, so the test drives its lifecycle
        // itself.
        val controller = Robolectric.buildActivity(PayingActivity::class.java, started()).setup()
        // Back from WeChat: the status is asked on the next resume.
        controller.pause().resume()
        val failed = nextOf(PayFailedActivity::class.java)
        assertEquals("支付失败", text(failed, R.id.mContent))
        // An unpaid order leaves no expiry time.
        assertEquals(null, d.expireTime)
    }

    @Test
    fun vipActionIsEnabledAgainWhenTheReviewPasses() {
        val d = login()
        d.authStatus = 2
        val mine = server.state().area(MineRoutes.Mine::class.java)
        mine.memberApprove[d.id] = 1
        js(mineTab(), "vipAction")
        val vip = nextOf(VipActivity::class.java)
        // memberApprove 1 leaves the VIP action disabled while the application is pending.
        assertFalse(vip.findViewById<View>(R.id.mAction).isEnabled)
        mine.memberApprove[d.id] = 2
        // With approval set to 2, the push handler is called directly with message "3" and empty
        // extras; the open VIP screen must then show the payment text and be enabled again.
        MyReceiver().onMessage(app, CustomMessage().apply { message = "3"; extra = "" })
        TestApp.waitUntil { text(vip, R.id.mAction) == vip.getString(R.string.member_payment) }
        assertTrue(vip.findViewById<View>(R.id.mAction).isEnabled)
    }

    /** Picks [count] gallery photos for the slot that [open] taps, handed back as PictureSelector does; waits for [uploaded]. */
    private fun photo(screen: Activity, count: Int = 1, open: () -> Unit, uploaded: () -> Boolean) {
        // Camera and storage are granted, so the photo choice does not stop on a permission
        // prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        Thread.sleep(850) // PictureSelector ignores a second open within 800 ms
        open()
        TestApp.idle()
        // Taps the first entry of the photo choice list.
        HomeKit.tap(screen.resources.getStringArray(R.array.select_take_photo)[0])
        // A start is taken off the application's queue here, so it does not stay in line for
        // nextOf and started later in the test.
        shadowOf(app).nextStartedActivity
        val pick = startedForResult(screen, "com.luck.picture")
        val media = List(count) { File.createTempFile("pic", ".jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -32)) }.path }
            .map { LocalMedia().apply { path = it; compressPath = it } }
        // PictureSelector.putIntentResult packs the media list as the picker's result; the upload
        // is then awaited through uploaded.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, PictureSelector.putIntentResult(media))
        TestApp.waitUntil(done = uploaded)
    }

    /**
     * Formats a field label into a tip template and removes the full-width colon, to match the
     * form's toast.
     */
    private fun tip(format: Int, field: Int) = app.getString(format, app.getString(field)).replace("：", "")

    private fun labelBox(screen: Activity, name: String): CheckBox {
        val tags = screen.findViewById<RecyclerView>(R.id.mTags)
        TestApp.waitUntil { (tags.adapter?.itemCount ?: 0) > 0 }
        // Width exact and height at most the screen, then laid out to the measured height, so
        // every tag row gets a view with its check box.
        tags.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        tags.layout(0, 0, 1080, tags.measuredHeight)
        return (0 until tags.childCount).map { tags.getChildAt(it).findViewById<CheckBox>(R.id.cb) }.first { it.text == name }
    }

    /** Each missing field stops the submit with its toast, in the form's order; the filled form is sent for review. */
    @Test
    fun certificationIsSubmittedOnceEveryFieldIsFilled() {
        // Sets the location so that HomeViewModel's organisation is loaded before certification
        // starts; the wait for it follows once the tab opens.
        HomeKit.fix()
        val d = login()
        val web = mineTab()
        TestApp.waitUntil { HomeViewModel.mLocOrgBean != null }
        js(web, "driveAuth")
        val identity = nextOf(MyIdentityActivity::class.java)
        identity.findViewById<View>(R.id.mAction).performClick()
        val auth = nextOf(DriversAuthActivity::class.java)
        val vm = auth.viewModel
        fun edit(id: Int, value: String) = auth.findViewById<EditText>(id).setText(value)
        fun pick(id: Int, uploaded: () -> Boolean) = photo(auth, 1, { auth.findViewById<View>(id).performClick() }, uploaded)
        // Each step pairs the toast a submit must raise while its field is still empty with the
        // action that fills it; the steps run in the order the form checks its fields, so moving
        // one breaks the chain.
        val steps = listOf<Pair<String, () -> Unit>>(
            tip(R.string.select_tip, R.string.driver_company) to {
                auth.findViewById<View>(R.id.mCompanyLayout).performClick()
                val company = nextOf(CompanyActivity::class.java)
                TestApp.idle(1000)
                TestApp.waitUntil { (company.findViewById<RecyclerView>(R.id.mRecyclerView).adapter?.itemCount ?: 0) > 0 }
                // Row 0 is picked and confirmed, then the company screen's result is relayed by
                // hand.
                clickRow(company.findViewById(R.id.mRecyclerView), 0)
                company.findViewById<View>(R.id.mSure).performClick()
                back(company, auth)
            },
            tip(R.string.input_tip, R.string.driver_name) to { edit(R.id.mUserName, "张三") },
            tip(R.string.upload_tip, R.string.drivers_header) to { pick(R.id.mDHeader) { vm.mDHeaderId.isNotEmpty() } },
            tip(R.string.input_tip, R.string.driver_number) to { edit(R.id.mCardNum, "110101199001011234") },
            tip(R.string.upload_tip, R.string.card_front) to { pick(R.id.mFront) { vm.mFrontId.isNotEmpty() } },
            tip(R.string.upload_tip, R.string.card_back) to { pick(R.id.mBack) { vm.mBackId.isNotEmpty() } },
            tip(R.string.upload_tip, R.string.drivers_auth) to {
                val list = auth.findViewById<RecyclerView>(R.id.mRecyclerView)
                // Two photos for the licence list, whose first row opens the picker.
                photo(auth, 2, { clickRow(list, 0) }) { (list.adapter as ImageAdapter).realData.size == 2 }
            },
            tip(R.string.select_tip, R.string.driver_tag) to { labelBox(auth, "可跑长途").performClick() },
            tip(R.string.input_tip, R.string.car_num) to { edit(R.id.mCarNum, "京A12345") },
            tip(R.string.select_tip, R.string.car_color) to {
                auth.findViewById<View>(R.id.mColorLayout).performClick()
                TestApp.idle()
                HomeKit.tap("白色")
            },
            tip(R.string.select_tip, R.string.car_brand) to {
                auth.findViewById<View>(R.id.mCarBarndLayout).performClick()
                // The brand screen's start is taken off the application's queue and answered with
                // brand JF, as in the order tests.
                shadowOf(app).nextStartedActivity
                shadowOf(auth).receiveResult(startedForResult(auth, CarSelectActivity::class.java.name), Activity.RESULT_OK,
                    Intent().putExtra("bean", CarBrand().apply { code = "JF"; name = "解放" }))
            },
            tip(R.string.select_tip, R.string.car_type) to {
                // The car types must be in the view model before the type dialog is opened.
                TestApp.waitUntil { vm.mCarBeans.isNotEmpty() }
                auth.findViewById<View>(R.id.mCarTypeLayout).performClick()
                TestApp.idle()
                HomeKit.tap("厢式货车")
                HomeKit.tap("4.2米")
            },
            tip(R.string.input_tip, R.string.car_volume) to {
                edit(R.id.mCarVolume, "120")
                // 120 is refused and leaves the field empty; 30 is kept and later sent as
                // carriageSize.
                assertEquals("", text(auth, R.id.mCarVolume))
                edit(R.id.mCarVolume, "30")
            },
            tip(R.string.input_tip, R.string.car_length) to { edit(R.id.mCarLength, "4.2") },
            tip(R.string.input_tip, R.string.car_wide) to { edit(R.id.mCarWide, "2") },
            tip(R.string.input_tip, R.string.car_high) to { edit(R.id.mCarHigh, "1.8") },
            tip(R.string.select_tip, R.string.car_and_pz) to { pick(R.id.mCarPhoto) { vm.mCarPhotoId.isNotEmpty() } },
            tip(R.string.select_tip, R.string.car_auth) to { pick(R.id.mLicense) { vm.mLicenseId.isNotEmpty() } },
        )
        // Each click must raise the toast for the first field still missing; after the last step
        // every field is filled.
        for ((toast, fill) in steps) {
            auth.findViewById<View>(R.id.mAuth).performClick()
            assertEquals(toast, ShadowToast.getTextOfLatestToast())
            fill()
        }
        assertEquals("厢式货车(4.2米)", text(auth, R.id.mCarType))
        auth.findViewById<View>(R.id.mAuth).performClick()
        // approveStatus 1 shows the submit reached the server; the confirm dialog is then closed
        // and the result relayed to the identity screen, which finishes.
        TestApp.waitUntil { d.approveStatus == 1 }
        confirm(auth)
        back(auth, identity)
        assertTrue(identity.isFinishing)
        val cert = server.state().area(MineRoutes.Mine::class.java).certs[d.id]!!
        val car = cert.getAsJsonArray("carList")[0].asJsonObject
        // The stored certification holds the company from row 0, the typed name, two licence
        // pictures and the picked tag.
        assertEquals("北京顺达物流有限公司|张三|2|可跑长途", "${cert["companyName"].asString}|${cert["userName"].asString}|${cert.getAsJsonArray("dlPicture").size()}|${cert.getAsJsonArray("label")[0].asJsonObject["name"].asString}")
        // The car entry holds names where the order tests send codes: brand name, type name and
        // size, and volume 30.
        assertEquals("京A12345|白色|解放|厢式货车|4.2米|30", listOf("carNumber", "carColor", "bandType", "carType", "carSubType", "carriageSize").joinToString("|") { car[it].asString })
        js(web, "driveAuth")
        assertEquals(app.getString(R.string.applying), text(nextOf(MyIdentityActivity::class.java), R.id.mAction))
    }

    /** A driver whose certification went in (through the screen's view model) and was then rejected by the platform. */
    private fun rejected(): State.Driver {
        val d = login()
        val st = server.state()
        // Six files are put into the server's store under new ids, one lock per id, so the view
        // model's save can refer to them without uploads.
        val ids = List(6) { synchronized(st) { "${st.nextId()}".also { st.files[it] = State.StoredFile(it, "$it.jpg", "image/jpeg", byteArrayOf(1)) } } }
        DriversAuthViewModel().apply {
            mCompanyBeanItemBean = CompanyBeanItemBean("北京顺达物流有限公司", 1)
            mDHeaderId = ids[0]; mFrontId = ids[1]; mBackId = ids[2]; mListFileIds = mutableListOf(ids[3]); mCarPhotoId = ids[4]; mLicenseId = ids[5]
            mCarBrand = CarBrand().apply { code = "JF"; name = "解放" }
            mCarTypeParentBean = CarBean().apply { code = "10"; carTypeName = "厢式货车" }
            mCarTypeChildBean = CarType().apply { type = "101"; typeName = "4.2米" }
            // save sends the form directly; approveStatus 1 then marks it received, and the
            // rejection is set on the driver by hand.
            save("张三", "110101199001011234", mutableListOf("1"), "京A12345", "白色", "30", "4.2", "2", "1.8")
        }
        TestApp.waitUntil { d.approveStatus == 1 }
        d.approveStatus = 3
        d.approveReason = "驾驶证照片不清晰"
        return d
    }

    @Test
    fun rejectedCertificationIsEditedFromItsDetails() {
        val d = rejected()
        val mine = server.state().area(MineRoutes.Mine::class.java)
        // A deep copy keeps the first submission for comparison after the edit.
        val sent = mine.certs[d.id]!!.deepCopy()
        js(mineTab(), "driveAuth")
        val identity = nextOf(MyIdentityActivity::class.java)
        assertEquals("驾驶证照片不清晰", text(identity, R.id.mTipText))
        identity.findViewById<View>(R.id.mAction).performClick()
        val edit = nextOf(EditDriversAuthActivity::class.java)
        // The edit screen is filled from the stored certification.
        assertEquals("北京顺达物流有限公司|张三|解放|厢式货车(4.2米)|30",
            listOf(R.id.mCompany, R.id.mUserName, R.id.mCarBrand, R.id.mCarType, R.id.mCarVolume).joinToString("|") { text(edit, it) })
        assertTrue(labelBox(edit, "可跑长途").isChecked)
        // One licence picture, matching the single id in mListFileIds.
        assertEquals(1, (edit.findViewById<RecyclerView>(R.id.mRecyclerView).adapter as ImageAdapter).realData.size)
        edit.findViewById<EditText>(R.id.mCarNum).setText("京B54321")
        edit.findViewById<View>(R.id.mAuth).performClick()
        TestApp.waitUntil { d.approveStatus == 1 }
        confirm(edit)
        back(edit, identity)
        assertTrue(identity.isFinishing)
        val cert = mine.certs[d.id]!!
        assertEquals("京B54321", cert.getAsJsonArray("carList")[0].asJsonObject["carNumber"].asString)
        // Only the car number changes; each listed field and the car's picture must be sent as
        // before.
        for (key in listOf("id", "avatarPath", "icFrondPicturePath", "icBackPicturePath", "dlPicture", "label")) assertEquals(key, sent[key], cert[key])
        assertEquals(sent.getAsJsonArray("carList")[0].asJsonObject["carPicturePath"], cert.getAsJsonArray("carList")[0].asJsonObject["carPicturePath"])
    }

    /** The wallet page's own actions: the add-bank button, the bank pick handed to the page, opening the account, the nickname. */
    @Test
    fun walletPageActionsDoWhatTheyName() {
        login()
        js(mineTab(), "personalwallet")
        val page = nextOf(MineWebActivity::class.java)
        val web = page.findViewById<CommonWebView>(R.id.mWebLayout)
        // isShow true shows the header's right button, which opens the add-bank page.
        js(web, "noticeAddBank", """{"isShow":true}""")
        page.findViewById<Header>(R.id.mHeader).rightView.performClick()
        assertEquals("https://driver.example/#/add-bank-card", nextOf(MineWebActivity::class.java).intent.getStringExtra("url"))
        js(web, "pushSelectBankCard")
        nextOf(BankNameActivity::class.java)
        // The bank pick comes back to the wallet page, which passes its code to the web page in
        // sendBankCardMessage.
        shadowOf(page).receiveResult(startedForResult(page, BankNameActivity::class.java.name), Activity.RESULT_OK,
            Intent().putExtra("bean", BankNameBean("ABC", "中国农业银行")))
        assertTrue(HomeKit.pageCalls(web.realWeb).last().let { "sendBankCardMessage" in it && "ABC" in it })
        js(web, "pushOpenAccount")
        nextOf(OpenAccountActivity::class.java)
        // popBeforeView stores the nickname locally and closes the page with OK.
        js(web, "popBeforeView", """{"nickName":"老王"}""")
        assertEquals("老王", LocUser.getUserBean().nickName)
        assertTrue(page.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
    }

    @Test
    fun serviceOrderIsRatedWithTextStarsAndPhotos() {
        val d = login()
        js(mineTab(), "personalBook")
        val page = nextOf(MineWebActivity::class.java)
        val web = page.findViewById<CommonWebView>(R.id.mWebLayout)
        // The order number is made from the driver id.
        val order = "SO${d.id}"
        js(web, "commentHomeShopOrder", """{"orderNum":"$order"}""")
        val rate = nextOf(HomeOrderEvaluateActivity::class.java)
        rate.findViewById<View>(R.id.mSubmit).performClick()
        assertEquals("评论内容为空", ShadowToast.getTextOfLatestToast())
        val list = rate.findViewById<RecyclerView>(R.id.mRecyclerView)
        // Two photos through the list's first row.
        photo(rate, 2, { clickRow(list, 0) }) { (list.adapter as ImageAdapter).realData.size == 2 }
        rate.findViewById<EditText>(R.id.mContent).setText("修得快")
        rate.findViewById<android.widget.RatingBar>(R.id.mStar).rating = 4f
        rate.findViewById<View>(R.id.mSubmit).performClick()
        TestApp.waitUntil { rate.isFinishing }
        back(rate, page)
        assertTrue(HomeKit.pageCalls(web.realWeb).last().contains("refreshHomeOrderList"))
        val rating = server.state().area(MineRoutes.Mine::class.java).ratings[order]!!
        // The stored rating holds context, the score 4.0 from the star bar, and two picture ids.
        assertEquals("修得快|4.0|2", "${rating["context"].asString}|${rating["score"].asDouble}|${rating.getAsJsonArray("pictureId").size()}")
        // paying for it from the balance: the page sends no authCode
        js(web, "accountPay", """{"payFrom":"3","orderSn":"$order"}""")
        // payFrom 3 is expected to start the paying screen with payType 30.
        assertEquals(30, started().getIntExtra("payType", -1))
    }
}
