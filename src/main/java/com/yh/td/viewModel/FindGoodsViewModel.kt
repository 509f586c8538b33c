/*
 * Backs the find-goods list screen. It keeps the driver's filter choices, pages through available
 * orders near the last known location, and handles opening, grabbing and confirming an order.
 * loadList builds its request from the selected car, distance, freight sort and time filters plus
 * LocationService coordinates, then appends to or replaces mOrderItems depending on loadMore; on a
 * fresh load the car type list is fetched if not yet cached. loadOrderDetail fills
 * mFindGoodsDetails for one order, while grabbingOrder posts the grab and on success calls
 * loadOrderDetail2 to publish the accepted transport's details.
 */
package com.yh.td.viewModel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.base.netcore.exception.ResultException
import com.base.netcore.net.CallBack
import com.yh.lib_ui.utils.ToastUtils
import com.yh.td.bean.BaseSelectBean
import com.yh.td.bean.CarBean
import com.yh.td.bean.FindGoodsBean
import com.yh.td.bean.FindGoodsDetails
import com.yh.td.bean.LocCarBean
import com.yh.td.bean.OrderItem
import com.yh.td.bean.OrderItemDetailsBean
import com.yh.td.bean.VipBean
import com.yh.td.bean.convertToLocCarBean
import com.yh.td.net.RequestHelper
import com.yh.td.service.LocationService
import com.yh.td.viewModel.base.AppLoadingViewModel

class FindGoodsViewModel : AppLoadingViewModel() {
    /**
     * Car type choices converted from the dictionary call; a plain list, not LiveData, refilled
     * only by loadCar.
     */
    var mCarBeans = mutableListOf<LocCarBean>()
    /**
     * Selected car filter; its currentCarCode and childCarCode become carTypeCode and
     * carSubTypeCode in the list request.
     */
    var mCarBean: LocCarBean? = null
    var mDistance: BaseSelectBean? = null
    var mOrdetMonery: BaseSelectBean? = null
    var mOrderTime: BaseSelectBean? = null
    var mOrderItems: MutableLiveData<MutableList<OrderItem>> = MutableLiveData()
    var currentSelectOrderItem: OrderItem? = null
    val mFindGoodsDetails: MutableLiveData<FindGoodsDetails> = MutableLiveData()
    val mOrderItemDetailsBean: MutableLiveData<OrderItemDetailsBean> = MutableLiveData()

    val mNeedRequestPermission = MutableLiveData<Boolean>()
    val mGrabbingErrorCode = MutableLiveData<String>()
    val mVipBean = MutableLiveData<VipBean>()
    var mOrderItemDetailsLoaded: MutableLiveData<Boolean> = MutableLiveData()
    val mGrabbingOrder: MutableLiveData<String> = MutableLiveData()

    /**
     * Returns the plain no-orders tip only when all four filters are null or have an empty
     * contentId, since TextUtils.isEmpty treats null as empty; e.g. with only mDistance holding a
     * non-empty contentId, the filter-mismatch tip is returned.
     */
    fun getEmptyViewTipByVerbNoun(): String {
        return if (
            TextUtils.isEmpty(mOrdetMonery?.contentId) &&
            TextUtils.isEmpty(mOrderTime?.contentId) &&
            TextUtils.isEmpty(mDistance?.contentId) &&
            TextUtils.isEmpty(mCarBean?.contentId)
        ) {
            "暂无订单"
        } else "没有符合您筛选条件的订单，请您重新设置筛选条件"
    }

    fun loadCar() {
        launchApiGet("resource/dict/carType/all",
            object : CallBack<List<CarBean>>() {
                override fun onSuccess(result: List<CarBean>) {
                    // Clearing first makes a repeat call replace rather than duplicate the list;
                    // an empty result leaves it empty, so the next fresh loadList fetches car
                    // types again.
                    mCarBeans.clear()
                    mCarBeans.addAll(result.convertToLocCarBean())
                }
            })
    }


