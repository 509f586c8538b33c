package com.yh.td

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.yh.lib_ui.db.AppFileStore
import com.yh.td.utils.LocUser
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.BackendServer
import java.time.Duration

/**
 * The host's part for tests and the launcher: the stand-in backend on a free local port, the API-host setting pointed
 * at it, and the activities that the app starts brought up the way Android would.
 */
object TestApp {
    val server: BackendServer by lazy {
        BackendServer.start(0).also { System.setProperty("td.host", it.baseUrl()) }
    }

    /** Runs the main looper, letting [millis] of clock time pass. */
    fun idle(millis: Long = 0) {
        val looper = shadowOf(Looper.getMainLooper())
        if (millis > 0) looper.idleFor(Duration.ofMillis(millis)) else looper.idle()
    }

    /** Runs the main looper until [done] holds (network answers arrive on other threads), or fails after [timeoutMs]. */
    fun waitUntil(timeoutMs: Long = 30_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** Creates, starts and resumes the activity that [intent] names. */
    fun <T : Activity> launch(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The next activity that the app asked to start, brought up; null when it asked for none. */
    fun <T : Activity> next(): T? =
        shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.let { launch<T>(it) }

    /** Every shown dialog window, the newest last. */
    fun dialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing }

    /** The texts of the visible text views under [view], in layout order. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

/**
 * Base of the app's tests: Robolectric boots the Application from the manifest for each test (which starts Koin), with
 * the API host pointed at the stand-in backend. The app's store and session live in objects that outlast one test, so
 * each test starts from a fresh install: logged out, no agreement, no stored version.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val server = TestApp.server

    @Before
    fun freshInstall() {
        LocUser.loginOut()
        listOf(AppFileStore.AGREEMENT, AppFileStore.VERSION_CODE).forEach { AppFileStore.fileStore().removeKey(it) }
    }

    @After
    fun stopApp() {
        stopKoin()
    }
}
