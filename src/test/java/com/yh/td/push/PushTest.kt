/*
 * Tests JPush handling and defines the app-start helpers that other test files import.
 * startedIntent polls Robolectric's queue of started activities and consumes the starts it does
 * not want; nextOf, startApp and login build on it to walk through the launcher, agreement, guide
 * and login screens. PushTest checks that the JPush alias and tags follow the login state, that
 * custom messages post EventBus events, that arrived notifications start PlayService unless sound
 * is off, and that opening a cancelled-waybill notification opens its page. Pushes are
 * package-scoped broadcasts followed by an idle, so the receiver has run before any assert.
 */
package com.yh.td.push

import android.app.Activity
import android.content.Intent
import android.view.View
import cn.jpush.android.api.JPushInterface
import com.bz.lib_uesr.ui.LoginActivity
import com.bz.lib_uesr.ui.LoginCodeActivity
import com.yh.lib_ui.db.AppFileStore
import com.yh.td.AppTest
import com.yh.td.GuideActivity
import com.yh.td.MainActivity
import com.yh.td.R
import com.yh.td.SplashActivity
import com.yh.td.TestApp
import com.yh.td.bean.PushUserResult
import com.yh.td.bean.PushVipResult
import com.yh.td.service.PlayService
import com.yh.td.ui.mine.SettingActivity
import com.yh.td.utils.LocUser
import com.yh.td.view.WebViewActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** Waits for the app to ask for an activity of one of [types], passing over other starts (e.g. permission requests). */
fun startedIntent(vararg types: Class<*>): Intent {
    val app = shadowOf(RuntimeEnvironment.getApplication())
    var found: Intent? = null
    TestApp.waitUntil {
        // Each poll drains the queue up to the first match; non-matching intents before it are
        // dropped for good, while starts queued after the match stay for later calls.
        found = generateSequence { app.nextStartedActivity }.firstOrNull { i -> types.any { it.name == i.component?.className } }
        found != null
    }
    return found!!
}

/** Waits for the app to start the web page, whose extras name a URL ending in [suffix]. */
fun startedPage(suffix: String): Intent = startedIntent(WebViewActivity::class.java).also { page ->
    assertTrue(suffix, page.extras!!.keySet().any { "${page.extras!!.get(it)}".endsWith(suffix) })
}

/** Brings up the activity of [type] that the app asked for. */
fun <T : Activity> nextOf(type: Class<T>): T = TestApp.launch(startedIntent(type))

/** Starts the app from its launcher: accepts the agreement, passes the guide, and gives the home screen. */
fun startApp(): MainActivity {
    val app = RuntimeEnvironment.getApplication()
    // Starting from the launcher intent runs the splash screen as a tap on the app icon would.
    TestApp.launch<SplashActivity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    TestApp.idle()
    // The agreement and the guide show until accepted; the store keeps them across the tests of one JVM.
    TestApp.dialogs().lastOrNull()?.findViewById<View>(R.id.mRightButton)?.performClick()
    TestApp.idle(2000)
    // Either the guide or the home screen comes next, depending on whether the guide was already
    // passed in this JVM.
    val first = startedIntent(GuideActivity::class.java, MainActivity::class.java)
    val main = if (first.component!!.className == GuideActivity::class.java.name) {
        TestApp.launch<GuideActivity>(first).findViewById<View>(R.id.mEnter).performClick()
        nextOf(MainActivity::class.java)
    } else TestApp.launch(first)
    // Clears pending starts so a caller's startedIntent sees only what happens after this point.
    return main.also { shadowOf(app).clearNextStartedActivities() }
}

/** Logs a new driver in through the mine tab's login screens; the driver's phone. */
fun login(main: MainActivity): String {
    // Same 11-digit scheme as NetTest's phone, with a 137 prefix.
    val phone = "137" + (10_000_000 + (System.nanoTime() / 1000 % 89_999_999))
    // Logging out first means the mine tab tap must lead to LoginActivity, which nextOf waits for.
    if (LocUser.isLogin()) LocUser.loginOut()
    main.findViewById<View>(R.id.item_mine).performClick()
    val login = nextOf(LoginActivity::class.java)
    login.viewBinding.mAgreement.isChecked = true
    login.viewBinding.mMobiles.setText(phone)
    login.viewBinding.mGetCode.performClick()
    val code = nextOf(LoginCodeActivity::class.java)
    // Uses the code the backend issued for this phone, so verification succeeds.
    code.viewBinding.mCode.setText(TestApp.server.smsCode(phone))
    code.viewBinding.mVer.performClick()
    // The code screen finishing marks a completed login.
    TestApp.waitUntil { code.isFinishing }
    return phone
}

class PushTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * JPush's settings file, read directly to see the alias and tags that were set.
     */
    private val jpush get() = app.getSharedPreferences("cn.jpush.android.prefs", 0)
    /**
     * Filled by the two subscribers only while this test is registered on the default EventBus.
     */
    private val events = mutableListOf<Any>()

    @Subscribe
    fun onUser(e: PushUserResult) { events += e }

    @Subscribe
    fun onVip(e: PushVipResult) { events += e }

    private fun push(type: String, extra: String? = null, message: String? = null) {
        // setPackage limits delivery to the app's own receivers; the idle lets the receiver run
        // before push returns.
        app.sendBroadcast(Intent(JPushInterface.ACTION_RECEIVE_MESSAGE).setPackage(app.packageName)
            .putExtra(JPushInterface.EXTRA_TYPE, type).putExtra(JPushInterface.EXTRA_EXTRA, extra)
            .putExtra(JPushInterface.EXTRA_MESSAGE, message))
        TestApp.idle()
    }

    @Test
    fun aliasAndTagsFollowLoginSwitchAndLogout() {
        val main = startApp()
        val id = server.state().driverByPhone(login(main)).driverId
        TestApp.idle()
        // After login, the alias and the only tag equal the backend's driver id.
        assertEquals(id, jpush.getString("alias", null))
        assertEquals(setOf(id), jpush.getStringSet("tags", null))

        SettingActivity.open(main)
        val setting = nextOf(SettingActivity::class.java)
        // The first tap turns push off, clears the alias and empties the tags; the second tap sets
        // the alias again.
        setting.viewBinding.mPush.performClick()
        assertNull(jpush.getString("alias", null))
        assertTrue(jpush.getStringSet("tags", null)!!.isEmpty())
        assertEquals("已关闭", setting.viewBinding.mPushText.text.toString())
        setting.viewBinding.mPush.performClick()
        assertEquals(id, jpush.getString("alias", null))

        setting.viewBinding.mLoginOut.performClick()
        TestApp.idle()
        // Confirms the logout prompt; the settings screen finishing signals that logout is done.
        TestApp.dialogs().last().findViewById<View>(R.id.mRightButton).performClick()
        TestApp.waitUntil { setting.isFinishing }
        assertNull(jpush.getString("alias", null))
        assertTrue(jpush.getStringSet("tags", null)!!.isEmpty())
    }

    @Test
    fun customMessagesTwoAndThreeReloadUserAndVip() {
        startApp()
        // Registered only around the pushes; finally unregisters even if a push throws, so this
        // subscriber does not carry over to other tests.
        EventBus.getDefault().register(this)
        try {
            push(JPushInterface.TYPE_MESSAGE, "", "2")
            push(JPushInterface.TYPE_MESSAGE, "", "3")
            push(JPushInterface.TYPE_MESSAGE, "", "9")
        } finally {
            EventBus.getDefault().unregister(this)
        }
        // Message 2 yields one user event, message 3 one vip event, and message 9 none, in that
        // order.
        assertEquals(listOf(PushUserResult::class, PushVipResult::class), events.map { it::class })
    }

    @Test
    fun arrivedNotificationPlaysSoundAgainWhilePlaying_unlessSoundIsOff() {
        startApp()
        // Every data source reports a 3000 ms duration and no preparation delay, so a sound that
        // has started is still playing when the second start arrives.
        ShadowMediaPlayer.setMediaInfoProvider { _: DataSource -> ShadowMediaPlayer.MediaInfo(3000, 0) }
        fun played() = generateSequence { shadowOf(app).nextStartedService }.filter { it.component!!.className == PlayService::class.java.name }.toList()
        // Drains earlier PlayService starts so the next call sees only this push's start.
        played()
        push(JPushInterface.TYPE_NOTIFICATION_ARRIVED, "{}")
        val started = played().single()
        // Runs the service for start id 1 and then start id 2 on the same instance; the player
        // must still be playing afterwards.
        val controller = Robolectric.buildService(PlayService::class.java, started).create().startCommand(0, 1)
        controller.startCommand(0, 2) // a second push while the first sound plays
        // Read by reflection because the player is private to the service.
        val player = PlayService::class.java.getDeclaredField("mediaPlayer")
            .apply { isAccessible = true }.get(controller.get()) as android.media.MediaPlayer
        assertTrue(player.isPlaying)

        // Turns the sound setting off; finally turns it back on for later tests.
        AppFileStore.fileStore().encode("sound", false)
        try {
            push(JPushInterface.TYPE_NOTIFICATION_ARRIVED, "{}")
            assertTrue(played().isEmpty())
        } finally {
            AppFileStore.fileStore().encode("sound", true)
        }
    }

    @Test
    fun openedCancelledWaybillOpensItsPage_otherStatusesNothing() {
        startApp()
        shadowOf(app).clearNextStartedActivities()
        // Status 300 must start nothing; status 400 must open the cancel page with the transport
        // number and the js data.
        push(JPushInterface.TYPE_NOTIFICATION_OPENED, """{"statusCode":300,"transportSn":"T7","orderType":"1"}""")
        assertNull(shadowOf(app).nextStartedActivity)
        push(JPushInterface.TYPE_NOTIFICATION_OPENED, """{"statusCode":400,"transportSn":"T7","orderType":"1"}""")
        val page = nextOf(WebViewActivity::class.java)
        assertEquals("https://driver.example/#/waybill-detail-cancel", page.intent.getStringExtra("url"))
        assertEquals("T7", page.intent.getStringExtra("transportSn"))
        assertTrue(page.intent.getStringExtra("jsData")!!.contains("\"getOrderNumber\""))
        assertTrue(page.intent.getStringExtra("jsData")!!.contains("\"orderNum\":\"T7\""))
    }
}
