/*
 * Holds, per order status, the dialog message, dialog title and next-action number for a
 * status-advancing, cancel or exception action. Messages come from string resources through
 * Application.instance when the enum is first initialized, so first use depends on that instance
 * being available. Cancel entries reuse codes 110, 120 and 200, and the error entry reuses 230, so
 * a lookup by status alone returns whichever is scanned first.
 */
package com.yh.td.type

import com.yh.lib_ui.ext.resString
import com.yh.td.Application
import com.yh.td.R

/**
 * nextAction runs 2 to 6 for forward steps, 8 for every cancel, and 9 for exception completion.
 * imageTip and payTip default to empty.
 */
enum class PagerActionData(
    val status: Int,
    val mToastContent: String,
    val pagerTitle: PagerActionTitle,
    val nextAction: Int,
    val imageTip: String = "",
    val payTip: String = ""
) {
    // 通知出车
    MS_WAY_STATUS_110(
        110,
        Application.instance.resString(R.string.status_110),
        PagerActionTitle.NOTICE_ON,
        2
    ),
    // 通知到达
    MS_WAY_STATUS_120(
        120,
        Application.instance.resString(R.string.status_120),
        PagerActionTitle.NOTICE_REACHES_THE,
        3
    ),
    // 通知完成装货
    MS_WAY_STATUS_200(
        200, Application.instance.resString(R.string.status_130),
        PagerActionTitle.LOADING_FINISHED,
        4,
        "提示：必须有装货照片"
    ),
    // 送货到达
    MS_WAY_STATUS_210(
        210,
        Application.instance.resString(R.string.status_210),
        PagerActionTitle.DELIVERY_TO,
        5
    ),
    // 送货到达弹窗内容
    MS_WAY_STATUS_220(
        220,
        Application.instance.resString(R.string.status_220),
        PagerActionTitle.DELIVERY_TO,
        5
    ),
    // 完成
    MS_WAY_STATUS_230(
        230,
        Application.instance.resString(R.string.status_230),
        PagerActionTitle.UN_LOADING_FINISHED,
        6,
        "提示：必须有卸货照片"
    ),

    // 取消的三种类型
    MS_WAY_STATUS_CANCEL_110(
        110,
        Application.instance.resString(R.string.status_1),
        PagerActionTitle.CANCEL,
        8
    ),
    MS_WAY_STATUS_CANCEL_120(
        120,
        Application.instance.resString(R.string.status_cancel_120),
        PagerActionTitle.CANCEL,
        8
    ),
    /**
     * This reuses the status_cancel_120 text, so cancelling at 200 shows the same message as at
     * 120.
     */
    MS_WAY_STATUS_CANCEL_200(
        200,
        Application.instance.resString(R.string.status_cancel_120),
        PagerActionTitle.CANCEL,
        8
    ),
    /**
     * This shares 230 with MS_WAY_STATUS_230 and is reached only through
     * getUnProcessPagerActionData.
     */
    MS_WAY_STATUS_ERROR_UN_LOADING(
        230,
        Application.instance.resString(R.string.status_error_230),
        PagerActionTitle.ERROR_UN_LOADING,
        9,
        "提示：必须有照片"
    )
}
