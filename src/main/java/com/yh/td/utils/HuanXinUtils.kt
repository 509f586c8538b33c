/*
 * Switches the chat login state. Each method stores a boolean under "huanxin_login" in
 * AppFileStore and then starts HuanXinService, and the two differ only in the value written.
 */
package com.yh.td.utils

import android.content.Context
import android.content.Intent
import com.hyphenate.EMConnectionListener
import com.yh.lib_ui.db.AppFileStore
import com.yh.td.service.HuanXinService

object HuanXinUtils {
    private const val TAG = "HuanXinUtils"

    /**
     * 记录登录标记并启动环信服务
     */
    fun login(context: Context) {
        LogUtils.logD("huanxin  login")
        // The flag is stored before startService is called.
        AppFileStore.fileStore().encode("huanxin_login", true)
        context.startService(Intent(context, HuanXinService::class.java))
    }

    /**
     * 清除登录标记并启动环信服务
     */
    fun loginOut(context: Context) {
        AppFileStore.fileStore().encode("huanxin_login", false)
        context.startService(Intent(context, HuanXinService::class.java))
    }

    /**
     * 环信连接监听器
     */
    private class MyConnectionListener : EMConnectionListener {
        override fun onConnected() {}
        /**
         * Only logs the error code on disconnect; onConnected does nothing.
         */
        override fun onDisconnected(error: Int) {
            LogUtils.logD(TAG, "onDisconnect" + error)
        }
    }
}
