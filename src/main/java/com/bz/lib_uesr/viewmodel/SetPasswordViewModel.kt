/*
 * Checks a new password against a letters-and-digits rule. Only if it matches does it post the
 * password, preventSkipCode and repeatPwd to the reset-password endpoint, and a success sets
 * setPwd to true. A failed check shows a toast and sends nothing.
 */
package com.bz.lib_uesr.viewmodel

import androidx.lifecycle.MutableLiveData
import com.base.netcore.NetViewModel
import com.base.netcore.bean.NoResponseResult
import com.base.netcore.net.CallBack
import com.yh.lib_ui.utils.ToastUtils
import com.yh.td.net.RequestHelper
import java.util.regex.Pattern

open class SetPasswordViewModel : NetViewModel() {

    val setPwd = MutableLiveData<Boolean>()

    fun setPwd(preventSkipCode: String, pwd: String, repeatPwd: String){
        // Letters and digits only, must mix both, 6 to 15 characters
        val regexString = "^(?![0-9]+\$)(?![a-zA-Z]+\$)[0-9A-Za-z]{6,15}\$"
        val pattern = Pattern.compile(regexString)
        // For example, "abc123" passes, "123456" and "abcdef" each fail a lookahead, and "ab1" is
        // too short.
        if (!pattern.matcher(pwd).matches()){
            ToastUtils.toast("请输入英文和数字组合，长度6到15位")
            return
        }

        val requestBody = RequestHelper.makeRequestBody(mapOf("preventSkipCode" to preventSkipCode,
        "pwd" to pwd, "repeatPwd" to repeatPwd))
        launchApi("user/driver/findPwd/resetPwd", requestBody, object : CallBack<NoResponseResult>() {
            override fun onSuccess(result: NoResponseResult) {
                setPwd.value = true
            }

        })
    }

}
