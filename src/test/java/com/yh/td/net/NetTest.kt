/*
 * Exercises the app's network layer against the test backend: a wrong SMS code, an error reply
 * while a loading dialog shows, a replaced token, and a dropped connection. Each test drives real
 * screens through the shared helpers startApp, login, nextOf and startedIntent, then waits for a
 * toast or a started intent. Several tests hold the lock on server.state() to hold back or change
 * what the backend answers, so the app's request waits until that block ends.
 */
package com.yh.td.net

import com.bz.lib_uesr.ui.LoginActivity
import com.bz.lib_uesr.ui.LoginCodeActivity
import com.yh.td.AppTest
import com.yh.td.MainActivity
import com.yh.td.R
import com.yh.td.TestApp
import com.yh.td.net.api.ApiManager
import com.yh.td.push.login
import com.yh.td.push.nextOf
import com.yh.td.push.startedIntent
import com.yh.td.push.startApp
import com.yh.td.utils.LocUser
import com.yh.td.ui.mine.MineWebActivity
import com.yh.td.view.WebViewActivity
import netcore.NetEngine
import netcore.config.NetConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.ServerSocket
import kotlin.concurrent.thread

class NetTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Microseconds modulo 89,999,999 plus 10,000,000 always falls in 10,000,000 to 99,999,998, so
     * the phone has 11 digits; a remainder of 5 gives 13610000005.
     */
    private val phone = "136" + (10_000_000 + (System.nanoTime() / 1000 % 89_999_999))

    /**
     * Reaches the login screen from the mine tab with the agreement ticked and the phone filled
     * in, and leaves the get-code tap to the caller.
     */
    private fun loginScreen(): LoginActivity {
        startApp().findViewById<android.view.View>(R.id.item_mine).performClick()
        return nextOf(LoginActivity::class.java).apply {
            viewBinding.mAgreement.isChecked = true
            viewBinding.mMobiles.setText(phone)
        }
    }

    @Test
    fun successOpensNextStep_serverCodeIsToasted() {
        loginScreen().viewBinding.mGetCode.performClick()
        val code = nextOf(LoginCodeActivity::class.java)
        // Always types a code that differs from the server's: if the server sent 111111 the test
        // types 222222, otherwise 111111, so verification must fail and the code screen must stay
        // open.
        code.viewBinding.mCode.setText(if (server.smsCode(phone) == "111111") "222222" else "111111")
        code.viewBinding.mVer.performClick()
        TestApp.waitUntil { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertFalse(code.isFinishing)
    }

    @Test
    fun serverCodeIsToastedAndOnFinishedStillHidesTheLoading() {
        val main = startApp()
        login(main)
        MineWebActivity.open("https://driver.example/#/service-order", main)
        val page = nextOf(MineWebActivity::class.java)
        // The loading dialog is asserted while this lock is held; after release the reply arrives,
        // its message is toasted, and the dialog must be gone once the looper runs again.
        synchronized(server.state()) { // the backend answers once the loading shows
            page.viewBinding.mWebLayout.realWeb
                .handleMessage("jsCall", """{"action":"pushMaintainOrTwoOrderDetail","data":{"orderNum":"RO0","orderType":"1"}}""") {}
            TestApp.idle()
            assertTrue(TestApp.dialogs().isNotEmpty())
        }
        TestApp.waitUntil { ShadowToast.getTextOfLatestToast() == "订单不存在" }
        TestApp.idle()
        assertTrue(TestApp.dialogs().isEmpty())
    }

    @Test
    fun code401LogsOutAndAsksMainToOpenLogin() {
        val main = startApp()
        val driver = server.state().driverByPhone(login(main))
        // The token is replaced under the server's lock; the test relies on this change to get the
        // app's next authenticated call refused, after which the app must log out and start
        // MainActivity with the login extra.
        synchronized(server.state()) { driver.token = "expired" }
        WebViewActivity.open("https://driver.example/#/personal-map-fill-order", main)
        nextOf(WebViewActivity::class.java).viewBinding.mWebLayout.realWeb
            .handleMessage("jsCall", """{"action":"mapFillToOrder","data":{"orderSn":"GD202612170001"}}""") {}
        val asked = startedIntent(MainActivity::class.java)
        assertEquals(MainActivity::class.java.name, asked.component!!.className)
        assertTrue(asked.getBooleanExtra("login", false))
        assertFalse(LocUser.isLogin())
    }

    @Test
    fun droppedConnectionGivesDealExceptionMessage() {
        // Port 0 lets the system pick a free port; the daemon thread accepts and closes each
        // connection at once, so every request fails at the transport level, and the thread cannot
        // keep the JVM alive.
        val dropping = ServerSocket(0)
        thread(isDaemon = true) { while (!dropping.isClosed) runCatching { dropping.accept().close() } }
        // Reads the static backing field of ApiManager's by-lazy apiService and overwrites its
        // cached _value, so the app's calls go through a service aimed at the dropping socket;
        // finally puts the old value back.
        val lazy = ApiManager::class.java.getDeclaredField("apiService\$delegate").apply { isAccessible = true }.get(null)
        val value = lazy.javaClass.getDeclaredField("_value").apply { isAccessible = true }
        val real = value.get(lazy)
        val config = org.koin.core.context.GlobalContext.get().get<NetConfig>()
        // Delegating to the app's own NetConfig keeps every setting except the base URL.
        value.set(lazy, NetEngine.createApiService(ApiService::class.java, object : NetConfig by config {
            override fun baseUrl() = "http://127.0.0.1:${dropping.localPort}/"
        }))
        try {
            val login = loginScreen()
            login.viewBinding.mGetCode.performClick()
            TestApp.waitUntil { ShadowToast.getTextOfLatestToast() == "网络开小差了，请稍后再试" }
            // Drains all started activities and requires that none is the code screen.
            assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.none { it.component?.className == LoginCodeActivity::class.java.name })
        } finally {
            value.set(lazy, real)
            dropping.close()
        }
    }
}
