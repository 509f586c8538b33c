/*
 * Requests a login SMS code for a phone number after checking its format on the device; a bad
 * number shows a toast and no request is sent. sendCode is set to true only when the server call
 * succeeds, and CodeLoginViewModel extends this class to reuse it.
 */
package com.bz.lib_uesr.viewmodel

import androidx.lifecycle.MutableLiveData
import com.base.netcore.NetViewModel
import com.base.netcore.net.CallBack
import com.yh.lib_ui.utils.InputVerificationUtils
import com.yh.lib_ui.utils.ToastUtils
import com.yh.td.net.RequestHelper

open class MobileLoginViewModel : NetViewModel() {
    /**
     * Nothing here ever sets it to false; it only records that a send succeeded.
     */
    val sendCode = MutableLiveData<Boolean>()
    fun getCode(mobile: String) {
        if (!InputVerificationUtils.isCellphone(mobile)) {
            ToastUtils.toast("请输入正确格式手机号！")
            return
        }
        launchApi(
            "user/driver/login/sendCode",
            RequestHelper.makeRequestBody(mapOf("phone" to mobile)),
            object : CallBack<Any>() {
                override fun onSuccess(result: Any) {
                    sendCode.value = true
                }
            })
    }
}
