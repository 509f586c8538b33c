/*
 * Opens system screens from an activity: this app's details settings, the location settings, or a
 * direct phone call.
 */
package com.yh.td.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings

object IntentUtils {
    /**
     * 打开本应用的设置页（权限在这里开启）
     */
    fun openAppSetting(activity: Activity) {
        // The package URI selects this app's own details page.
        activity.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        )
    }

    /**
     * 打开系统定位设置页
     */
    fun openLocationSetting(activity: Activity) {
        activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    /**
     * 直接拨打电话，调用前需已获得 CALL_PHONE 权限
     */
    fun callMobile(mobile: String, activity: Activity) {
        // Without CALL_PHONE granted, startActivity throws SecurityException.
        activity.startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$mobile")))
    }
}
