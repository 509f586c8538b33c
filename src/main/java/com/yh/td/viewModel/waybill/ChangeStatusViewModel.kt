/*
 * Reports a status change for one transport order, with optional uploaded pictures. Picked media
 * go through launchUploadFiles, and each successful upload updates mListFileIds and mList
 * together. changeOrderStatus then sends whatever ids mListFileIds holds at call time, along with
 * the remark and the last known location. finished goes false while an upload runs and back to
 * true when it ends.
 */
package com.yh.td.viewModel.waybill

import androidx.lifecycle.MutableLiveData
import com.base.netcore.bean.NoResponseResult
import com.base.netcore.net.CallBack
import com.luck.picture.lib.entity.LocalMedia
import com.yh.lib_ui.utils.ToastUtils
import com.yh.td.net.RequestHelper
import com.yh.td.service.LocationService
import com.yh.td.viewModel.base.AppFileViewModel

class ChangeStatusViewModel : AppFileViewModel() {
    var subimt = MutableLiveData<Boolean>()
    val mList = MutableLiveData<List<LocalMedia>>(arrayListOf())
    /**
     * Server ids returned by the uploads, sent as pictureList by changeOrderStatus.
     */
    var mListFileIds: MutableList<String> = arrayListOf()

    fun changeOrderStatus(transportSn: String, orderTyp: String, content: String) {

        val body = RequestHelper.makeRequestBody(
            mutableMapOf(
                "lat" to LocationService.mLastlatitude,
                "lon" to LocationService.mLastLongitude,
                "address" to LocationService.mAddress,
                "cityCode" to LocationService.mCityCode,
                "transportSn" to listOf(transportSn),
                "type" to orderTyp,
                "remark" to content,
                "pictureList" to mListFileIds
            )
        )

        launchApi("tms/transport/dispatch/edit", body, object : CallBack<NoResponseResult>() {
            override fun onSuccess(result: NoResponseResult) {
                subimt.value = true
                ToastUtils.toast("上报完成")

            }
        })
    }

    /**
     * Replaces both the id list and the media list with this upload's result, dropping earlier
     * pictures; an empty list returns early without touching the loading state.
     */
    fun handleResult(requestCode: Int, list: List<LocalMedia>) {
        if (list.isEmpty()) return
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
     * Appends instead of replacing: after handleResult with 2 pictures and then this call with 1,
     * mListFileIds holds 3 ids and mList holds 3 items.
     */
    fun handleTakeResult(requestCode: Int, list: List<LocalMedia>) {
        if (list.isEmpty()) return
        finished.value = false
        launchUploadFiles(list, object : CallBack<List<String>>() {
            override fun onSuccess(result: List<String>) {
                mListFileIds.addAll(result)
                val newList = arrayListOf<LocalMedia>()
                mList.value?.let { newList.addAll(it) }
                newList.addAll(list)
                mList.value = newList
            }

            override fun onFinished() {
                super.onFinished()
                finished.value = true
            }

        })
    }
}
