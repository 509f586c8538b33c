/*
 * Sends a GET to "user/cancel/save" and posts true to mCanceled on success. finished is false
 * while the request runs and is set back to true in onFinished.
 */
package com.yh.td.viewModel

import androidx.lifecycle.MutableLiveData
import com.base.netcore.bean.NoResponseResult
import com.base.netcore.net.CallBack
import com.yh.td.viewModel.base.AppFileViewModel

class SafeViewModel : AppFileViewModel() {

    var mCanceled: MutableLiveData<Boolean> = MutableLiveData()

    fun cancel() {


        finished.value = false
        launchApiGet("user/cancel/save", object : CallBack<NoResponseResult>() {
            override fun onSuccess(result: NoResponseResult) {
                mCanceled.value = true
            }

            override fun onFinished() {
                super.onFinished()
                finished.value = true
            }
        })

    }
}
