/*
 * Fetches the car brand dictionary once per call and publishes it in mCarBrands.
 */
package com.yh.td.viewModel

import androidx.lifecycle.MutableLiveData
import com.base.netcore.exception.ResultException
import com.base.netcore.net.CallBack
import com.yh.td.bean.CarBrand
import com.yh.td.viewModel.base.AppLoadingViewModel

class CarViewModel : AppLoadingViewModel() {
    var mCarBrands = MutableLiveData<MutableList<CarBrand>>()
    fun loadBrands() {
        launchApi(
            "resource/dict/carBrand",
            object : CallBack<MutableList<CarBrand>>() {
                override fun onSuccess(result: MutableList<CarBrand>) {
                    // finished is set in onSuccess and onError instead of onFinished, so each
                    // outcome must set it itself.
                    finished.value = true
                    mCarBrands.value = result.toMutableList()
                }

                override fun onError(resultException: ResultException) {
                    super.onError(resultException)
                    finished.value = true
                }

            })
    }
}
