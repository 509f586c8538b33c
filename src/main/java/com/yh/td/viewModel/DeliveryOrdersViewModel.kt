/*
 * Loads and updates the delivery orders of one dispatch. loadList sends the dispatch number with
 * the last known coordinates from LocationService, then publishes the node status and order list.
 * loadOrderDetail and queryOwnerRejectReason each fill one LiveData field for observers.
 * changeOrderStatus posts a status change to the dispatch edit endpoint. On success, observers are
 * told through mClose when it was a refusal and through mChanged otherwise.
 */
package com.yh.td.viewModel

import androidx.lifecycle.MutableLiveData
import com.base.netcore.exception.ResultException
import com.base.netcore.net.CallBack
import com.yh.td.bean.CancelBean
import com.yh.td.bean.OrderBean
import com.yh.td.bean.OrderItemBean
import com.yh.td.bean.OrderItemDetailsBean
import com.yh.td.net.RequestHelper
import com.yh.td.service.LocationService
import com.yh.td.viewModel.base.AppLoadingViewModel
import com.base.netcore.bean.NoResponseResult
import com.yh.lib_ui.utils.ToastUtils

class DeliveryOrdersViewModel : AppLoadingViewModel() {

    var mOrderItems: MutableLiveData<List<OrderItemBean>> = MutableLiveData()
    var mDeliveryStatus: MutableLiveData<Int> = MutableLiveData()
    var mOrderItemDetailsBean: MutableLiveData<OrderItemDetailsBean> = MutableLiveData()
    val reasons = MutableLiveData<List<CancelBean>>()
    val mChanged: MutableLiveData<Boolean> = MutableLiveData()
    val mClose: MutableLiveData<Boolean> = MutableLiveData() //拒单成功后关闭页面
    var orderType = -1

    /**
     * Latitude and longitude are read from LocationService when the call is made, so the request
     * carries whatever position was last stored. finished is set to true in both onError and
     * onSuccess, so the loading state ends whichever way the request goes.
     */
    fun loadList(dispatchSn: String) {
        val map: MutableMap<String, Any?> = LinkedHashMap()
        map["dispatchSn"] = dispatchSn
        map["lat"] = LocationService.mLastlatitude
        map["lon"] = LocationService.mLastLongitude
        launchApi(param = RequestHelper.makeRequestBody(map),
            api = "tms/transport/dispatch/detail/list",
            callBack = object : CallBack<OrderBean>() {
                override fun onError(resultException: ResultException) {
                    super.onError(resultException)
                    finished.value = true
                }

                override fun onSuccess(result: OrderBean) {
                    finished.value = true
                    // A null nodeStatus is published as -1, so observers of mDeliveryStatus always
                    // receive an Int.
                    mDeliveryStatus.value = result.nodeStatus ?: -1
                    mOrderItems.value = result.queryTransportListVoList.toMutableList()
                }
            }
        )
    }

    /**
     * Only onSuccess is overridden here, so a failed request changes none of this view model's
     * fields.
     */
    fun loadOrderDetail(orderSn: String) {
        val map: MutableMap<String, String?> = HashMap()
        map["transportSn"] = orderSn
        launchApi(
            param = RequestHelper.makeRequestBody(map),
            api = "tms/transport/order/detail",
            callBack = object : CallBack<OrderItemDetailsBean>() {
                override fun onSuccess(result: OrderItemDetailsBean) {
                    mOrderItemDetailsBean.value = result
                }
            }
        )
    }

    /**
     * This request is a GET with no parameters, and the reasons are published as a copied list.
     */
    fun queryOwnerRejectReason() {
        launchApiGet(
            api = "resource/dict/queryOwnerRejectReason",
            callBack = object : CallBack<List<CancelBean>>() {
                override fun onSuccess(result: List<CancelBean>) {
                    reasons.value = result.toMutableList()
                }
            }
        )
    }

    /**
     * All order numbers in orderSn go in one request under transportSn. The orderType parameter,
     * not the orderType field, is sent as type. remake is sent under the key remark and is null
     * when it is omitted.
     */
    fun changeOrderStatus(
        orderSn: MutableList<String>,
        orderType: Int,
        remake: String? = null,
        isResfued: Boolean = false
    ) {
        val map = LinkedHashMap<String, Any?>().apply {
            put("transportSn", orderSn)
            put("type", orderType)
            put("lat", LocationService.mLastlatitude)
            put("lon", LocationService.mLastLongitude)
            put("address", LocationService.mAddress)
            put("remark", remake)
        }
        launchApi(
            param = RequestHelper.makeRequestBody(map.toMap()),
            api = "tms/transport/dispatch/edit",
            callBack = object : CallBack<NoResponseResult>() {
                override fun onSuccess(result: NoResponseResult) {
                    // isResfued picks the outcome. When true, a toast is shown and mClose is set.
                    // When false, only mChanged is set. Neither is set when the request fails.
                    if (isResfued){
                        ToastUtils.toast("拒单成功")
                        mClose.value = true
                    }else{
                        mChanged.value = true
                    }
                }
            }
        )
    }

}
