/*
 * Uploads the media a user picks or takes and then sends an order status change that refers to
 * those uploads. handleResult and handleTakeResult both pass the media to launchUploadFiles. On
 * success, the returned file ids go into mListFileIds and the media go into mList. finished is
 * false while an upload runs and true once it ends. changeOrderStatus and cancelError post to the
 * same dispatch/edit endpoint with the current location, a remark and mListFileIds as pictureList,
 * so uploads must finish first. After either call succeeds, the order detail is reloaded into
 * mOrderItemDetailsBean.
 */
package com.yh.td.viewModel

import androidx.lifecycle.MutableLiveData
import com.base.netcore.bean.NoResponseResult
import com.base.netcore.net.CallBack
import com.luck.picture.lib.entity.LocalMedia
import com.yh.td.bean.OrderItemDetailsBean
import com.yh.td.net.RequestHelper
import com.yh.td.service.LocationService
import com.yh.td.viewModel.base.AppFileViewModel

class ActionViewModel : AppFileViewModel() {
    /**
     * Set true after a dispatch/edit succeeds. While it is true, changeOrderStatus and cancelError
     * skip the request and only reload the detail.
     */
    var changed = false
    val mList = MutableLiveData<List<LocalMedia>>(arrayListOf())
    /**
     * The file ids sent as pictureList. A failed upload leaves both this list and mList as they
     * were.
     */
    var mListFileIds = mutableListOf<String>()

    /**
     * Replaces the ids and media with this batch. An empty list returns before finished is
     * touched.
     */
    fun handleResult(requestCode: Int, list: MutableList<LocalMedia>) {
        if (list.isEmpty()) {
            return
        }
        finished.value = false
        launchUploadFiles(list, object : CallBack<List<String>>() {
            override fun onSuccess(result: List<String>) {
                mListFileIds = result.toMutableList()
                mList.value = list
            }

            override fun onFinished() {
                super.onFinished()
                finished.value = true
            }

        })
    }

    /**
     * Appends this batch to the held ids and media.
     */
    fun handleTakeResult(requestCode: Int, list: MutableList<LocalMedia>) {
        if (list.isEmpty()) {
            return
        }
        finished.value = false
        launchUploadFiles(list, object : CallBack<List<String>>() {
            override fun onSuccess(result: List<String>) {
                mListFileIds.addAll(result)
                // Copies the current items into a fresh list and adds the new ones, so 2 held plus
                // 1 taken gives 3 without changing the list already given to observers.
                val newList = arrayListOf<LocalMedia>()
                mList.value?.let {
                    newList.addAll(it)
                }
                newList.addAll(list)
                mList.value = newList
            }

            override fun onFinished() {
                super.onFinished()
                finished.value = true
            }

        })
    }


    /**
     * Filled only by a successful loadOrderDetail.
     */
    var mOrderItemDetailsBean = MutableLiveData<OrderItemDetailsBean>()
    fun loadOrderDetail(orderSn: String) {
        launchApi(
            "tms/transport/order/detail",
            RequestHelper.makeRequestBody(
                mapOf(
                    "transportSn" to orderSn
                )
            ),
            object : CallBack<OrderItemDetailsBean>() {
                override fun onSuccess(result: OrderItemDetailsBean) {
                    mOrderItemDetailsBean.value = result
                }
            })
    }

    /**
     * Latitude, longitude and address are read from LocationService when the request is built.
     * destId is sent as null when it is left out.
     */
    fun changeOrderStatus(orderSn: String, orderType: Int, remark: String, destId: String? = null) {
        if (changed) {
            //已提交直接刷新页面
            loadOrderDetail(orderSn)
            return
        }

        launchApi(
            "tms/transport/dispatch/edit",
            RequestHelper.makeRequestBody(
                mapOf(
                    "transportSn" to listOf(orderSn),
                    "type" to orderType,
                    "destId" to destId,
                    "lat" to LocationService.mLastlatitude,
                    "lon" to LocationService.mLastLongitude,
                    "address" to LocationService.mAddress,
                    "remark" to remark,
                    "pictureList" to mListFileIds
                )
            ),
            object : CallBack<NoResponseResult>() {
                override fun onSuccess(result: NoResponseResult) {
                    changed = true
                    loadOrderDetail(orderSn)
                }
            })
    }


    /**
     * Builds the same body for the same endpoint as changeOrderStatus. It shares the changed flag,
     * so a success in either method blocks both.
     */
    fun cancelError(orderSn: String, orderType: Int, remark: String, destId: String? = null) {
        if (changed) {
            //已提交直接刷新页面
            loadOrderDetail(orderSn)
            return
        }
        launchApi(
            "tms/transport/dispatch/edit",
            RequestHelper.makeRequestBody(
                mapOf(
                    "transportSn" to listOf(orderSn),
                    "type" to orderType,
                    "lat" to LocationService.mLastlatitude,
                    "lon" to LocationService.mLastLongitude,
                    "address" to LocationService.mAddress,
                    "remark" to remark,
                    "destId" to destId,
                    "pictureList" to mListFileIds
                )
            ),
            object : CallBack<NoResponseResult>() {
                override fun onSuccess(result: NoResponseResult) {
                    changed = true
                    loadOrderDetail(orderSn)
                }
            })
    }
}
