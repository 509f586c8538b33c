/*
 * Starts a paid membership purchase for a chosen recharge plan and payment type. The plan's
 * amount, id and month count are posted together with the payment type. The returned PayBean is
 * published through mAuthCode. finished is lowered before the call and raised once it completes,
 * whether it succeeds or fails.
 */
package com.yh.td.viewModel

import androidx.lifecycle.MutableLiveData
import com.base.netcore.net.CallBack
import com.yh.td.bean.PayBean
import com.yh.td.bean.RechargeBean
import com.yh.td.net.RequestHelper
import com.yh.td.viewModel.base.AppLoadingViewModel

class VipPayViewModel : AppLoadingViewModel() {
    /**
     * Holds the payType of the most recent payMember call, and is -1 before any call.
     */
    var payType = -1
    val mAuthCode = MutableLiveData<PayBean>()

    fun payMember(payType: Int, mRechargeBean: RechargeBean) {
        // The loading state starts here, before the request, and is cleared in onFinished.
        finished.value = false
        this.payType = payType
        launchApi(
            "user/driver/pay/member",
            RequestHelper.makeRequestBody(
                mapOf(
                    "amount" to mRechargeBean.amount,
                    "memberId" to mRechargeBean.id,
                    "month" to mRechargeBean.monthNum,
                    "payType" to payType,
                    "payWay" to "46",
                    "subAppID" to "YOUR_WECHAT_APP_ID"
                )
            ),
            object : CallBack<PayBean>() {
                override fun onSuccess(result: PayBean) {
                    mAuthCode.value = result
                }

                override fun onFinished() {
                    super.onFinished()
                    finished.value = true
                }
            }
        )
    }
}
