/*
 * Loads the message list for the logged-in user and publishes it in messageList once
 * makeMessageListBean has converted it.
 */
package com.yh.td.viewModel

import androidx.lifecycle.MutableLiveData
import com.base.netcore.net.CallBack
import com.yh.td.Application
import com.yh.td.bean.MessageBean
import com.yh.td.bean.MessageListBean
import com.yh.td.bean.makeMessageListBean
import com.yh.td.net.RequestHelper
import com.yh.td.utils.LocUser
import com.yh.td.viewModel.base.AppLoadingViewModel

class ConversationListViewModel : AppLoadingViewModel() {
    val messageList = MutableLiveData<List<MessageBean>>()

    fun list() {
        // The user id is read from LocUser each call, with userType "3" and a null type.
        launchApi(
            "resource/commonMessage/list",
            RequestHelper.makeRequestBody(
                mapOf(
                    "userId" to LocUser.getLoginBean().userId,
                    "userType" to "3",
                    "type" to null
                )
            ),
            object : CallBack<MutableList<MessageListBean>>() {

                override fun onSuccess(result: MutableList<MessageListBean>) {
                    // Converts the raw list with the application instance before publishing it.
                    messageList.value = makeMessageListBean(Application.instance, result)
                }
                override fun onFinished() {
                    super.onFinished()
                    // Marks loading as done on success and on failure.
                    finished.value = true
                }
            })
    }
}
