/*
 * Logs the driver out by posting the "token" value read from AppFileStore to
 * "user/driver/loginOut". The result is published through loginOut.
 */
package com.yh.td.viewModel

import androidx.lifecycle.MutableLiveData
import com.base.netcore.bean.NoResponseResult
import com.base.netcore.exception.ResultException
import com.base.netcore.net.CallBack
import com.yh.lib_ui.db.AppFileStore
import com.yh.td.net.RequestHelper
import com.yh.td.viewModel.base.AppLoadingViewModel

class SettingViewModel : AppLoadingViewModel() {
    val loginOut = MutableLiveData<Boolean>()

    fun loginOut() {
        launchApi(
            "user/driver/loginOut",
            RequestHelper.makeRequestBody(mapOf("token" to AppFileStore.fileStore().decodeString("token"))),
            object : CallBack<NoResponseResult>() {
                override fun onSuccess(result: NoResponseResult) {
                    loginOut.value = true
                }

                // An error also emits true, so the screen goes on with logout whether or not the
                // server call succeeds.
                override fun onError(resultException: ResultException) {
                    loginOut.value = true
                }
            })
    }

}
