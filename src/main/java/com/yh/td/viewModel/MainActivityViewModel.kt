/*
 * Fetches the count of ongoing transport orders for the main screen, but only when a user is
 * logged in.
 */
package com.yh.td.viewModel

import androidx.lifecycle.MutableLiveData

import com.base.netcore.net.CallBack
import com.yh.td.bean.GoingCount
import com.yh.td.utils.LocUser
import com.yh.td.viewModel.base.AppLoadingViewModel

class MainActivityViewModel : AppLoadingViewModel() {

    val mGoingCount = MutableLiveData<GoingCount>()

    fun loadGoingCount() {
        // When logged out it returns without a request, and mGoingCount keeps its previous value.
        if (!LocUser.isLogin()) return
        launchApiGet("tms/transport/order/count", object : CallBack<GoingCount>() {
            override fun onSuccess(result: GoingCount) {
                mGoingCount.value = result
            }
        })
    }
}
