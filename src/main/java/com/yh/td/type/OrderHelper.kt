/*
 * Turns an integer order status into its page display data or its action-dialog data. Each lookup
 * scans the enum's values for a matching status, or switches on fixed codes, and falls back to a
 * fixed default.
 */
package com.yh.td.type

import android.util.Log

object OrderHelper {

    fun getPagerData(status: Int): PagerData {
        Log.d("wangfan", "$status!!!")
        PagerData.values().forEach {
            if (it.status == status) {
                return it
            }
        }
        // Codes with no entry, such as 300, get both buttons hidden.
        return PagerData.MS_WAY_STATUS_EMPTY
    }

    fun getPagerActionData(status: Int): PagerActionData {
        // Returns the first match in declaration order, so 110 yields MS_WAY_STATUS_110, never
        // MS_WAY_STATUS_CANCEL_110.
        PagerActionData.values().forEach {
            if (it.status == status) {
                return it
            }
        }
        return PagerActionData.MS_WAY_STATUS_110
    }

    /**
     *  根据Status 拿到 取消/异常 的 PagerActionData
     */
    fun getUnProcessPagerActionData(status: Int): PagerActionData {
        // For example, 230 maps to MS_WAY_STATUS_ERROR_UN_LOADING, while 220 falls to
        // MS_WAY_STATUS_CANCEL_110.
        return when (status) {
            PagerActionData.MS_WAY_STATUS_CANCEL_110.status -> PagerActionData.MS_WAY_STATUS_CANCEL_110
            PagerActionData.MS_WAY_STATUS_CANCEL_120.status -> PagerActionData.MS_WAY_STATUS_CANCEL_120
            PagerActionData.MS_WAY_STATUS_CANCEL_200.status -> PagerActionData.MS_WAY_STATUS_CANCEL_200
            PagerActionData.MS_WAY_STATUS_ERROR_UN_LOADING.status -> PagerActionData.MS_WAY_STATUS_ERROR_UN_LOADING
            else -> PagerActionData.MS_WAY_STATUS_CANCEL_110
        }
    }
}
