/*
 * Loads one transport order for the detail screen and changes its status. The order, its
 * destination list, the owner-reject reasons and the unread message count each go into their own
 * LiveData. changeOrderStatus sends a status change with the device's last known location and then
 * reloads the order, so the screen shows the new state. The changed flag makes later status
 * changes in the same view model skip the server and only reload.
 */
package com.yh.td.viewModel

import androidx.lifecycle.MutableLiveData
import com.base.netcore.bean.NoResponseResult
import com.base.netcore.exception.ResultException
import com.base.netcore.net.CallBack
import com.yh.td.bean.CancelBean
import com.yh.td.bean.DestResultBean
import com.yh.td.bean.MessageCount
import com.yh.td.bean.OrderItemDetailsBean
import com.yh.td.net.RequestHelper
import com.yh.td.service.LocationService
import com.yh.td.viewModel.base.AppLoadingViewModel

class OrderDetailsViewModel : AppLoadingViewModel() {
    var mOrderItemDetailsBean = MutableLiveData<OrderItemDetailsBean>()
    var mDestResultBeans = MutableLiveData<MutableList<DestResultBean>>()

    //    调度取消的原因
    val reasons = MutableLiveData<List<CancelBean>>()

    val messageCount = MutableLiveData<MessageCount>()
    fun unReadMessageCount() {
        launchApiGet("resource/commonMessage/unreadMessageCount",
            object : CallBack<MessageCount>() {
                override fun onSuccess(result: MessageCount) {
                   messageCount.value = result
                }

                // Errors are swallowed here without calling the base handling, and messageCount
                // keeps its last value.
                override fun onError(resultException: ResultException) {
                }
            })
    }

    /**
     * Set to true after the first successful edit and never reset in this class. From then on,
     * changeOrderStatus only reloads the detail for whatever orderSn it is given.
     */
    var changed = false

    fun changeOrderStatus(orderSn: String, orderType: Int,remake:String?=null) {
        if (changed) {
            loadOrderDetail(orderSn)
            return
        }

        // transportSn is sent as a one-element list here, while the detail and destination
        // requests send it as a plain string. Latitude, longitude and address are read from
        // LocationService's static fields at the moment of the call.
        launchApi(
            "tms/transport/dispatch/edit", RequestHelper.makeRequestBody(
                mapOf(
                    Pair("transportSn", listOf(orderSn)),
                    Pair("type", orderType),
                    Pair("lat", LocationService.mLastlatitude),
                    Pair("lon", LocationService.mLastLongitude),
                    Pair("address", LocationService.mAddress),
                    Pair("remark", remake)
                )
            ), object : CallBack<NoResponseResult>() {
                // The reload happens only after the edit succeeds. A failed edit leaves changed
                // false, so the next call tries the edit again.
                override fun onSuccess(result: NoResponseResult) {
                    changed = true
                    loadOrderDetail(orderSn)
                }
            })
    }

    fun loadOrderDetail(orderSn: String) {
        launchApi(
            "tms/transport/order/detail",
            RequestHelper.makeRequestBody(mapOf(Pair("transportSn", orderSn))),
            object : CallBack<OrderItemDetailsBean>() {
                override fun onSuccess(result: OrderItemDetailsBean) {
                    mOrderItemDetailsBean.value = result
                }
            })
    }

    /**
     * The destination list arrives as a read-only List and is posted as a mutable copy to match
     * the LiveData's type.
     */
    fun loadOrderDestApi(orderSn: String) {
        launchApiGet("tms/transport/dest/list", mapOf(Pair("transportSn", orderSn)),
            object : CallBack<List<DestResultBean>>() {
                override fun onSuccess(result: List<DestResultBean>) {
                    mDestResultBeans.value = result.toMutableList()
                }
            })
    }

    fun queryOwnerRejectReason() {
        launchApiGet("resource/dict/queryOwnerRejectReason",
            object : CallBack<List<CancelBean>>() {
                override fun onSuccess(result: List<CancelBean>) {
                    // Posts a fresh copy of the returned reasons, replacing any earlier list.
                    reasons.value = result.toMutableList()
                }
            })
    }

}