    fun loadList(loadMore: Boolean = false) {
        // A fresh load restarts paging at page 1; load-more keeps the current page number.
        if (!loadMore) {
            currentPager = 1
            // The car list request is launched alongside the order page request, not awaited
            // before it.
            if (mCarBeans.isEmpty()){
                loadCar()
            }
        }
        // Filters without a selection are sent as null; cityCode is always null and the page size
        // is fixed at 10.
        launchApi("tms/transport/order/order/list/page", RequestHelper.makeRequestBody(mutableMapOf(
            Pair("cityCode", null),
            Pair("carTypeCode", mCarBean?.currentCarCode),
            Pair("carSubTypeCode", mCarBean?.childCarCode),
            Pair("distance", mDistance?.contentId),
            Pair("freightSortType", mOrdetMonery?.contentId),
            Pair("previewFlag", mOrderTime?.contentId),
            Pair("startAddressLat", LocationService.mLastlatitude),
            Pair("startAddressLon", LocationService.mLastLongitude),
            Pair("pageNum", currentPager),
            Pair("pageSize", 10),
        )), object : CallBack<FindGoodsBean>() {
            override fun onError(resultException: ResultException) {
                finished.value = true
                // Code 504 is routed to mNeedRequestPermission instead of the default error
                // handling; finished is set first so the list leaves its loading state on every
                // error.
                if (resultException.errCode == "504") {
                    mNeedRequestPermission.value = true
                } else {
                    super.onError(resultException)
                }
            }

            override fun onSuccess(result: FindGoodsBean) {
                // The page counter advances only on success, so a failed load-more retries the
                // same page; e.g. after a fresh load succeeds on page 1, currentPager is 2 and the
                // next load-more requests page 2.
                currentPager += 1
                finished.value = true
                if (loadMore) {
                    // Load-more copies the old items and the new page into a fresh list, so the
                    // LiveData gets a new instance. Without an earlier first page only the new one
                    // is kept.
                    val temp = mutableListOf<OrderItem>()
                    mOrderItems.value?.let { temp.addAll(it) }
                    temp.addAll(result.orderItemList)
                    mOrderItems.value = temp
                } else {
                    // A fresh load replaces the list with a mutable copy of the returned page.
                    mOrderItems.value = result.orderItemList.toMutableList()
                }
            }
        }
        )
    }


    /**
     * Sends the driver's last known coordinates along with the order number; only success is
     * handled here, so failures take the default CallBack handling.
     */
    fun loadOrderDetail(orderSn: String) {
        launchApi(
            "tms/transport/order/order/detail",
            RequestHelper.makeRequestBody(
                mutableMapOf<String, Any?>(
                    Pair("orderSn", orderSn),
                    Pair("driverLat", LocationService.mLastlatitude),
                    Pair("driverLon", LocationService.mLastLongitude)
                )),
            object : CallBack<FindGoodsDetails>() {
                override fun onSuccess(result: FindGoodsDetails) {
                    mFindGoodsDetails.value = result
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

                // Only the failure path sets this flag; success publishes mOrderItemDetailsBean
                // instead.
                override fun onError(resultException: ResultException) {
                    mOrderItemDetailsLoaded.value = true
                }
            }
        )
    }

    /**
     * Same grab flow as the detail screen: loading is shown, location is read at call time, and
     * the returned string becomes the transport number for loadOrderDetail2.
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

                // Loading is hidden before super.onFinished here, while loadVipInfo hides it
                // after.
                override fun onFinished() {
                    mShowLoading.value = false
                    super.onFinished()
                }

                override fun onSuccess(result: String) {
                    loadOrderDetail2(result)
                }

                // Codes 1205 and 1206 are exposed via mGrabbingErrorCode and skip the default
                // error handling; other codes go to super.onError.
                override fun onError(resultException: ResultException) {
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

    /**
     * Shows loading, stores the membership result in mVipBean and clears loading in onFinished;
     * errors take the default handling.
     */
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

}
