/*
 * Checks that logging in and out makes HuanXinService log the driver in to and out of the chat
 * SDK. The app only requests the service; runService plays the latest such start on an instance
 * built by Robolectric, after which HuanXinService.logined and the SDK's current user are compared
 * with the backend's driver.
 */
package com.yh.td.service

import com.hyphenate.chat.EMClient
import com.yh.td.AppTest
import com.yh.td.utils.HuanXinUtils
import com.yh.td.utils.LocUser
import com.yh.td.push.login
import com.yh.td.push.startApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class HuanXinServiceTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    /** Runs the HuanXinService start that the app asked for last. */
    private fun runService() {
        // Drains the queued service starts and keeps the last HuanXinService one; last() throws if
        // none was requested.
        val started = generateSequence { shadowOf(app).nextStartedService }
            .filter { it.component!!.className == HuanXinService::class.java.name }.last()
        Robolectric.buildService(HuanXinService::class.java, started).create().startCommand(0, 1)
    }

    @Test
    fun loginLogsDriverIntoChatAndLogoutOut() {
        val driver = server.state().driverByPhone(login(startApp()))
        runService()
        assertTrue(HuanXinService.logined)
        assertEquals(driver.emUserName, EMClient.getInstance().currentUser)

        HuanXinUtils.loginOut(app)
        runService()
        assertFalse(HuanXinService.logined)
        assertEquals(null, EMClient.getInstance().currentUser)
        // Leaves the app logged out for later tests.
        LocUser.loginOut()
    }
}
