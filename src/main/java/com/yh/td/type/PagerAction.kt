package com.yh.td.type

/**
 *  按钮动作
 */
enum class PagerAction(val mShowName: String) {
    /**
     * HIDE has an empty label. PagerData uses it where a side shows no button.
     */
    HIDE(""),
    RESFUED_TO("我要拒单"), // 我要拒单  操作
    ORDER("接单"), // 接单  操作
    CANCEL("取消订单"), // 取消订单  操作
    OUT_OF_CAR("出车"), // 出车 操作
    NOTICE_REACHES_THE("通知到达"), // 通知到达  操作
    LOADING_FINISHED("通知装货完毕"), // 通知装货完毕  操作
    DELIVERY_TO("送货到达"), // 送货到达  操作
    ERROR_UN_LOADING("异常完成"), // 异常完成 操作
    UN_LOADING_FINISHED("完成"), // 完成  操作
}
