package com.yh.td.type

/**
 *  按钮提示的弹窗的操作
 */
enum class PagerActionTitle(val mShowName: String) {
    NOTICE_ON("通知出发"), // 通知出车  操作
    NOTICE_REACHES_THE("通知到达"), // 通知到达  操作
    LOADING_FINISHED("通知装货完成"), // 通知装货完成  操作
    /**
     * Both 210 and 220 in PagerActionData use this title.
     */
    DELIVERY_TO("货物送达"), // 送货到达  操作
    UN_LOADING_FINISHED("卸货完毕"), // 卸货完毕  操作
    CANCEL("取消订单"), // 取消订单  操作
    ERROR_UN_LOADING("异常卸货"), // 异常完成 操作
}
