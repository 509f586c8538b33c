/*
 * Saves an evaluation of a transport order with a score, text and optional pictures. Pictures are
 * uploaded first through launchUploadFiles, which updates mListFileIds and mList together on
 * success. saveComment then posts the ids held at that moment and sets subimt to true once the
 * server accepts. finished is false while an upload runs and is set back to true when it ends.
 */
package com.yh.td.viewModel.waybill

import androidx.lifecycle.MutableLiveData
import com.base.netcore.bean.NoResponseResult
import com.base.netcore.net.CallBack
import com.luck.picture.lib.entity.LocalMedia
import com.yh.td.net.RequestHelper
import com.yh.td.service.LocationService
import com.yh.td.viewModel.base.AppFileViewModel

class EvaluateViewModel : AppFileViewModel() {

    var subimt = MutableLiveData<Boolean>()
    val mList = MutableLiveData<List<LocalMedia>>(arrayListOf())
    var mListFileIds: MutableList<String> = arrayListOf()
    /**
     * commentType is fixed at 2, while type comes from the caller; score arrives as a string and
     * is sent unchanged.
     */
    fun saveComment(orderSn: String, transportSn: String, orderTyp: String, score: String, content: String) {

        val body = RequestHelper.makeRequestBody(
            mutableMapOf(
                "lat" to LocationService.mLastlatitude,
                "lon" to LocationService.mLastLongitude,
                "cityCode" to LocationService.mCityCode,
                "transportSn" to transportSn,
                "orderSn" to orderSn,
                "commentType" to 2,
                "type" to orderTyp,
                "score" to score,
                "content" to content,
                "pictureIds" to mListFileIds
            ))

        launchApi("resource/comment/save", body, object : CallBack<NoResponseResult>() {
            override fun onSuccess(result: NoResponseResult) {
                subimt.value = true
            }
        })
    }

    /**
     * A new pick replaces all earlier pictures and ids; an empty pick returns before the loading
     * state changes.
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
     * Keeps earlier pictures and appends the new ones; mList is copied into a new list so
     * observers receive a fresh instance.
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
