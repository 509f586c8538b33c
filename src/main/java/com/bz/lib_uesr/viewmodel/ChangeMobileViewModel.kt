/*
 * Handles the first step of changing a phone number: it requests an SMS code for the current
 * number and then checks that code with the server. Each call first checks the number's format on
 * the device. A bad number shows a toast and sends no request. Results reach the screen only
 * through the two LiveData fields, and each is set only when its request succeeds.
 */
package com.bz.lib_uesr.viewmodel

import androidx.lifecycle.MutableLiveData
import com.base.netcore.NetViewModel
import com.base.netcore.net.CallBack
import com.yh.lib_ui.utils.InputVerificationUtils
import com.yh.lib_ui.utils.ToastUtils
import com.yh.td.net.RequestHelper

open class ChangeMobileViewModel :NetViewModel() {
    val sendCode = MutableLiveData<Boolean>()

    /**
     * Receives the string the server returns from the checkOrigin request; it stays unset if the
     * check fails.
     */
    val checkCode = MutableLiveData<String>()
    fun getCode(mobile : String){
        if(!InputVerificationUtils.isCellphone(mobile)){
            ToastUtils.toast("请输入正确格式手机号！")
            return
        }
        launchApi("user/driver/updatePhone/sendCode",RequestHelper.makeRequestBody(mapOf("phone" to mobile)),object : CallBack<Any?>(){
            override fun onSuccess(result: Any?) {
                sendCode.value = true
            }
        })
    }

    fun check(mobile : String,code : String){
        if(!InputVerificationUtils.isCellphone(mobile)){
            ToastUtils.toast("请输入正确格式手机号！")
            return
        }
        launchApi("user/driver/updatePhone/checkOrigin",RequestHelper.makeRequestBody(mapOf("phone" to mobile,"code" to code)),object : CallBack<String>(){
            override fun onSuccess(result: String) {
                checkCode.value=result
            }
        })
    }
}
