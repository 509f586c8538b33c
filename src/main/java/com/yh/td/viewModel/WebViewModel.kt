/*
 * Runs two network requests through the inherited launchApi and publishes their outcomes as
 * LiveData. The driver-info request stores the returned UserBean and sets logined to true. The
 * order-detail request posts the parsed FindGoodsDetails.
 */
package com.yh.td.viewModel

import androidx.lifecycle.MutableLiveData
import com.base.netcore.exception.ResultException
import com.base.netcore.net.CallBack
import com.bz.lib_uesr.bean.UserBean
import com.yh.td.bean.FindGoodsDetails
import com.yh.td.net.RequestHelper
import com.yh.td.service.LocationService
import com.yh.td.utils.LocUser
import com.yh.td.viewModel.base.AppLoadingViewModel

open class WebViewModel : AppLoadingViewModel() {
    val logined = MutableLiveData<Boolean>()
    fun loadUserInfo() {
        launchApi("resource/driver/info/detail", object : CallBack<UserBean>() {
            // Failures are swallowed here, so logined is never set to false and keeps its previous
            // value.
            override fun onError(resultException: ResultException) {

            }

            override fun onSuccess(result: UserBean) {
                LocUser.saveUserBean(result)
                // setValue must run on the main thread, which this relies on for onSuccess.
                logined.value = true
            }
        })
    }

    val mFindGoodsDetails = MutableLiveData<FindGoodsDetails>()

    /**
     * The coordinates are read from LocationService at call time, so they are whatever position it
     * last recorded.
     */
    fun loadOrderDetail(orderSn: String) {
        //获取 FindGoodsDetails
        val postMap = mutableMapOf<String, Any>(
            Pair("orderSn", orderSn),
            Pair("driverLat", LocationService.mLastlatitude),
            Pair("driverLon", LocationService.mLastLongitude)
        )

        val requestBody = RequestHelper.makeRequestBody(postMap)
        launchApi(
            "tms/transport/order/order/detail",
            requestBody,
            object : CallBack<FindGoodsDetails>() {
                override fun onSuccess(result: FindGoodsDetails) {
                    mFindGoodsDetails.value = result
                }
            }
        )
    }

}
