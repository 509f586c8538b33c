/*
 * Submits a rating and a text comment about a car and its driver, and sets subimt to true once the
 * server accepts it; subimt is written only in onSuccess.
 */
package com.yh.td.viewModel.waybill

import androidx.lifecycle.MutableLiveData
import com.base.netcore.bean.NoResponseResult
import com.base.netcore.net.CallBack
import com.yh.td.net.RequestHelper
import com.yh.td.viewModel.base.AppLoadingViewModel

class CarEvaluateViewModel : AppLoadingViewModel() {

    var subimt = MutableLiveData<Boolean>()

    fun saveComment(carId: String, driverId: String, content: String, score: String) {

        val body = RequestHelper.makeRequestBody(
            mutableMapOf(
                "carId" to carId,
                "content" to content,
                "driverId" to driverId,
                "score" to score
            )
        )

        // score is sent as the string it was given, with no parsing or range check.
        launchApi("commerce/commerceCarComment/add", body, object : CallBack<NoResponseResult>() {
            override fun onSuccess(result: NoResponseResult) {
                subimt.value = true
            }
        })
    }
}
