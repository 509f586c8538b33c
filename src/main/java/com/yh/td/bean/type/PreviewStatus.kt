/*
 * Maps the order timing codes, 0 for immediate and 1 for scheduled, to labels, and getShowName
 * yields "" for unmatched codes.
 */
package com.yh.td.bean.type

/**
 * 预览状态
 * 0为默认：即时订单 1代表预约状态
 */
enum class PreviewStatus(val type: Int, val mShowName: String) {

    /**
     * 即时订单
     */
    PREVIEW_STATUS_0(0, "即时订单"),

    /**
     * 预约订单
     */
    PREVIEW_STATUS_1(1, "预约订单");

    fun getShowName(type: Int): String {
        for (td in values()) {
            if (type == td.type) {
                return td.mShowName
            }
        }

        return ""
    }
}
