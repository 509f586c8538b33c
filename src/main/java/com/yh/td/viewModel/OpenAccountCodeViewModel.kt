/*
 * Drives the SMS verification step of opening an account. getCode asks the server to resend a code
 * and posts the returned account to sendCode, and codeCheck submits the code the user typed and
 * posts the opened account to mOpened. Both requests set the inherited finished flag to true in
 * onFinished.
 */
package com.yh.td.viewModel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.base.netcore.exception.ResultException
import com.base.netcore.net.CallBack
import com.yh.lib_ui.utils.ToastUtils
import com.yh.td.Application
import com.yh.td.R
import com.yh.td.bean.AccountDataBean
import com.yh.td.viewModel.base.AppLoadingViewModel

class OpenAccountCodeViewModel : AppLoadingViewModel() {

    /**
     * Neither method in this class reads or writes this field.
     */
    var mAccountDataBean: AccountDataBean? = null
    val sendCode = MutableLiveData<AccountDataBean>()
    val mOpened = MutableLiveData<AccountDataBean>()

    fun getCode() {
        launchApiGet("resource/commonAccountInfo/resend-sms-code",
            object : CallBack<AccountDataBean>() {
                override fun onSuccess(result: AccountDataBean) {
                    sendCode.value = result
                }

                override fun onFinished() {
                    super.onFinished()
                    finished.value = true
                }
            })
    }

    /**
     * An empty or null code shows a prompt toast and sends no request, so the non-null assertion
     * below cannot fail.
     */
    fun codeCheck(code: String?) {
        if (TextUtils.isEmpty(code)) {
            ToastUtils.toast(Application.instance.getString(R.string.user_input_code))
            return
        }
        launchApiGet("resource/commonAccountInfo/check",
            mapOf(Pair("code", code!!)), object : CallBack<AccountDataBean>() {
                override fun onSuccess(result: AccountDataBean) {
                    ToastUtils.toast("电子账户开通成功")
                    mOpened.value = result
                }

                // The base error handling runs first and a failure toast is added after it.
                // mOpened is not posted, so observers only hear about successful openings.
                override fun onError(resultException: ResultException) {
                    super.onError(resultException)
                    ToastUtils.toast("电子账户开通失败")
                }

                override fun onFinished() {
                    super.onFinished()
                    finished.value = true
                }
            })
    }


}
