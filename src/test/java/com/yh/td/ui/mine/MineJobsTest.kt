package com.yh.td.ui.mine

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bz.lib_uesr.viewmodel.CodeLoginViewModel
import com.bz.pay.PayFailedActivity
import com.bz.pay.PaySuccessActivity
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.yh.td.AppTest
import com.yh.td.MainActivity
import com.yh.td.R
import com.yh.td.TestApp
import com.yh.td.bean.BankNameBean
import com.yh.td.utils.LocUser
import com.yh.td.view.CommonWebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.MineRoutes
import stubserver.State

class MineJobsTest : AppTest() {
    companion object {
        private var next = 0
    }

    private val app get() = RuntimeEnvironment.getApplication()

    /** Logs in a fresh driver through the app's SMS login view model. */
    private fun login(): State.Driver {
        val phone = "1391400" + String.format("%04d", next++)
        server.sendSms(phone)
        val vm = CodeLoginViewModel()
        vm.codeLogin(phone, server.smsCode(phone)!!)
        TestApp.waitUntil { vm.logined.value == true }
        return server.state().driverByPhone(phone)
    }

    /** MainActivity with the mine tab tapped. */
    private fun mineTab(): CommonWebView {
        val main = TestApp.launch<MainActivity>(Intent(app, MainActivity::class.java))
        main.findViewById<View>(R.id.item_mine).performClick()
        TestApp.idle()
        return main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().first().requireView()
            .findViewById(R.id.mWebView)
    }

    private fun js(web: CommonWebView, action: String, data: String = "{}") =
        web.realWeb.handleMessage("jsCall", """{"action":"$action","data":$data}""", CallBackFunction { })

    private fun <T : Activity> nextOf(type: Class<T>): T {
        TestApp.waitUntil { shadowOf(app).peekNextStartedActivity()?.component?.className == type.name }
        return TestApp.next<T>()!!
    }

    private fun started(): Intent {
        TestApp.waitUntil { shadowOf(app).peekNextStartedActivity()?.component?.className == PayingActivity::class.java.name }
        return shadowOf(app).nextStartedActivity
    }

    private fun clickRow(list: RecyclerView, position: Int) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** Delivers the activity's result to the one that started it. */
    private fun back(from: Activity, to: Activity) {
        val result = shadowOf(from)
        shadowOf(to).receiveResult(shadowOf(to).nextStartedActivityForResult.intent, result.resultCode, result.resultIntent)
    }

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    @Test
    fun personalCentreActions() {
        login()
        val web = mineTab()
        TestApp.waitUntil { LocUser.getUserBean().mobileNum != null }
        js(web, "saveEmptyCar", """{"emptyStatus":1}""")
        assertEquals(1, LocUser.getUserBean().emptyStatus)
        js(web, "driveAuth")
        val identity = nextOf(MyIdentityActivity::class.java)
        assertEquals(identity.getString(R.string.register_drivers3), text(identity, R.id.mAction))
        identity.findViewById<View>(R.id.mAction).performClick()
        assertEquals(DriversAuthActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        js(web, "vipAction")
        val vip = nextOf(VipActivity::class.java)
        assertEquals(vip.getString(R.string.apply_vip), text(vip, R.id.mAction))
        js(web, "personalwallet")
        assertEquals(MineWebActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun vipApplyIsSubmittedForCertifiedDriver() {
        val d = login()
        d.authStatus = 2
        val web = mineTab()
        js(web, "vipAction")
        val vip = nextOf(VipActivity::class.java)
        vip.findViewById<View>(R.id.mAction).performClick()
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
        clickRow(bank.findViewById(R.id.mRecyclerView), 1)
        assertEquals("ABC", shadowOf(bank).resultIntent.getParcelableExtra<BankNameBean>("bean")!!.code)
        back(bank, open)
        open.findViewById<EditText>(R.id.mName).setText("张三")
        open.findViewById<EditText>(R.id.mCardNum).setText("110101199001011234")
        open.findViewById<EditText>(R.id.mBankCardNum).setText("6222020200112233445")
        open.findViewById<View>(R.id.mNext).performClick()
        assertEquals(open.getString(R.string.input_user_band_card_mobile), ShadowToast.getTextOfLatestToast())
        open.findViewById<EditText>(R.id.mMobile).setText(d.phone)
        open.findViewById<View>(R.id.mNext).performClick()
        val code = nextOf(OpenAccountCodeActivity::class.java)
        code.findViewById<EditText>(R.id.mCode).setText("000000".takeIf { it != server.smsCode(d.phone) } ?: "111111")
        code.findViewById<View>(R.id.mNext).performClick()
        TestApp.waitUntil { ShadowToast.getTextOfLatestToast() == "电子账户开通失败" }
        TestApp.idle(61_000)
        code.findViewById<View>(R.id.mGetCode).performClick()
        TestApp.waitUntil { text(code, R.id.mLeftCount) == code.getString(R.string.left_count, "2") }
        code.findViewById<EditText>(R.id.mCode).setText(server.smsCode(d.phone))
        code.findViewById<View>(R.id.mNext).performClick()
        TestApp.waitUntil { code.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(code).resultCode)
        assertEquals(60, server.state().area(MineRoutes.Mine::class.java).accounts[d.id]!!.openAccountStatusCode)
    }

    /** A member-approved driver with an opened account and [balance] on the VIP page. */
    private fun payableVip(balance: String): Pair<State.Driver, VipActivity> {
        val d = login()
        d.authStatus = 2
        d.balance = balance
        val mine = server.state().area(MineRoutes.Mine::class.java)
        mine.memberApprove[d.id] = 2
        mine.accounts[d.id] = MineRoutes.Account().apply { id = "1"; openAccountStatusCode = 60; phone = d.phone }
        val web = mineTab()
        js(web, "vipAction")
        val vip = nextOf(VipActivity::class.java)
        assertEquals(vip.getString(R.string.member_payment), text(vip, R.id.mAction))
        vip.findViewById<View>(R.id.mAction).performClick()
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
        assertTrue(pay.findViewById<View>(R.id.mBalance).visibility != View.VISIBLE)
        pay.findViewById<View>(R.id.mVChat).performClick()
        val controller = Robolectric.buildActivity(PayingActivity::class.java, started()).setup()
        // Back from WeChat: the status is asked on the next resume.
        controller.pause().resume()
        val failed = nextOf(PayFailedActivity::class.java)
        assertEquals("支付失败", text(failed, R.id.mContent))
        assertEquals(null, d.expireTime)
    }
}
