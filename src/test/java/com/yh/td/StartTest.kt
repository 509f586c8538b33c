/*
 * Start holds the steps that tests take through the app under Robolectric. Each step clicks or
 * sends something, runs the main looper, brings up whatever activity the app asked to start with
 * TestApp.next, and passes finished results back with returnTo. main keeps the MainActivity
 * controller made by startApp, so toMain can hand new intents to that same instance. StartTest
 * uses these steps to check the first start, later starts, tabs that ask for login while logged
 * out, and the lazy load of the find-goods tab.
 */
package com.yh.td

import android.app.Activity
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.bz.lib_uesr.ui.LoginActivity
import com.bz.lib_uesr.ui.LoginCodeActivity
import com.yh.lib_ui.db.AppFileStore
import com.yh.td.dialog.AgreementDialog
import com.yh.td.ui.goods.FindGoodsFragment
import com.yh.td.ui.mine.MineFragment
import com.yh.td.ui.mine.SettingActivity
import com.yh.td.utils.LocUser
import com.yh.td.viewModel.FindGoodsViewModel
import cn.jpush.android.api.JPushInterface
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubserver.State

/** j10's steps through the app as a user takes them: the start, tabs, a code login, the settings screen. */
object Start {
    /**
     * A getter rather than a stored value, so it always follows the Application of the current
     * test.
     */
    val app get() = RuntimeEnvironment.getApplication()
    /**
     * Set by startApp. toMain fails with an uninitialized-property error if startApp has not run
     * first.
     */
    lateinit var main: ActivityController<MainActivity>

    /** A fresh mobile number (the backend's state lives on across tests). */
    fun phone() = "13" + (100_000_000..999_999_999).random()

    /**
     * Idles once after launching so the splash can show its agreement dialog.
     */
    fun splash(): SplashActivity =
        TestApp.launch<SplashActivity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!).also { TestApp.idle() }

    /**
     * single() fails unless exactly one AgreementDialog is showing.
     */
    fun agreement(splash: SplashActivity) =
        splash.supportFragmentManager.fragments.filterIsInstance<AgreementDialog>().single()

    /** Launcher → agreement accepted → guide → MainActivity. */
    fun startApp(): MainActivity {
        agreement(splash()).viewBinding.mRightButton.performClick()
        // The splash starts the guide only after 2000 ms; StartTest finds nothing started at 1999
        // ms.
        TestApp.idle(2000)
        val guide = TestApp.next<GuideActivity>()!!
        // Jumps to the last of the three pages; the enter button stays hidden before that.
        guide.viewBinding.vpGuide.setCurrentItem(2, false)
        TestApp.idle()
        guide.viewBinding.mEnter.performClick()
        // Builds MainActivity from the intent the guide started and keeps its controller in main.
        main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        TestApp.idle()
        // The location permission request is left unanswered.
        while (shadowOf(app).nextStartedActivity != null) shadowOf(main.get()).nextStartedActivityForResult
        return main.get()
    }

    /** Hands the intent the app started for MainActivity to the running one (it is singleTask). */
    fun toMain() {
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        // Hands the intent to the existing controller instead of building a second MainActivity.
        main.newIntent(intent)
        TestApp.idle()
    }

    fun tab(main: MainActivity, id: Int) {
        main.findViewById<View>(id).performClick()
        TestApp.idle()
    }

    /**
     * Only peeks, so the started activity can still be brought up later with TestApp.next. Returns
     * null when nothing was started for a result.
     */
    fun requestCode(from: Activity) = shadowOf(from).peekNextStartedActivityForResult()?.requestCode

    /** Gives [from] the result that [child] finished with. */
    fun returnTo(from: Activity, child: Activity) =
        shadowOf(from).receiveResult(child.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)

    /** Fills the login screen and taps "get code"; returns the code screen. */
    fun sendCode(login: LoginActivity, phone: String): LoginCodeActivity {
        login.viewBinding.mMobiles.setText(phone)
        // performClick toggles the box, so it is clicked only while unchecked.
        if (!login.viewBinding.mAgreement.isChecked) login.viewBinding.mAgreement.performClick()
        login.viewBinding.mGetCode.performClick()
        // The code screen starts only after the backend answers on another thread, so the test
        // waits while running the looper.
        TestApp.waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        return TestApp.next<LoginCodeActivity>()!!
    }

    /** Logs in on [login] with the code the backend sent; returns once the code screen has closed. */
    fun codeLogin(login: LoginActivity, phone: String) {
        val code = sendCode(login, phone)
        code.viewBinding.mCode.setText(TestApp.server.smsCode(phone))
        code.viewBinding.mVer.performClick()
        TestApp.waitUntil { code.isFinishing }
        // LoginTest shows that the login screen has finished after this result arrives.
        returnTo(login, code)
    }

    /** Starts the app and logs in with a code from the mine tab; returns MainActivity on the mine tab. */
    fun logIn(phone: String): MainActivity {
        val main = startApp()
        tab(main, R.id.item_mine)
        val login = TestApp.next<LoginActivity>()!!
        codeLogin(login, phone)
        // Passing the login result to main is what switches it to the mine tab.
        returnTo(main, login)
        TestApp.idle()
        return main
    }

    /** The personal page's "settings" action, as the page sends it. */
    fun settings(main: MainActivity): SettingActivity {
        val mine = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
        // Calls the bridge handler directly with the message the page would send. The empty lambda
        // is the callback, and its reply is not checked.
        mine.viewBinding.mWebView.realWeb.handleMessage("jsCall", """{"action":"personalSetting"}""") {}
        return TestApp.next<SettingActivity>()!!
    }

    /** A driver the backend already knows, with a password. */
    fun driver(phone: String, password: String): State.Driver = synchronized(TestApp.server.state()) {
        val st = TestApp.server.state()
        State.Driver().apply {
            // driverId is the same number as id in text form, and the IM name and password are
            // built from it.
            id = st.nextId()
            driverId = "$id"
            this.phone = phone
            this.password = password
            nickName = "司机"
            emUserName = "driver$id"
            emPassword = "em$id"
            st.drivers.add(this)
        }
    }

    /**
     * Reads the alias from the push SDK's shared preferences; it is null when none has been set.
     */
    fun pushAlias(): String? = app.getSharedPreferences("cn.jpush.android.prefs", 0).getString("alias", null)
}

