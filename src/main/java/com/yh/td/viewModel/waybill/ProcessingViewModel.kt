/*
 * Fetches the paged dispatch list for transport type 2, which is sent along with the last known
 * location, and fetches one transport's detail. currentPager is set back to 1 unless loadMore is
 * true and goes up only after a successful response. This keeps the next load-more request
 * pointing at the page after the last one received. Results either replace mOrderItems or are
 * appended to it, and finished becomes true after both success and error.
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

class ProcessingViewModel : AppLoadingViewModel() {
    /**
     * This value is sent as transportType and selects the in-progress list.
     */
    private val IN_PROGREE = 2
    var mOrderItems: MutableLiveData<MutableList<OrderItemBean>> = MutableLiveData()
    var mOrderItemDetailsBean: MutableLiveData<OrderItemDetailsBean> = MutableLiveData()

    /**
     * With pageSize 10, if a fresh load returns page 1 then currentPager is 2, so loadList(true)
     * requests page 2 and appends it to the list already held.
     */
    fun loadList(loadMore: Boolean = false) {
        if (!loadMore) {
            currentPager = 1
        }
        launchApi("tms/transport/dispatch/list", RequestHelper.makeRequestBody(mutableMapOf(
            "transportType" to IN_PROGREE,
            "pageNum" to currentPager,
            "pageSize" to 10,
            "lat" to LocationService.mLastlatitude,
            "lon" to LocationService.mLastLongitude
        )), object : CallBack<OrderBean>() {
            override fun onError(resultException: ResultException) {
                super.onError(resultException)
                // Ends the loading state after an error while keeping currentPager unchanged, so a
                // retry asks for the same page again.
                finished.value = true
            }

            override fun onSuccess(result: OrderBean) {
                currentPager += 1
                finished.value = true
                if (loadMore) {
                    // Copies the current items before adding the new page, so a new list instance
                    // is published rather than the held one being changed in place.
                    var temp = mutableListOf<OrderItemBean>()
                    mOrderItems.value?.let { temp.addAll(it) }
                    temp.addAll(result.queryTransportListVoList)
                    mOrderItems.value = temp
                } else
                    mOrderItems.value = result.queryTransportListVoList.toMutableList()
            }
        })
    }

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
