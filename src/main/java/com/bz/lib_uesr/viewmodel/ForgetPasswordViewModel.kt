/*
 * Requests and checks an SMS code for resetting a forgotten password, using the findPwd endpoints.
 * Both calls check the number's format on the device first, showing a toast and sending nothing on
 * failure. Successful results are published through sendCode and checkCode, and nothing is set on
 * failure.
 */
package com.bz.lib_uesr.viewmodel

import androidx.lifecycle.MutableLiveData
import com.base.netcore.NetViewModel
import com.base.netcore.net.CallBack
import com.yh.lib_ui.utils.InputVerificationUtils
import com.yh.lib_ui.utils.ToastUtils
import com.yh.td.net.RequestHelper

open class ForgetPasswordViewModel :NetViewModel() {
    val sendCode = MutableLiveData<Boolean>()
    /**
     * Holds the string the server returns for a correct code; it is only written from the check
     * callback.
     */
    val checkCode = MutableLiveData<String>()
    fun getCode(mobile : String){
        if(!InputVerificationUtils.isCellphone(mobile)){
            ToastUtils.toast("请输入正确格式手机号！")
            return
        }
        launchApi("user/driver/findPwd/sendCode",RequestHelper.makeRequestBody(mapOf("phone" to mobile)),object : CallBack<Any?>(){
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
        launchApi("user/driver/findPwd/checkCode",RequestHelper.makeRequestBody(mapOf("phone" to mobile,"code" to code)),object : CallBack<String>(){
            override fun onSuccess(result: String) {
                checkCode.value=result
            }
        })
    }
}
