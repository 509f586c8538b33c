/*
 * Cancels a single transport order and then refreshes its details. changeStatus posts a dispatch
 * edit with the user's remark and the last known location. Only on success does it set changed and
 * call loadOrderDetail, which fetches the order detail and publishes it through
 * mOrderItemDetailsBean.
 */
package com.yh.td.viewModel.waybill

import androidx.lifecycle.MutableLiveData
import com.base.netcore.bean.NoResponseResult
import com.base.netcore.net.CallBack
import com.yh.td.bean.OrderItemDetailsBean
import com.yh.td.net.RequestHelper
import com.yh.td.service.LocationService
import com.yh.td.viewModel.base.AppLoadingViewModel

class CancelOrderViewModel : AppLoadingViewModel() {

    var mOrderItemDetailsBean = MutableLiveData<OrderItemDetailsBean>()

    /**
     * Plain flag, not observable, that becomes true after a successful status change; nothing here
     * resets it.
     */
    var changed = false

    fun changeStatus(orderSn: String, remark: String) {
        // transportSn is sent as a one-element list, the same list form this edit endpoint
        // receives in DeliveryCancelOrderViewModel.
        val body = RequestHelper.makeRequestBody(
            mapOf(
                "transportSn" to listOf(orderSn),
                "type" to 8,
                "remark" to remark,
                "lat" to LocationService.mLastlatitude,
                "lon" to LocationService.mLastLongitude,
                "address" to LocationService.mAddress
            )
        )
        launchApi("tms/transport/dispatch/edit", body, object : CallBack<NoResponseResult>() {
            override fun onSuccess(result: NoResponseResult) {
                changed = true
                loadOrderDetail(orderSn)
            }
        })
    }

    fun loadOrderDetail(orderSn: String) {
        val body = RequestHelper.makeRequestBody(
            mapOf(
                "transportSn" to orderSn
            )
        )
        launchApi("tms/transport/order/detail", body, object : CallBack<OrderItemDetailsBean>() {
            override fun onSuccess(result: OrderItemDetailsBean) {
                mOrderItemDetailsBean.value = result
            }
        })
    }


}
