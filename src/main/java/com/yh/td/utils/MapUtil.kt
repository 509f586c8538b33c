/*
 * Checks which of three map apps is installed and launches driving navigation in one of them
 * through its URI scheme. Baidu gets the coordinates unchanged with coord_type=bd09ll; the Gaode
 * and Tencent paths convert them first. Each open call sets the package, so only the named app
 * handles the intent.
 */
package com.yh.td.utils

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.yh.td.Application
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Navigation in the installed map apps. The app's coordinates are Baidu's (BD-09); Gaode and
 * Tencent take GCJ-02, so they get converted ones.
 */
object MapUtil {
    private const val GD_PACKAGE = "com.autonavi.minimap"
    private const val BAIDU_PACKAGE = "com.baidu.BaiduMap"
    private const val TENCENT_PACKAGE = "com.tencent.map"

    fun isGdMapInstalled(): Boolean = isInstalled(GD_PACKAGE)

    fun isBaiduMapInstalled(): Boolean = isInstalled(BAIDU_PACKAGE)

    fun isTencentMapInstalled(): Boolean = isInstalled(TENCENT_PACKAGE)

    fun openGaoDeNavi(activity: Activity, lat: Double, lon: Double, address: String) {
        val gcj = bd09ToGcj02(lat, lon)
        // The address is URI-encoded so that spaces or characters such as & cannot break the query
        // string.
        open(activity, GD_PACKAGE, "amapuri://route/plan/?dlat=${gcj[0]}&dlon=${gcj[1]}&dname=${Uri.encode(address)}&dev=0&t=0")
    }

    fun openBaiDuNavi(activity: Activity, lat: Double, lon: Double, address: String) {
        open(activity, BAIDU_PACKAGE, "baidumap://map/direction?destination=latlng:$lat,$lon|name:${Uri.encode(address)}&coord_type=bd09ll&mode=driving")
    }

    fun openTencentMap(activity: Activity, lat: Double, lon: Double, address: String) {
        val gcj = bd09ToGcj02(lat, lon)
        open(activity, TENCENT_PACKAGE, "qqmap://map/routeplan?type=drive&to=${Uri.encode(address)}&tocoord=${gcj[0]},${gcj[1]}")
    }

    private fun open(activity: Activity, packageName: String, uri: String) {
        // With the package set, startActivity throws ActivityNotFoundException when that app is
        // missing; the matching is…Installed check can rule this out beforehand.
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(packageName))
    }

    private fun isInstalled(packageName: String): Boolean {
        return try {
            // getPackageInfo throws NameNotFoundException for a package it cannot find, and that
            // is turned into false.
            Application.instance.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * BD-09 to GCJ-02, returned as [lat, lon].
     */
    private fun bd09ToGcj02(lat: Double, lon: Double): DoubleArray {
        // The conversion subtracts fixed offsets, adjusts the point's polar radius and angle by
        // small sin and cos terms, then turns it back into latitude (z·sinθ) and longitude
        // (z·cosθ).
        val xPi = Math.PI * 3000.0 / 180.0
        val x = lon - 0.0065
        val y = lat - 0.006
        val z = sqrt(x * x + y * y) - 0.00002 * sin(y * xPi)
        val theta = atan2(y, x) - 0.000003 * cos(x * xPi)
        return doubleArrayOf(z * sin(theta), z * cos(theta))
    }
}
