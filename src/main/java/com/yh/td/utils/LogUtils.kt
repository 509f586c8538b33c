package com.yh.td.utils

import android.util.Log
import com.yh.td.BuildConfig
import kotlin.jvm.JvmStatic

/**
 * 打印日志 日志打印类，只在Debug模式下打印
 */
object LogUtils {

    /**
     * Tag for the single-argument logD.
     */
    private val TAG = "yh.tt"

    /**
     * Send a Print log message.
     *
     * @param msg
     * The message you would like logged.
     */
    fun logD(msg: Any?) {
        // 只在Debug模式下打印
        if (BuildConfig.DEBUG) {
            // A null message logs as an empty string.
            val c = msg?.toString()?:""
            Log.d(TAG, c)
        }
    }

    /**
     * Lets Java callers use LogUtils.logD(tag, msg) without INSTANCE.
     */
    @JvmStatic
    fun logD(tag : String, msg: Any?) {
        // 只在Debug模式下打印日志
        if (BuildConfig.DEBUG) {
            val c = msg?.toString()?:""
            Log.d(tag, c)
        }
    }

    fun printLog(message: String) {
    }
}
