/*
 * Loads the logged-in user's system messages one page at a time and publishes them through
 * sysMessages. A fresh load starts again at page 1 and replaces the list. A load-more fetches the
 * next page and appends it. After a fresh load succeeds, clearMessage asks the server to clean
 * that user's messages. The page counter moves forward only on success, so a failed load-more asks
 * for the same page again.
 */
package com.yh.td.viewModel

import androidx.lifecycle.MutableLiveData
import com.base.netcore.bean.NoResponseResult
import com.base.netcore.exception.ResultException
import com.base.netcore.net.CallBack
import com.yh.td.bean.SysMessageBean
import com.yh.td.bean.SysMessageItem
import com.yh.td.net.RequestHelper
import com.yh.td.utils.LocUser
import com.yh.td.viewModel.base.AppLoadingViewModel

class SysMessageViewModel  : AppLoadingViewModel() {
    val sysMessages:MutableLiveData<MutableList<SysMessageItem>> = MutableLiveData<MutableList<SysMessageItem>>()

    fun clearMessage(){
        launchApi("resource/commonMessage/clean",RequestHelper.makeRequestBody(mapOf("userId" to LocUser.getLoginBean().userId,"userType" to "3")),object :CallBack<NoResponseResult>(){
            override fun onSuccess(result: NoResponseResult) {
            }

            // Errors while clearing are silently ignored
            override fun onError(resultException: ResultException) {
            }
        })
    }

    /**
     * With loadMore false, page 1 is requested. When it succeeds, currentPager goes from 1 to 2,
     * so the next load-more requests page 2 and then moves the counter to 3.
     */
    fun listSysMessageDetail(loadMore: Boolean = false) {
        if (!loadMore)
            currentPager = 1
        launchApi("resource/commonMessage/listSysMessageDetail",RequestHelper.makeRequestBody(mapOf("pageNum" to currentPager, "pageSize" to "10","userType" to "3")),object :
            CallBack<SysMessageBean>() {
            override fun onSuccess(result: SysMessageBean) {
                currentPager++
                finished.value = true
                if (loadMore) {
                    // The old and new items are copied into a new list, so the list observers
                    // already hold is never mutated.
                    val temp = arrayListOf<SysMessageItem>();
                    // A load-more appends to whatever sysMessages already holds, if anything.
                    sysMessages.value?.let { temp.addAll(it) }
                    temp.addAll(result.list)
                    sysMessages.value = temp
                } else {
                    // clearMessage runs only after a fresh page has arrived, never on a load-more.
                    // It does not wait for its own result before the list is published.
                    clearMessage()
                    sysMessages.value = result.list.toMutableList()
                }
            }

            // The base error handling runs first. Then finished is raised, so any loading state
            // ends on failure as well as on success.
            override fun onError(resultException: ResultException) {
                super.onError(resultException)
                finished.value = true
            }
        })
    }
}
