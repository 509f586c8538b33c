/*
 * Robolectric tests that drive the login screens against the backend through the Start helpers and
 * check both what the UI shows and what is stored: the token in AppFileStore, the LocUser session
 * and the push alias. The backend keeps its state across tests, so each test takes a fresh number
 * from Start.phone(). Results from finished screens are handed back by hand with Start.returnTo,
 * child first and then parent.
 */
package com.bz.lib_uesr

import android.app.Activity
import com.bz.lib_uesr.ui.ChangeMobileOneActivity
import com.bz.lib_uesr.ui.ChangeMobileTwoActivity
import com.bz.lib_uesr.ui.ForgetPasswordActivity
import com.bz.lib_uesr.ui.LoginActivity
import com.bz.lib_uesr.ui.PasswordLoginActivity
import com.bz.lib_uesr.ui.SettingStepTwoPassword
import com.yh.lib_ui.db.AppFileStore
import com.yh.td.AppTest
import com.yh.td.R
import com.yh.td.Start
import com.yh.td.TestApp
import com.yh.td.ui.mine.SafeActivity
import com.yh.td.utils.LocUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class LoginTest : AppTest() {
    /**
     * When nobody is logged in, tapping the mine tab makes MainActivity start LoginActivity. Both
     * are returned so that a test can route the login result back to main.
     */
    private fun loginScreen(): Pair<com.yh.td.MainActivity, LoginActivity> {
        val main = Start.startApp()
        Start.tab(main, R.id.item_mine)
        return main to TestApp.next<LoginActivity>()!!
    }

    /**
     * Fails with the timeout of waitUntil (30 s by default) if the latest toast never shows
     * exactly this text.
     */
    private fun toast(text: String) = TestApp.waitUntil { ShadowToast.getTextOfLatestToast() == text }

    @Test
    fun logsInWithAnSmsCodeAndOpensTheTabThatAsked() {
        val phone = Start.phone()
        val main = Start.logIn(phone)
        val driver = server.state().driverByPhone(phone)
        // Index 3 is the mine tab, the fourth of the four tabs, which is the tab that asked for
        // login.
        assertEquals(3, main.viewBinding.mViewPager.currentItem)
        assertEquals(phone, LocUser.getUserBean().mobileNum)
        assertEquals(driver.token, AppFileStore.fileStore().decodeString("token"))
        assertEquals(driver.driverId, LocUser.getLoginBean().userId)
        // onLoginSuccess: push alias and IM login
        assertEquals(driver.driverId, Start.pushAlias())
        assertTrue(AppFileStore.fileStore().decodeBoolean("huanxin_login", false))
    }

    @Test
    fun getCodeNeedsElevenDigitsTheAgreementAndAMobileNumber() {
        val b = loginScreen().second.viewBinding
        assertFalse(b.mGetCode.isEnabled)
        // Ten digits with the agreement checked still leave the button disabled.
        b.mMobiles.setText("1390000000")
        b.mAgreement.performClick()
        assertFalse(b.mGetCode.isEnabled)
        b.mMobiles.setText("13900000000")
        assertTrue(b.mGetCode.isEnabled)
        // Unchecking the agreement disables the button again, even with eleven digits.
        b.mAgreement.performClick()
        assertFalse(b.mGetCode.isEnabled)
        b.mAgreement.performClick()
        // Enabling only looks at the digit count and the agreement. This number does not start
        // with 1, so the click shows the format toast, no SMS code is recorded and no screen is
        // started.
        b.mMobiles.setText("23900000000")
        assertTrue(b.mGetCode.isEnabled)
        b.mGetCode.performClick()
        toast("请输入正确格式手机号！")
        assertNull(server.smsCode("23900000000"))
        assertNull(shadowOf(Start.app).nextStartedActivity)
    }

    @Test
    fun aWrongCodeShowsTheServersMessageAndStoresNothing() {
        val phone = Start.phone()
        val code = Start.sendCode(loginScreen().second, phone)
        // Picks a code that surely differs from the one the backend sent.
        code.viewBinding.mCode.setText(if (server.smsCode(phone) == "000000") "000001" else "000000")
        code.viewBinding.mVer.performClick()
        toast("验证码错误")
        // After the wrong code the code screen stays open.
        assertFalse(code.isFinishing)
        assertFalse(AppFileStore.fileStore().contains("token"))
        assertFalse(LocUser.isLogin())
    }

    @Test
    fun logsInWithAPassword() {
        val phone = Start.phone()
        // Puts the driver and the password straight into the backend state, so no sign-up is
        // needed.
        val driver = Start.driver(phone, "abc123")
        val (main, login) = loginScreen()
        login.viewBinding.mPwdLogin.performClick()
        val pwd = TestApp.next<PasswordLoginActivity>()!!
        pwd.viewBinding.mMobiles.setText(phone)
        pwd.viewBinding.mPassword.setText("abc123")
        pwd.viewBinding.mAgreement.performClick()
        pwd.viewBinding.mLogin.performClick()
        TestApp.waitUntil { pwd.isFinishing }
        // Results go back in stack order: the password screen to login, then login to main.
        Start.returnTo(login, pwd)
        Start.returnTo(main, login)
        assertEquals(3, main.viewBinding.mViewPager.currentItem)
        assertEquals(driver.token, AppFileStore.fileStore().decodeString("token"))
        assertEquals(phone, LocUser.getUserBean().mobileNum)
        assertEquals(driver.driverId, Start.pushAlias())
    }

    @Test
    fun resetsAForgottenPasswordThenOnlyTheNewOneLogsIn() {
        val phone = Start.phone()
        Start.driver(phone, "old123")
        val login = loginScreen().second
        login.viewBinding.mPwdLogin.performClick()
        val pwd = TestApp.next<PasswordLoginActivity>()!!
        pwd.viewBinding.mForget.performClick()
        val forget = TestApp.next<ForgetPasswordActivity>()!!
        forget.viewBinding.mMobile.setText(phone)
        forget.viewBinding.mGetCode.performClick()
        // The button stays disabled during the countdown. Letting 60 s of clock time pass turns it
        // back on.
        TestApp.waitUntil { !forget.viewBinding.mGetCode.isEnabled }
        TestApp.idle(60_000)
        assertTrue(forget.viewBinding.mGetCode.isEnabled)
        forget.viewBinding.mCode.setText(server.smsCode(phone))
        forget.viewBinding.mNext.performClick()
        TestApp.waitUntil { shadowOf(Start.app).peekNextStartedActivity() != null }
        // The forgotten-password screen opens step two for a result with request code 1004.
        assertEquals(1004, Start.requestCode(forget))
        val two = TestApp.next<SettingStepTwoPassword>()!!
        assertTrue(TestApp.texts(two.window.decorView).containsAll(listOf("请设置6-15位的新密码", "1. 密码由6-15位字母和数字组合而成")))
        // All digits fail the rule that the password needs both letters and digits, 6 to 15
        // characters long.
        two.viewBinding.mPassword.setText("123456")
        two.viewBinding.mPassword2.setText("123456")
        two.viewBinding.mSure.performClick()
        toast("请输入英文和数字组合，长度6到15位")
        two.viewBinding.mPassword.setText("new456a")
        two.viewBinding.mPassword2.setText("new456a")
        two.viewBinding.mSure.performClick()
        TestApp.waitUntil { two.isFinishing }
        // Delivering the result of step two makes the forgotten-password screen finish as well.
        Start.returnTo(forget, two)
        assertTrue(forget.isFinishing)

        // Back on the password screen, which is still open; after the reset the old password must
        // be refused.
        pwd.viewBinding.mMobiles.setText(phone)
        pwd.viewBinding.mPassword.setText("old123")
        pwd.viewBinding.mAgreement.performClick()
        pwd.viewBinding.mLogin.performClick()
        toast("手机号或密码错误")
        assertFalse(LocUser.isLogin())
        // The agreement is still checked from the earlier click, so only the password changes.
        pwd.viewBinding.mPassword.setText("new456a")
        pwd.viewBinding.mLogin.performClick()
        TestApp.waitUntil { pwd.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(pwd).resultCode)
        assertEquals(phone, LocUser.getUserBean().mobileNum)
    }

    @Test
    fun changesTheBoundMobileThenTheNewNumberLogsIn() {
        val old = Start.phone()
        val new = Start.phone()
        val main = Start.logIn(old)
        // Kept so the test can show afterwards that the new number logs into the same account.
        val driverId = LocUser.getLoginBean().userId
        Start.settings(main).viewBinding.mSafe.performClick()
        val safe = TestApp.next<SafeActivity>()!!
        safe.viewBinding.mPhone.performClick()
        val one = TestApp.next<ChangeMobileOneActivity>()!!
        one.viewBinding.mMobile.setText(old)
        one.viewBinding.mGetCode.performClick()
        // Waits for both the recorded SMS and the countdown, which disables the button.
        TestApp.waitUntil { server.smsCode(old) != null && !one.viewBinding.mGetCode.isEnabled }
        one.viewBinding.mCode.setText(server.smsCode(old))
        one.viewBinding.mNext.performClick()
        // Step two starts only after the backend has accepted the code for the old number.
        TestApp.waitUntil { shadowOf(Start.app).peekNextStartedActivity() != null }
        val two = TestApp.next<ChangeMobileTwoActivity>()!!
        two.viewBinding.mMobile.setText(new)
        two.viewBinding.mGetCode.performClick()
        TestApp.waitUntil { server.smsCode(new) != null }
        two.viewBinding.mCode.setText(server.smsCode(new))
        two.viewBinding.mSure.performClick()
        TestApp.waitUntil { two.isFinishing }
        assertEquals("手机号修改成功", ShadowToast.getTextOfLatestToast())
        // Changing the number ends the session and removes the stored token.
        assertFalse(LocUser.isLogin())
        assertFalse(AppFileStore.fileStore().contains("token"))

        // The app opens the login screen by itself after the change.
        val login = TestApp.next<LoginActivity>()!!
        Start.codeLogin(login, new)
        assertTrue(login.isFinishing)
        assertEquals(new, LocUser.getUserBean().mobileNum)
        // The user id is unchanged, so the number was moved on the existing account and no new
        // account was made.
        assertEquals(driverId, LocUser.getLoginBean().userId)
    }
}
