/*
 * Fetches the paged list of transport orders with transportType DONE, ten per page, sending the
 * last known location. loadList restarts at page 1 or continues from currentPager. A success
 * advances the page, ends the loading state through finished, and then replaces or appends to
 * mOrderItems.
 */
package com.yh.td.viewModel.waybill

import androidx.lifecycle.MutableLiveData
import com.base.netcore.exception.ResultException
import com.base.netcore.net.CallBack
import com.yh.td.bean.OrderBean
import com.yh.td.bean.OrderItemBean
import com.yh.td.net.RequestHelper
import com.yh.td.service.LocationService
import com.yh.td.viewModel.base.AppLoadingViewModel

class CompleteViewModel : AppLoadingViewModel() {
    private val DONE = 3

    var mOrderItems = MutableLiveData<List<OrderItemBean>>()

    fun loadList(loadMore: Boolean = false) {
        // Without loadMore the list starts over from page 1; with it, the page left by the
        // previous success is used, such as 3 after two successful loads.
        if (!loadMore) {
            currentPager = 1
        }

        val body = RequestHelper.makeRequestBody(
            mutableMapOf(
                "transportType" to DONE,
                "pageNum" to currentPager,
                "pageSize" to 10,
                "lat" to LocationService.mLastlatitude,
                "lon" to LocationService.mLastLongitude
            )
        )
        launchApi("tms/transport/dispatch/list", body, object : CallBack<OrderBean>() {

            // The loading state also ends on failure, and the page counter stays put, so the same
            // page is requested again.
            override fun onError(resultException: ResultException) {
                super.onError(resultException)
                finished.value = true
            }

            override fun onSuccess(result: OrderBean) {
                currentPager++
                finished.value = true
                if (loadMore) {
                    val temp = arrayListOf<OrderItemBean>()
                    mOrderItems.value?.let { temp.addAll(it) }
                    temp.addAll(result.queryTransportListVoList)
                    mOrderItems.value = temp
                } else {
                    mOrderItems.value = result.queryTransportListVoList.toMutableList()
                }
            }
        })
    }

}
