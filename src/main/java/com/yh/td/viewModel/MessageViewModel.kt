/*
 * Asks the server to clear all messages of the logged-in user and signals success through cleared.
 */
package com.yh.td.viewModel

import androidx.lifecycle.MutableLiveData

import com.base.netcore.bean.NoResponseResult
import com.base.netcore.net.CallBack
import com.yh.td.net.RequestHelper
import com.yh.td.utils.LocUser
import com.yh.td.viewModel.base.AppLoadingViewModel

class MessageViewModel : AppLoadingViewModel() {

    val cleared = MutableLiveData<Boolean>()

    fun clearMessage() {
        // The body carries the userId from LocUser's login bean and userType as the string "3"; a
        // login bean must exist before this is called.
        launchApi("resource/commonMessage/clean",
            RequestHelper.makeRequestBody(
                mapOf(
                    "userId" to LocUser.getLoginBean().userId,
                    "userType" to "3"
                )
            ), object : CallBack<NoResponseResult>() {
                override fun onSuccess(result: NoResponseResult) {
                    // Only true is ever posted, and only on success; a failure leaves cleared
                    // unchanged.
                    cleared.value = true
                }

            })
    }
}
