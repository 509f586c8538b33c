/*
 * Robolectric tests that drive a logged-in driver's settings screen and account-security screen
 * against the in-process stub server. Each test logs in a fresh phone through Start, opens the
 * screen from the main activity and clicks its controls. After each click the tests check the
 * local store keys, the push alias and the driver record on the server. Destructive actions are
 * confirmed through the single CommonMessageDialog that the private dialog helper finds.
 */
package com.yh.td.ui.mine

import com.bz.lib_uesr.ui.LoginActivity
import com.yh.lib_ui.db.AppFileStore
import com.yh.lib_ui.dialog.CommonMessageDialog
import com.yh.td.AppTest
import com.yh.td.Start
import com.yh.td.TestApp
import com.yh.td.utils.LocUser
import com.yh.td.view.WebViewActivity
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class SettingTest : AppTest() {
    /**
     * Runs pending looper work first, so that the dialog shown by the previous click is attached.
     * It then requires exactly one shown CommonMessageDialog, and single throws if there is none
     * or more than one.
     */
    private fun dialog(activity: FragmentActivity): CommonMessageDialog {
        TestApp.idle()
        return activity.supportFragmentManager.fragments.filterIsInstance<CommonMessageDialog>().single { it.isShown }
    }

    /**
     * Takes the next activity started from the app, fails unless it is WebViewActivity, and
     * returns its "url" extra. Each call consumes one started intent, so calls must follow their
     * clicks in order.
     */
    private fun nextUrl() = shadowOf(Start.app).nextStartedActivity.also {
        assertEquals(WebViewActivity::class.java.name, it.component!!.className)
    }.getStringExtra("url")

    @Test
    fun settingsSwitchPushAndSoundOpenPagesAndLogOut() {
        val phone = Start.phone()
        val main = Start.logIn(phone)
        val userId = LocUser.getLoginBean().userId
        val setting = Start.settings(main)
        val b = setting.viewBinding
        assertEquals("已开启", b.mPushText.text.toString())
        b.mPush.performClick()
        // The default passed here is true, so the assertion passes only if "push_open" was
        // actually written as false. The push alias is cleared in the same step.
        assertFalse(AppFileStore.fileStore().decodeBoolean("push_open", true))
        assertNull(Start.pushAlias())
        assertEquals("已关闭", b.mPushText.text.toString())
        b.mPush.performClick()
        // Turning push back on restores the alias to the user id read before the settings screen
        // opened.
        assertTrue(AppFileStore.fileStore().decodeBoolean("push_open", false))
        assertEquals(userId, Start.pushAlias())
        b.mOpen.toggle()
        // The sound key is read only after idling, so that the toggle's store write has been made.
        TestApp.idle(1000)
        assertFalse(AppFileStore.fileStore().decodeBoolean("sound", true))
        b.mProto.performClick()
        assertEquals("https://portal.example/#/set-agreement", nextUrl())
        b.mAbout.performClick()
        assertEquals("https://portal.example/#/set-about", nextUrl())

        // The confirm's left button only closes it; the right one logs out.
        b.mLoginOut.performClick()
        dialog(setting).viewBinding.mLeftButton.performClick()
        TestApp.idle()
        assertFalse(setting.isFinishing)
        assertTrue(LocUser.isLogin())
        b.mLoginOut.performClick()
        dialog(setting).viewBinding.mRightButton.performClick()
        // Logout goes through the server, so the test waits for the screen to finish. Then it
        // checks that the token and sound keys, the push alias and the server-side token are all
        // gone.
        TestApp.waitUntil { setting.isFinishing }
        assertFalse(LocUser.isLogin())
        assertFalse(AppFileStore.fileStore().contains("token"))
        assertFalse(AppFileStore.fileStore().contains("sound"))
        assertNull(Start.pushAlias())
        assertNull(server.state().driverByPhone(phone).token)
        Start.toMain()
        // After logout, going back to main leaves its view pager on the first page.
        assertEquals(0, main.viewBinding.mViewPager.currentItem)
    }

    @Test
    fun cancelsTheAccount() {
        val phone = Start.phone()
        val main = Start.logIn(phone)
        Start.settings(main).viewBinding.mSafe.performClick()
        val safe = TestApp.next<SafeActivity>()!!
        assertEquals(phone, safe.viewBinding.mMobile.text.toString())

        // Here the right button only closes the dialog; the left one cancels the account.
        safe.viewBinding.mCancellation.performClick()
        dialog(safe).viewBinding.mRightButton.performClick()
        TestApp.idle()
        // Closing the dialog with its right button leaves the driver record on the server.
        assertNotNull(server.state().driverByPhone(phone))
        safe.viewBinding.mCancellation.performClick()
        dialog(safe).viewBinding.mLeftButton.performClick()
        TestApp.waitUntil { safe.isFinishing }
        assertNull(server.state().driverByPhone(phone))
        assertFalse(LocUser.isLogin())
        Start.toMain()
        // With the account gone, returning to main starts LoginActivity next.
        assertEquals(LoginActivity::class.java.name, shadowOf(Start.app).nextStartedActivity.component!!.className)
    }
}
