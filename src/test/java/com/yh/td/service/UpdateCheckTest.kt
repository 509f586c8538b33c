/*
 * Checks the update prompt against the backend's release record, which starts at the app's own
 * version 200. Each version change is made under the server's lock, and then a new MainActivity is
 * opened; the test relies on that new screen checking again. Dialogs are found as AlertDialogs
 * among TestApp.dialogs(), and finally restores 200 and cancels UpdateManager.
 */
package com.yh.td.service

import android.content.Intent
import androidx.appcompat.app.AlertDialog
import com.bz.update.UpdateManager
import com.yh.td.AppTest
import com.yh.td.MainActivity
import com.yh.td.TestApp
import com.yh.td.push.nextOf
import com.yh.td.push.startApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class UpdateCheckTest : AppTest() {
    private fun updateDialogs() = TestApp.dialogs().filterIsInstance<AlertDialog>()

    /** Lets the check's answer arrive. */
    private fun settle() = repeat(40) { TestApp.idle(); Thread.sleep(25) }

    @Test
    fun newerVersionOffersUpdate_sameOrOlderNothing() {
        val version = server.state().version
        val main = startApp()
        // settle runs forty rounds of idle plus a 25 ms sleep, so at least one second, because
        // when no dialog is expected there is no condition to wait for.
        settle()
        assertTrue(updateDialogs().isEmpty()) // the seeded release is the app's own 200
        try {
            synchronized(server.state()) { version.versionCode = 199 }
            MainActivity.open(main)
            nextOf(MainActivity::class.java)
            settle()
            assertTrue(updateDialogs().isEmpty())

            synchronized(server.state()) { version.versionCode = 201 }
            MainActivity.open(main)
            nextOf(MainActivity::class.java)
            TestApp.waitUntil { updateDialogs().isNotEmpty() }
            val dialog = updateDialogs().last()
            assertTrue(TestApp.texts(dialog.window!!.decorView).contains("发现新版本 ${version.versionName}"))
            // Cleared so the next started activity is the one the positive button causes.
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            TestApp.idle()
            // The download opens as an ACTION_VIEW intent on the release's URL.
            val view = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, view.action)
            assertEquals(version.downloadUrl, view.dataString)
        } finally {
            synchronized(server.state()) { version.versionCode = 200 }
            UpdateManager.cancel()
        }
    }
}