class StartTest : AppTest() {
    @Test
    fun firstStartAsksForTheAgreementThenShowsTheGuideThenTheTabs() {
        val declined = Start.splash()
        // Declining closes the splash and stores no agreement.
        Start.agreement(declined).viewBinding.mLeftButton.performClick()
        assertTrue(declined.isFinishing)
        assertFalse(AppFileStore.fileStore().contains("agreement"))

        Start.agreement(Start.splash()).viewBinding.mRightButton.performClick()
        assertTrue(AppFileStore.fileStore().decodeBoolean("agreement", false))
        assertNotEquals("", JPushInterface.getRegistrationID(Start.app))
        // Nothing has started at 1999 ms and the guide starts at 2000 ms, so the splash delay is
        // exactly 2000 ms.
        TestApp.idle(1999)
        assertNull(shadowOf(Start.app).peekNextStartedActivity())
        TestApp.idle(1)
        val guide = TestApp.next<GuideActivity>()!!
        assertEquals(3, guide.viewBinding.vpGuide.adapter!!.itemCount)
        assertEquals(View.GONE, guide.viewBinding.mEnter.visibility)
        guide.viewBinding.vpGuide.setCurrentItem(2, false)
        TestApp.idle()
        guide.viewBinding.mEnter.performClick()
        // Entering from the guide stores the version code, and later starts compare against it.
        assertEquals(200, AppFileStore.fileStore().decodeInt("versionCode", 0))
        val main = TestApp.next<MainActivity>()!!
        assertEquals(4, main.viewBinding.mBottomView.menu.size())
        assertEquals(0, main.viewBinding.mViewPager.currentItem)
    }

    @Test
    fun laterStartsGoStraightToMainUntilAVersionIsNewer() {
        Start.startApp()
        val splash = Start.splash()
        // With the agreement stored, the second start shows no dialog and goes straight to
        // MainActivity.
        assertTrue(TestApp.dialogs().isEmpty())
        TestApp.idle(2000)
        assertTrue(splash.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(Start.app).nextStartedActivity.component!!.className)

        // A stored version lower than the app's version sends the next start to the guide again.
        AppFileStore.fileStore().encode("versionCode", 199)
        Start.splash()
        TestApp.idle(2000)
        assertEquals(GuideActivity::class.java.name, shadowOf(Start.app).nextStartedActivity.component!!.className)
    }

    @Test
    fun loggedOutTabsAskForLoginAndACancelledLoginKeepsTheTab() {
        val main = Start.startApp()
        Start.tab(main, R.id.item_mine)
        // Each logged-out tab starts login for a result with its own request code.
        assertEquals(1006, Start.requestCode(main))
        Start.tab(main, R.id.item_waybill)
        assertEquals(1005, Start.requestCode(main))
        val login = TestApp.next<LoginActivity>()!!
        login.viewBinding.mClose.performClick()
        Start.returnTo(main, login)
        // A login closed without logging in leaves main on the home tab at index 0.
        assertEquals(0, main.viewBinding.mViewPager.currentItem)
        assertEquals(R.id.item_home, main.viewBinding.mBottomView.selectedItemId)
    }

    @Test
    fun findGoodsTabLoadsWhenFirstShownAndAgainOnlyAfterItsReset() {
        val main = Start.startApp()
        val goods = main.supportFragmentManager.fragments.filterIsInstance<FindGoodsFragment>().single()
        var loads = 0
        // Counts each true value of finished as one load; observeForever counts without a
        // lifecycle owner.
        ViewModelProvider(goods)[FindGoodsViewModel::class.java].finished.observeForever { if (it) loads++ }
        TestApp.idle(1000)
        // Nothing loads before the tab is first shown.
        assertEquals(0, loads)
        Start.tab(main, R.id.item_find_goods)
        TestApp.idle(1000)
        TestApp.waitUntil { loads == 1 }

        Start.tab(main, R.id.item_home)
        Start.tab(main, R.id.item_find_goods)
        TestApp.idle(1000)
        // A real sleep gives a network answer from another thread time to arrive before the test
        // asserts that no second load happened.
        Thread.sleep(300)
        TestApp.idle(1000)
        assertEquals(1, loads)

        // With the location granted the page resets its lazy load before each resume.
        shadowOf(Start.app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        Start.tab(main, R.id.item_home)
        Start.tab(main, R.id.item_find_goods)
        TestApp.idle(1000)
        // Reshowing the tab after the reset triggers the second load.
        TestApp.waitUntil { loads == 2 }
    }
}
