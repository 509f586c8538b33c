/*
 * Fetches the paged transport dispatch list with transport type 1 and the last known location, and
 * fetches the detail of a single transport. The inherited currentPager is reset to 1 for a fresh
 * load and goes up by one after each successful page, so later loadMore calls continue from the
 * next page. Each page either replaces or extends mOrderItems. finished is set true on both
 * success and error, so the loading indicator always ends.
 */
package com.yh.td.viewModel.waybill

import androidx.lifecycle.MutableLiveData
import com.base.netcore.exception.ResultException
import com.base.netcore.net.CallBack
import com.yh.td.bean.OrderBean
import com.yh.td.bean.OrderItemBean
import com.yh.td.bean.OrderItemDetailsBean
import com.yh.td.net.RequestHelper
import com.yh.td.service.LocationService
import com.yh.td.viewModel.base.AppLoadingViewModel

class NewViewModel : AppLoadingViewModel() {
    /**
     * Sent as transportType to pick which dispatch list the server returns.
     */
    private val NET_TASK = 1
    var mOrderItems: MutableLiveData<MutableList<OrderItemBean>> = MutableLiveData()
    var mOrderItemDetailsBean: MutableLiveData<OrderItemDetailsBean> = MutableLiveData()

    /**
     * For example, loadList() asks for page 1 and leaves currentPager at 2, then loadList(true)
     * asks for page 2 and leaves it at 3. A failed page does not advance the counter, so the next
     * call asks for the same page again.
     */
    fun loadList(loadMore: Boolean = false) {
        if (!loadMore) {
            currentPager = 1
        }
        launchApi("tms/transport/dispatch/list", RequestHelper.makeRequestBody(mutableMapOf(
            "transportType" to NET_TASK,
            "pageNum" to currentPager,
            "pageSize" to 10,
            "lat" to LocationService.mLastlatitude,
            "lon" to LocationService.mLastLongitude,
        )), object : CallBack<OrderBean>() {
            override fun onError(resultException: ResultException) {
                super.onError(resultException)
                finished.value = true
            }

            override fun onSuccess(result: OrderBean) {
                currentPager += 1
                finished.value = true
                if (loadMore) {
                    // A new list is built and set, so observers receive a different list object
                    // than the one they already hold.
                    var temp = mutableListOf<OrderItemBean>()
                    mOrderItems.value?.let { temp.addAll(it) }
                    temp.addAll(result.queryTransportListVoList)
                    mOrderItems.value = temp
                } else
                    mOrderItems.value = result.queryTransportListVoList.toMutableList()
            }
        })
    }

    /**
     * The order number is sent under the transportSn key, and the result goes to
     * mOrderItemDetailsBean.
     */
    fun loadOrderDetail(orderSn: String) {
        launchApi("tms/transport/order/detail", RequestHelper.makeRequestBody(mapOf(
            "transportSn" to orderSn
        )), object : CallBack<OrderItemDetailsBean>() {
            override fun onSuccess(result: OrderItemDetailsBean) {
                mOrderItemDetailsBean.value = result
            }
        })
    }
}
