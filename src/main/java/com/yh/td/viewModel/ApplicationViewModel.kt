/*
 * Sends LocationService's last latitude and longitude to the driver track endpoint. Both callbacks
 * are empty and onError does not call super, so neither result nor error updates any state here.
 */
package com.yh.td.viewModel

import com.base.netcore.bean.NoResponseResult
import com.base.netcore.exception.ResultException
import com.base.netcore.net.CallBack
import com.yh.td.net.RequestHelper
import com.yh.td.service.LocationService
import com.yh.td.viewModel.base.AppLoadingViewModel

class ApplicationViewModel : AppLoadingViewModel() {
    fun postLocation() {
        launchApi(
            "tms/track/driver/gpsTrack",
            RequestHelper.makeRequestBody(
                mapOf(
                    "lat" to LocationService.mLastlatitude,
                    "lon" to LocationService.mLastLongitude
                )
            ),
            object : CallBack<NoResponseResult>() {
                override fun onSuccess(result: NoResponseResult) {
                }

                override fun onError(resultException: ResultException) {
                }
            })
    }

}
