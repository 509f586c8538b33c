/*
 * Pairs the order-type codes 1 and 2 with labels; getShowName scans every constant, so which
 * receiver calls it doesn't matter.
 */
package com.yh.td.bean.type

enum class OrderType(val type: Int, val mShowName: String) {

    /**
     * 拉货
     */
    PULL_GOODS(1, "拉货"),

    /**
     * 搬家
     */
    HOUSE_MOVING(2, "搬家");

    fun getShowName(type: Int): String {
        for (td in values()) {
            if (type == td.type) {
                return td.mShowName
            }
        }

        return ""
    }
}
