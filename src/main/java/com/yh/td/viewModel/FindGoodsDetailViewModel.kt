/*
 * Drives the order detail screen through LiveData. It grabs an order, then fetches the resulting
 * transport detail, and separately loads the unread message count, membership info and the driver
 * profile. grabbingOrder chains into loadOrderDetail2 on success, so mOrderItemDetailsBean is
 * published only after a successful grab; the two grab failure codes handled here go to
 * mGrabbingErrorCode instead. Each call goes through the base class's launchApi with CallBack
 * overrides, and the grab, VIP and user calls raise mShowLoading before the request and lower it
 * in onFinished.
 */
package com.yh.td.viewModel

import androidx.lifecycle.MutableLiveData
import com.base.netcore.exception.ResultException
import com.base.netcore.net.CallBack
import com.bz.lib_uesr.bean.UserBean
import com.yh.lib_ui.utils.ToastUtils
import com.yh.td.bean.MessageCount
import com.yh.td.bean.OrderItemDetailsBean
import com.yh.td.bean.VipBean
import com.yh.td.net.RequestHelper
import com.yh.td.service.LocationService
import com.yh.td.utils.LocUser
import com.yh.td.viewModel.base.AppLoadingViewModel

class FindGoodsDetailViewModel : AppLoadingViewModel() {
    var mOrderItemDetailsBean: MutableLiveData<OrderItemDetailsBean> = MutableLiveData()
    val messageCount = MutableLiveData<MessageCount>()
    val mLogined = MutableLiveData<Boolean>()

    /**
     * Set to true only when the transport detail request fails; a successful detail load sets
     * mOrderItemDetailsBean and leaves this flag untouched.
     */
    var mOrderItemDetailsLoaded: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Carries the raw error code string for the two grab failures the screen handles itself.
     */
    val mGrabbingErrorCode = MutableLiveData<String>()
    val mVipBean = MutableLiveData<VipBean>()

    /**
     * Sends the order number, the caller's time value and the address, latitude and longitude read
     * from LocationService at the moment of the call.
     */
    fun grabbingOrder(
        orderSn: String,
        time: String
    ) {
        mShowLoading.value = true
        launchApi("tms/transport/order/grabbing/order",
            RequestHelper.makeRequestBody(mutableMapOf<String, Any?>(
                Pair("orderSn", orderSn),
                Pair("address", LocationService.mAddress),
                Pair("lat", LocationService.mLastlatitude),
                Pair("lon", LocationService.mLastLongitude),
                Pair("time", time)
            )),
            object : CallBack<String>() {

                override fun onFinished() {
                    mShowLoading.value = false
                    super.onFinished()
                }

                override fun onSuccess(result: String) {
                    // The grab response string is passed on as the transportSn for the detail
                    // lookup.
                    loadOrderDetail2(result)
                }

                override fun onError(resultException: ResultException) {
                    // Codes 1205 and 1206 are published unchanged instead of going through the
                    // default error handling; any other code falls back to super.onError.
                    if (resultException.errCode == "1205") {
                        mGrabbingErrorCode.value = "1205"
                    } else if (resultException.errCode == "1206") {
                        mGrabbingErrorCode.value = "1206"
                    } else {
                        super.onError(resultException)
                    }
                }
            })
    }

    fun loadOrderDetail2(orderSn: String) {
        launchApi("tms/transport/order/detail",
            RequestHelper.makeRequestBody(mapOf<String, Any?>(
                Pair("transportSn", orderSn)
            )),
            object : CallBack<OrderItemDetailsBean>() {
                override fun onSuccess(result: OrderItemDetailsBean) {
                    ToastUtils.toast("已接单，请尽快赶往取货地！")
                    mOrderItemDetailsBean.value = result
                }

                override fun onError(resultException: ResultException) {
                    mOrderItemDetailsLoaded.value = true
                }
            }
        )
    }

    fun unReadMessageCount() {
        launchApiGet("resource/commonMessage/unreadMessageCount",
            object : CallBack<MessageCount>() {
                override fun onSuccess(result: MessageCount) {
                    messageCount.value = result
                }
                // Errors are swallowed, so messageCount keeps its previous value when the request
                // fails.
                override fun onError(resultException: ResultException) {
                }
            })
    }

    fun loadVipInfo() {
        mShowLoading.value = true
        launchApi("resource/driver/memberCenter/list",
            object : CallBack<VipBean>() {
                override fun onSuccess(result: VipBean) {
                    mVipBean.value = result
                }

                override fun onFinished() {
                    super.onFinished()
                    mShowLoading.value = false
                }
            })
    }

    fun loadUserInfo() {
        mShowLoading.value = true
        launchApi("resource/driver/info/detail",
            object : CallBack<UserBean>() {
                override fun onSuccess(result: UserBean) {
                    // The user bean is saved before mLogined flips, so observers reacting to the
                    // flag run after LocUser.saveUserBean has been called.
                    LocUser.saveUserBean(result)
                    mLogined.value = true
                }

                override fun onFinished() {
                    super.onFinished()
                    mShowLoading.value = false
                }
            })
    }
}
