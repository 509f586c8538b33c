/*
 * Shared constants: integer codes for three payment methods and string tags naming payment kinds.
 */
package com.bz.pay.bean

object H5PayType {
    //微信支付
    const val WXPAY = 10

    //支付宝
    const val ALIPAY = 20

    //余额支付
    const val BLANCEPAY = 30

    const val PAY_TYPE_SHOP = "shopPay"
    const val PAY_TYPE_RECHARGE = "recharge"

    const val PAY_VIP = "payVip"
}
