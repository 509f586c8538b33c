/*
 * Thin wrappers around CPCNPay that pass an auth code through and return the SDK's Boolean
 * unchanged; weixinPay also supplies APP_ID.
 */
package com.bz.pay

import android.app.Activity
import android.content.Context
import com.cpcn.cpcn_pay_sdk.CPCNPay
import com.cpcn.cpcn_pay_sdk.ZhifubaoCallback

object PayHelper {
    const val APP_ID = "YOUR_WECHAT_APP_ID"
    fun zhifubaoPay(activity: Activity, authCode: String, callBack: ZhifubaoCallback): Boolean {
        return CPCNPay.zhifubaoPay(activity, authCode, callBack)
    }

    fun weixinPay(context: Context, authCode: String): Boolean {
        return CPCNPay.weixinPay(context, APP_ID, authCode)
    }
}
