/*
 * Pairs the payment-method codes 1 to 3 with labels; getShowName searches all constants whatever
 * its receiver, so 3 gives 线下支付 and 9 gives "".
 */
package com.yh.td.bean.type

/**
 * 支付方式
 */
enum class PayType(val type: Int, val mShowName: String) {

    /**
     * 线上微信
     */
    WECHAT(1, "线上微信"),

    /**
     * 线上支付宝
     */
    ALIPAY(2, "线上支付宝"),

    /**
     * 线下支付
     */
    OFFLINE(3, "线下支付");

    fun getShowName(type: Int): String {
        for (td in values()) {
            if (type == td.type) {
                return td.mShowName
            }
        }

        return ""
    }
}
