package com.yh.td.ui.home

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bz.lib_uesr.viewmodel.CodeLoginViewModel
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.luck.picture.lib.PictureSelectorActivity
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.yh.lib_ui.view.WidgetBridgeWeb
import com.yh.td.MainActivity
import com.yh.td.R
import com.yh.td.TestApp
import com.yh.td.service.LocationService
import com.yh.td.view.CommonWebView
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.BackendServer
import java.io.File

/** The home tests' steps: a fix, a login, the home tab, the page side of the JS bridge, taps on any window. */
object HomeKit {
    private var phones = 0

    /** A fix in Beijing, set as LocationService's listener sets it. */
    fun fix() {
        LocationService.mLastlatitude = 39.915
        LocationService.mLastLongitude = 116.404
        LocationService.mCityCode = "131"
        LocationService.mCityName = "北京市"
        LocationService.mAddress = "北京市东城区"
    }

    /** Logs a fresh driver in through the code login's view model; returns the phone. */
    fun login(server: BackendServer): String {
        val phone = "1372200" + String.format("%04d", ++phones)
        val vm = CodeLoginViewModel()
        vm.getCode(phone)
        TestApp.waitUntil { server.smsCode(phone) != null }
        vm.codeLogin(phone, server.smsCode(phone)!!)
        TestApp.waitUntil { vm.logined.value == true }
        return phone
    }

    fun driver(server: BackendServer, phone: String) = synchronized(server.state()) { server.state().driverByPhone(phone) }

    /** MainActivity with its home tab. */
    fun home(): HomeFragment {
        val main = TestApp.launch<MainActivity>(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))
        TestApp.idle()
        return main.supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment
    }

    fun web(root: View, id: Int): WidgetBridgeWeb = root.findViewById<CommonWebView>(id).realWeb

    /** A JS action sent by the page. */
    fun js(web: WidgetBridgeWeb, action: String, data: String? = null) {
        web.handleMessage("jsCall", """{"action":"$action"${data?.let { ",\"data\":$it" } ?: ""}}""") {}
        TestApp.idle()
    }

    /** What the app has sent to the page (the page never loads here, so the bridge keeps it). */
    fun pageCalls(web: WidgetBridgeWeb): List<String> {
        val field = BridgeWebView::class.java.getDeclaredField("waiting").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return (field.get(web) as List<JSONObject>).map { it.optString("data") }
    }

    /** Like TestApp.waitUntil, letting the clock run too (delayed refreshes and their animations). */
    fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out: ${texts()}" }
            TestApp.idle(100)
            Thread.sleep(20)
        }
    }

    /** The activity the app started last, brought up. */
    inline fun <reified T> next(): T = TestApp.next<android.app.Activity>() as T

    /** The root views of every window, the newest last. */
    fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return (views.get(instance) as List<View>).filter { it.isShown }
    }

    fun texts(): List<String> = windows().flatMap { TestApp.texts(it) }

    /** Taps the newest visible view showing [text] (or the clickable row around it). */
    fun tap(text: String) {
        val view = windows().reversed().firstNotNullOfOrNull { find(it, text) } ?: error("no view shows $text: ${texts()}")
        var target: View = view
        while (!target.isClickable && target.parent is View) target = target.parent as View
        target.performClick()
        TestApp.idle()
    }

    private fun find(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView && view.text?.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    fun click(root: View, id: Int) {
        root.findViewById<View>(id).performClick()
        TestApp.idle()
    }

    /** The next started activity of the class, passing over the others started before it. */
    fun startedOf(type: Class<*>): Intent {
        while (true) {
            val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: error("${type.name} not started")
            if (intent.component?.className == type.name) return intent
        }
    }

    fun started(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()

    /** Picks a photo on [screen]'s image list from the gallery (answered as the picker answers, compressed); the id it was uploaded under. */
    fun photo(screen: Activity): String {
        val server = TestApp.server
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val images = screen.findViewById<RecyclerView>(R.id.mRecyclerView)
        images.getChildAt(0).performClick()
        TestApp.idle()
        tap("从相册选择")
        val picker = shadowOf(screen).nextStartedActivityForResult
        assertEquals(PictureSelectorActivity::class.java.name, picker.intent.component!!.className)
        val file = File(screen.cacheDir, "photo.jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -32, 0, 16)) }
        val media = LocalMedia().apply { path = file.path; compressPath = file.path; isCompressed = true }
        val before = synchronized(server.state()) { server.state().files.keys.toSet() }
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, arrayListOf(media)))
        await { images.adapter!!.itemCount == 2 }
        return synchronized(server.state()) { (server.state().files.keys - before).single() }
    }
}
