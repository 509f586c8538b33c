/*
 * Cancels one or more transport orders in a single dispatch edit request. It sends the whole list
 * of order numbers with one remark and the last known location, and on success posts true to
 * changed for observers.
 */
package com.yh.td.viewModel.waybill

import androidx.lifecycle.MutableLiveData
import com.base.netcore.bean.NoResponseResult
import com.base.netcore.net.CallBack
import com.yh.td.net.RequestHelper
import com.yh.td.service.LocationService
import com.yh.td.viewModel.base.AppLoadingViewModel

class DeliveryCancelOrderViewModel : AppLoadingViewModel() {
    var changed = MutableLiveData<Boolean>()

    /**
     * Unlike CancelOrderViewModel, it reloads no order details afterwards.
     */
    fun changeStatus(orderSn: List<String>, remark: String) {
        val body = RequestHelper.makeRequestBody(
            mapOf(
                "transportSn" to orderSn,
                "type" to 8,
                "remark" to remark,
                "lat" to LocationService.mLastlatitude,
                "lon" to LocationService.mLastLongitude,
                "address" to LocationService.mAddress
            )
        )
        launchApi("tms/transport/dispatch/edit", body, object : CallBack<NoResponseResult>() {
            override fun onSuccess(result: NoResponseResult) {
                changed.value = true
            }
        })
    }

}
