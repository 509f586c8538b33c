/*
 * First-line item labels; each PagerData entry picks one per status.
 */
package com.yh.td.type

/**
 *  Item第一行的提示状态
 */
enum class PagerTitle(val mShowName: String) {
    STAY_STATEMENT("待接单"),
    STAY_OUT_OF_CAR("待出车"),
    PROCESSING("订单进行中")
}
