/*
 * Copies a string to the system clipboard as plain text through the application's
 * ClipboardManager. If the service cannot be obtained, the call does nothing, and the clip label
 * is null.
 */
package com.yh.td.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.yh.td.Application

object ClipboardUtlis {

    /**
     * 进行文本类复制进系统粘贴板
     */
    fun copyPlainText(content: String) {
        val mClipboardManager =
            Application.instance.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        if (mClipboardManager != null) {
            // 创建普通字符型ClipData
            val mClipData = ClipData.newPlainText(null, content)
            // 将ClipData内容放到系统剪贴板里。
            mClipboardManager.setPrimaryClip(mClipData)
        }
    }

}
