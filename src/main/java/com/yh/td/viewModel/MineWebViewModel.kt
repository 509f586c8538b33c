/*
 * Loads commerce orders, account data, repair-order details, certification details and transport
 * order details, each into its own LiveData on success. repairCommerceOrderInfo, loadAccountInfo
 * and loadDetail set finished when their request ends. loadCertDetails and loadOrderDetail do not
 * set finished. homeOrderType records the type passed to the latest repairCommerceOrderInfo call.
 * companyName, companyId and payFrom start as empty strings, and no method here writes them. The
 * class is open, so subclasses can read and set this state.
 */
package com.yh.td.viewModel

import androidx.lifecycle.MutableLiveData

import com.base.netcore.net.CallBack
import com.yh.td.bean.AccountDataBean
import com.yh.td.bean.CertDetailsBean
import com.yh.td.bean.FindGoodsDetails
import com.yh.td.bean.HomeOrderBean
import com.yh.td.bean.HomeOrderDetailBean
import com.yh.td.net.RequestHelper
import com.yh.td.service.LocationService
import com.yh.td.viewModel.base.AppLoadingViewModel

open class MineWebViewModel : AppLoadingViewModel() {

    val mHomeOrderBean = MutableLiveData<HomeOrderBean>()
    val mAccountDataBean = MutableLiveData<AccountDataBean>()
    val mHomeOrderDetailBean = MutableLiveData<HomeOrderDetailBean?>()
    /**
     * Initialised to empty strings rather than null, although the type allows null.
     */
    var companyName: String? = ""
    var companyId: String? = ""
    var payFrom: String? = ""
    var homeOrderType: Int = 0
    fun repairCommerceOrderInfo(homeOrderType: Int) {
        // Stored before the request starts, so observers of mHomeOrderBean can read it; a later
        // call overwrites it even if an earlier request is still pending.
        this.homeOrderType = homeOrderType
        launchApiGet("commerce/repairdrag/order/commerce/order",
            object : CallBack<HomeOrderBean>() {
                override fun onSuccess(result: HomeOrderBean) {
                    mHomeOrderBean.value = result
                }

                override fun onFinished() {
                    super.onFinished()
                    // Fires on success and failure alike.
                    finished.value = true
                }
            })
    }

    fun loadAccountInfo() {
        launchApiGet(
            "resource/commonAccountInfo/query/data",
            object : CallBack<AccountDataBean>() {
                override fun onSuccess(result: AccountDataBean) {
                    mAccountDataBean.value = result
                }

                override fun onFinished() {
                    super.onFinished()
                    // Fires on success and failure alike, so finished alone does not show that
                    // mAccountDataBean was updated.
                    finished.value = true
                }
            })
    }

    fun loadDetail(orderSn: String?) {
        launchApiGet(
            "commerce/repairdrag/order/detail",
            mapOf("orderSn" to orderSn!!),
            object : CallBack<HomeOrderDetailBean>() {
                override fun onSuccess(result: HomeOrderDetailBean) {
                    mHomeOrderDetailBean.value = result
                }

                override fun onFinished() {
                    super.onFinished()
                    // Set whether or not the detail request succeeded.
                    finished.value = true
                }
            }
        )
    }

    fun loadCertDetails() {
        // mCertDetailsBean is declared further down, but it is initialised during construction, so
        // it exists before this method can run.
        launchApi("resource/driver/cert/detail", object : CallBack<CertDetailsBean>() {
            override fun onSuccess(result: CertDetailsBean) {
                mCertDetailsBean.value = result
            }
        })
    }

    val mCertDetailsBean = MutableLiveData<CertDetailsBean>()

    val mFindGoodsDetails = MutableLiveData<FindGoodsDetails>()

    fun loadOrderDetail(orderSn: String) {
        // The body sends the order number together with LocationService's last latitude and
        // longitude, so the result reflects the driver's position when the call is made.
        launchApi(
            "tms/transport/order/order/detail",
            RequestHelper.makeRequestBody(
                mutableMapOf(
                    "orderSn" to orderSn,
                    "driverLat" to LocationService.mLastlatitude,
                    "driverLon" to LocationService.mLastLongitude
                )
            )
            , object : CallBack<FindGoodsDetails>() {
                override fun onSuccess(result: FindGoodsDetails) {
                    // Failures leave mFindGoodsDetails unchanged, and finished is not set for this
                    // request.
                    mFindGoodsDetails.value = result
                }
            })
    }
}
