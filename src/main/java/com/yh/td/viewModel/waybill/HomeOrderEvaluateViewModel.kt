/*
 * Backs an order evaluation screen by uploading picked images and then sending a text, a score and
 * the uploaded file ids in one request. An upload publishes the ids to mListFileIds and the
 * matching media to mList, so the screen and the request share the same picture set. handleResult
 * replaces both lists and handleResultTake appends to both, in the same order. The inherited
 * finished flag is false while an upload runs and goes back to true in onFinished. saveComment
 * reports success only by setting subimt to true.
 */
package com.yh.td.viewModel.waybill

import androidx.lifecycle.MutableLiveData
import com.base.netcore.bean.NoResponseResult
import com.base.netcore.net.CallBack
import com.luck.picture.lib.entity.LocalMedia
import com.yh.td.net.RequestHelper
import com.yh.td.viewModel.base.AppFileViewModel

class HomeOrderEvaluateViewModel : AppFileViewModel() {
    var subimt: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Starts as an empty list so that the first append in handleResultTake has a base to copy.
     */
    val mList: MutableLiveData<List<LocalMedia>> = MutableLiveData(ArrayList<LocalMedia>())
    /** 图片列表*/
    var mListFileIds: MutableList<String> = ArrayList()

    /**
     * An empty selection returns before finished is touched, so no loading state starts without an
     * upload.
     */
    fun handleResult(requestCode: Int, list: List<LocalMedia>) {
        if (list.isEmpty()) {
            return
        }
        finished.value = false
        launchUploadFiles(list, object : CallBack<List<String>>() {
            override fun onSuccess(result: List<String>) {
                // Both lists are replaced here, so a new selection drops all earlier pictures and
                // their ids together.
                mListFileIds = result.toMutableList()
                mList.value = list
            }

            override fun onFinished() {
                super.onFinished()
                finished.value = true
            }
        })
    }

    fun handleResultTake(requestCode: Int, list: List<LocalMedia>) {
        if (list.isEmpty()) {
            return
        }
        finished.value = false
        launchUploadFiles(list, object : CallBack<List<String>>() {
            override fun onSuccess(result: List<String>) {
                // The ids and media are appended in the same order. For example, 2 stored ids plus
                // 3 new pictures give 5 ids and 5 media, and each index pairs an id with its
                // picture.
                mListFileIds.addAll(result)
                var newList: MutableList<LocalMedia> = ArrayList()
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
     * Sends whatever ids the uploads have collected so far, even none, and does not check content
     * or score here.
     */
    fun saveComment(orderSn: String,
                    content: String,
                    score: String) {
        launchApi("commerce/repairdrag/order/common", RequestHelper.makeRequestBody(mutableMapOf(
            "orderSn" to orderSn,
            "context" to content,
            "goodComment" to "",
            "score" to score,
            "pictureId" to mListFileIds,
        )), object : CallBack<NoResponseResult>() {
            override fun onSuccess(result: NoResponseResult) {
                subimt.value = true
            }
        })
    }

}
