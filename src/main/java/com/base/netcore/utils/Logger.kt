/*
 * Logs messages to Logcat under the NET-CORE or COOKIE tag, but only when the injected
 * "debuggable" flag is true; null messages are skipped.
 */
package com.base.netcore.utils

import android.util.Log
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

object Logger : KoinComponent {
    /**
     * Resolved lazily on first use, so Koin must be started before either method is called.
     */
    private val debug: Boolean by inject(named("debuggable"))
    fun logNet(msg: Any?) {
        if (!debug)
            return
        msg?.let {
            Log.d(NET, msg.toString())
        }
    }

    fun logCookie(msg: Any?) {
        if (!debug)
            return
        msg?.let {
            Log.d(COOKIE, msg.toString())
        }
    }

    private const val NET = "NET-CORE"
    private const val COOKIE = "COOKIE"
}
