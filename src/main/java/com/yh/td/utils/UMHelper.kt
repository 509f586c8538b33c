/*
 * Sets up the Umeng common SDK in two calls, preInit and init. Both pass the application context
 * with the same fixed key and channel.
 */
package com.yh.td.utils

import android.app.Application
import com.umeng.commonsdk.UMConfigure
import com.yh.td.BuildConfig

object UMHelper {
    private const val KEY = "YOUR_UMENG_APPKEY"
    private const val CHANNEL = "DEFAULT"

    fun preInit(application: Application) {
        // SDK logging is on only in debug builds.
        UMConfigure.setLogEnabled(BuildConfig.DEBUG)
        UMConfigure.preInit(application.applicationContext, KEY, CHANNEL)
    }

    fun init(application: Application) {
        UMConfigure.init(
            application.applicationContext,
            KEY,
            CHANNEL,
            UMConfigure.DEVICE_TYPE_PHONE, ""
        )
    }
}
