/*
 * Uploads photos picked or taken for a delivery step and keeps two lists in step. mList holds the
 * media items shown, and mListFileIds holds the ids the upload returns. Those ids are then sent as
 * pictureList by changeOrderStatus or cancelError to the dispatch edit endpoint. finished is set
 * to false before each upload and back to true in onFinished.
 */
package com.yh.td.viewModel

import androidx.lifecycle.MutableLiveData
import com.base.netcore.bean.NoResponseResult
import com.base.netcore.net.CallBack
import com.luck.picture.lib.entity.LocalMedia
import com.yh.td.net.RequestHelper
import com.yh.td.service.LocationService
import com.yh.td.viewModel.base.AppFileViewModel

class DeliveryViewModel : AppFileViewModel() {

    /**
     * This starts as an empty list, so the first append in handleTakeResult has something to copy.
     */
    val mList: MutableLiveData<List<LocalMedia>> = MutableLiveData(ArrayList())
    /**
     * These ids are sent as pictureList. Nothing here clears them after a successful status
     * change.
     */
    var mListFileIds: MutableList<String> = ArrayList()
    var mChanged: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * An empty list returns before finished or either list is touched. On success, both lists are
     * replaced. For example, 3 stored ids followed by an upload of 2 files leaves exactly those 2
     * ids.
     */
    fun handleResult(requestCode: Int, list: List<LocalMedia>) {
        if (list.isEmpty()) {
            return
        }
        finished.value = false
        launchUploadFiles(list, object : CallBack<List<String>>() {
            override fun onSuccess(result: List<String>) {
                mListFileIds = result.toMutableList()
                mList.value = list
            }

            // finished is reset in onFinished rather than onSuccess, so an upload that ends
            // without success does not leave it false.
            override fun onFinished() {
                super.onFinished()
                finished.value = true
            }
        })
    }

    fun handleTakeResult(requestCode: Int, list: List<LocalMedia>) {
        if (list.isEmpty()) {
            return
        }
        finished.value = false
        launchUploadFiles(list, object : CallBack<List<String>>() {
            override fun onSuccess(result: List<String>) {
                // Here the new ids are appended instead of replacing the old ones. For example, 3
                // stored ids plus 2 uploaded give 5, matching the 5 media items in the new list.
                mListFileIds.addAll(result)
                // Building a fresh list gives mList a new value rather than mutating the list
                // observers already hold.
                val arr = ArrayList<LocalMedia>()
                mList.value?.let { arr.addAll(it) }
                arr.addAll(list)
                mList.value = arr
            }

            override fun onFinished() {
                super.onFinished()
                finished.value = true
            }
        })
    }

    /**
     * This sends the ids held in mListFileIds at call time. On success, it sets mChanged.
     */
    fun changeOrderStatus(
        orderSn: MutableList<String>,
        orderType: Int,
        remark: String,
        destId: String? = null
    ) {
        val map = LinkedHashMap<String, Any?>().apply {
            put("transportSn", orderSn)
            put("type", orderType)
            put("destId", destId)
            put("lat", LocationService.mLastlatitude)
            put("lon", LocationService.mLastLongitude)
            put("address", LocationService.mAddress)
            put("remark", remark)
            put("pictureList", mListFileIds)
        }
        launchApi(
            param = RequestHelper.makeRequestBody(map.toMap()),
            api = "tms/transport/dispatch/edit",
            callBack = object : CallBack<NoResponseResult>() {
                override fun onSuccess(result: NoResponseResult) {
                    mChanged.value = true
                }
            }
        )

    }

    /**
     * This sends the same fields to the same endpoint as changeOrderStatus, only in a different
     * key order, and it reacts to success in the same way.
     */
    fun cancelError(
        orderSn: MutableList<String>,
        orderType: Int,
        remark: String,
        destId: String? = null
    ) {
        val map = LinkedHashMap<String, Any?>().apply {
            put("transportSn", orderSn)
            put("type", orderType)
            put("lat", LocationService.mLastlatitude)
            put("lon", LocationService.mLastLongitude)
            put("address", LocationService.mAddress)
            put("remark", remark)
            put("destId", destId)
            put("pictureList", mListFileIds)
        }
        launchApi(
            param = RequestHelper.makeRequestBody(map.toMap()),
            api = "tms/transport/dispatch/edit",
            callBack = object : CallBack<NoResponseResult>() {
                override fun onSuccess(result: NoResponseResult) {
                    mChanged.value = true
                }
            }
        )
    }

}
