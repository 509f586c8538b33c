/*
 * Completes a phone-number change. It sends an SMS code to the new number, then submits that
 * number with its code and a skip code from an earlier step. Both calls check the number's format
 * on the device and show a toast, with no request, if it fails. A successful change posts a
 * LoginOut event on the default EventBus and then sets mChangeMobole to true.
 */
package com.bz.lib_uesr.viewmodel

import androidx.lifecycle.MutableLiveData
import com.base.netcore.NetViewModel
import com.base.netcore.bean.NoResponseResult
import com.base.netcore.net.CallBack
import com.bz.lib_uesr.bean.LoginOut
import com.yh.lib_ui.utils.InputVerificationUtils
import com.yh.lib_ui.utils.ToastUtils
import com.yh.td.net.RequestHelper
import org.greenrobot.eventbus.EventBus

open class SetNewMobileViewModel : NetViewModel() {
    val mChangeMobole = MutableLiveData<Boolean>()
    val sendCode = MutableLiveData<Boolean>()
    fun getCode(mobile: String) {
        if (!InputVerificationUtils.isCellphone(mobile)) {
            ToastUtils.toast("请输入正确格式手机号！")
            return
        }
        // Uses the same send-code endpoint as ChangeMobileViewModel.getCode; only the number
        // passed in differs.
        launchApi(
            "user/driver/updatePhone/sendCode", RequestHelper.makeRequestBody(
                mapOf("phone" to mobile)
            ),
            object : CallBack<Any?>() {
                override fun onSuccess(result: Any?) {
                    sendCode.value = true
                }
            })
    }

    /**
     * Only the new phone number is checked for format; preventSkipCode and code are sent exactly
     * as given, even when empty.
     */
    fun changeNewMobile(preventSkipCode: String, phone: String, code: String) {
        if (!InputVerificationUtils.isCellphone(phone)) {
            ToastUtils.toast("请输入正确格式手机号！")
            return
        }
        launchApi(
            "user/driver/updatePhone/newPhone", RequestHelper.makeRequestBody(
                mapOf("skipCode" to preventSkipCode, "phone" to phone, "code" to code)
            ),
            object : CallBack<NoResponseResult>() {
                override fun onSuccess(result: NoResponseResult) {
                    // A LoginOut event is posted on every successful change, so any EventBus
                    // subscriber to it reacts before mChangeMobole is set.
                    EventBus.getDefault().post(LoginOut())
                    mChangeMobole.value = true
                }
            })
    }
}
