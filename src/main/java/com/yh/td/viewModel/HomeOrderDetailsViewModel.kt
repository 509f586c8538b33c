/*
 * Serves an order detail screen: it fetches the unread-message count and the order's current
 * location, and publishes each result through LiveData. loadDetailLocation copies each location
 * response's status into mHomeOrderDetailBean and recomputes loadLocation from it. The
 * ContinueListener passes that flag back to launchApiGet, so the location request goes on only
 * while the status stays below 500. mHomeOrderDetailBean must be assigned before a location
 * response arrives, and orderSn must be non-null.
 */
package com.yh.td.viewModel

import androidx.lifecycle.MutableLiveData

import com.base.netcore.NetViewModel
import com.base.netcore.exception.ResultException
import com.base.netcore.net.CallBack
import com.yh.td.bean.HomeOrderDetailBean
import com.yh.td.bean.HomeOrderLocationBean
import com.yh.td.bean.MessageCount
import com.yh.td.viewModel.base.AppLoadingViewModel

class HomeOrderDetailsViewModel : AppLoadingViewModel() {

    /**
     * Must be set before loadDetailLocation gets a response, because the success handler
     * dereferences it with !! and overwrites its status field.
     */
    var mHomeOrderDetailBean: HomeOrderDetailBean? = null

    val messageCount = MutableLiveData<MessageCount>()
    fun unReadMessageCount() {
        launchApiGet("resource/commonMessage/unreadMessageCount", object : CallBack<MessageCount>() {
            override fun onSuccess(result: MessageCount) {
                messageCount.value = result
            }

            // Errors are ignored, so messageCount keeps whatever value it last had.
            override fun onError(resultException: ResultException) {
            }
        })
    }

    val mHomeOrderLocationBean = MutableLiveData<HomeOrderLocationBean>()

    fun loadDetailLocation(orderSn: String?) {
        // orderSn!! throws a NullPointerException before any request is made if the caller passes
        // null.
        launchApiGet("commerce/repairdrag/order/location", 30000, mapOf("orderSn" to orderSn!!), object : CallBack<HomeOrderLocationBean>() {
            override fun onSuccess(result: HomeOrderLocationBean) {
                // The status is copied into the detail bean first, so the continue check below
                // reads the status the server just returned.
                mHomeOrderDetailBean!!.status = result.status
                mHomeOrderLocationBean.value = result
                // keep polling the location until the order reaches status 500
                loadLocation = mHomeOrderDetailBean!!.status < 500
            }

            // A failed location call leaves loadLocation unchanged, so the listener's answer does
            // not change either.
            override fun onError(resultException: ResultException) {
            }
        }, object : NetViewModel.ContinueListener {
            override fun isContinue(): Boolean {
                // Returns the flag written by the last success, for example status 300 gives 300 <
                // 500, so true, while status 500 gives false.
                return loadLocation
            }
        })
    }

    val mChangeStatusView = MutableLiveData<Boolean>()

    /**
     * Starts true, so the first location request is made before any status is known.
     */
    private var loadLocation = true

}
