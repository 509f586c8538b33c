/*
 * Pages through bank names that match a name and publishes them in mDatas. A new search restarts
 * at page 1 and replaces the list, while loadMore appends the next page of 10.
 */
package com.yh.td.viewModel

import androidx.lifecycle.MutableLiveData
import com.base.netcore.net.CallBack
import com.yh.td.bean.BankNameBean
import com.yh.td.bean.BankNamesBean
import com.yh.td.net.RequestHelper
import com.yh.td.viewModel.base.AppLoadingViewModel

class BankNameViewModel : AppLoadingViewModel() {
    var mDatas = MutableLiveData<MutableList<BankNameBean>>()
    /**
     * A null name is sent as an empty string.
     */
    fun loadBankNames(name: String?, loadMore: Boolean = false) {
        if (!loadMore) {
            //第一页
            currentPager = 1
        }
        launchApi(
            "resource/bankCode/queryAll",
            RequestHelper.makeRequestBody(
                mapOf(
                    "name" to (name ?: ""),
                    "cityCode" to null,
                    "pageNum" to currentPager,
                    "pageSize" to 10
                )
            ),
            object : CallBack<BankNamesBean>() {
                override fun onSuccess(result: BankNamesBean) {
                    // The page moves forward only on success, so a failed load-more asks for the
                    // same page again. For example, page 1 succeeds and sets the page to 2, and
                    // the next load-more requests page 2.
                    currentPager = currentPager + 1
                    if (loadMore) {
                        // Appends into a fresh list holding the old items and then the new ones.
                        val list = arrayListOf<BankNameBean>()
                        mDatas.value?.let {
                            list.addAll(it)
                        }
                        list.addAll(result.list)
                        mDatas.value = list
                    } else {
                        mDatas.value = result.list.toMutableList()
                    }
                }

                override fun onFinished() {
                    super.onFinished()
                    // Runs on both success and failure, so loading always ends.
                    finished.value = true
                }
            })
    }
}
