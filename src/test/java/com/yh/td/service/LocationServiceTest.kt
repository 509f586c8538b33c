/*
 * Tests LocationService and the location prompts of the map-fill web page. The first test grants
 * permission and enables GPS, logs in, runs the service start the app requested, feeds a simulated
 * fix and waits until the backend's track area holds a fix for that driver. The second test opens
 * the page twice, once with GPS off and once with the permission request refused, and reads the
 * texts of each dialog. Server-side lists are read under the server state's lock because the
 * backend thread writes to them.
 */
package com.yh.td.service

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import com.yh.td.AppTest
import com.yh.td.MainActivity
import com.yh.td.R
import com.yh.td.TestApp
import com.yh.td.push.login
import com.yh.td.push.nextOf
import com.yh.td.push.startedIntent
import com.yh.td.push.startApp
import com.yh.td.route.H5Route
import com.yh.td.view.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.PushAndTrackRoutes

class LocationServiceTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()
    private val manager get() = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /**
     * Drains started services up to the first one of the given type; first throws if there is
     * none.
     */
    private fun startedService(type: Class<*>): Intent =
        generateSequence { shadowOf(app).nextStartedService }.first { it.component!!.className == type.name }

    @Test
    fun grantedLocationRunsServiceAndRecordsFixesOfLoggedInDriver() {
        // Set before the app starts, so both already hold while it runs.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val driverId = server.state().driverByPhone(login(startApp())).driverId
        val service = Robolectric.buildService(LocationService::class.java, startedService(LocationService::class.java))
            .create().startCommand(0, 1).get()
        // A foreground notification with id 1 shows the service put itself in the foreground.
        assertNotNull(shadowOf(service).lastForegroundNotification)
        assertEquals(1, shadowOf(service).lastForegroundNotificationId)

        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 31.2304; longitude = 121.4737; time = System.currentTimeMillis()
        })
        // The idle lets the listener handle the fix before the static fields are read.
        TestApp.idle()
        assertEquals(31.2304, LocationService.mLastlatitude, 1e-6)
        assertTrue(LocationService.mCityName.isNotEmpty())
        val track = server.state().area(PushAndTrackRoutes.Track::class.java).fixes
        // The fix reaches the backend asynchronously, so the test polls, reading the list under
        // the lock on each try.
        TestApp.waitUntil { synchronized(server.state()) { track.any { it.driverId() == driverId } } }
        val fix = synchronized(server.state()) { track.last { it.driverId() == driverId } }
        assertEquals(121.4737, fix.lon(), 1e-6)
    }

    private fun mapFillPage(main: MainActivity): WebViewActivity {
        WebViewActivity.open(H5Route.PERSONAL_MAP_FILL, main)
        // The idle lets the page run its checks on opening before callers read its dialogs.
        return nextOf(WebViewActivity::class.java).also { TestApp.idle() }
    }

    @Test
    fun gpsOffAndRefusedPermissionShowTheirDialogs() {
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        val main = startApp()
        val gpsOff = mapFillPage(main)
        assertTrue(gpsOff.gpsDialog.isShown)
        assertTrue(TestApp.texts(gpsOff.gpsDialog.requireView()).contains("获取位置失败"))
        // The GPS dialog's left button must give the toast and make the app ask for MainActivity.
        gpsOff.gpsDialog.requireView().findViewById<android.view.View>(R.id.mLeftButton).performClick()
        assertEquals("未开启位置信息，无法使用本服务！", ShadowToast.getTextOfLatestToast())
        startedIntent(MainActivity::class.java)

        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val refused = mapFillPage(main)
        val asked = shadowOf(refused).lastRequestedPermission
        // Answers the last permission request with DENIED for each permission, with the array
        // sized to the request.
        refused.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        TestApp.idle()
        assertTrue(refused.tipDialog.isShown)
        val tip = TestApp.texts(refused.tipDialog.requireView())
        assertTrue(tip.toString(), tip.contains("未开启位置信息，无法使用本服务！") && tip.contains("去设置"))
    }
}
