/*
 * Loads the home screen's data: unread-message count, the organization for the device's last known
 * location, the full organization list and a commerce order. Each result is pushed into its own
 * LiveData only when its call succeeds. queryByCity builds its request body from LocationService's
 * last latitude, longitude and city code, so those values should be current before it is called.
 * It also stores its result in the companion's mLocOrgBean, which every instance shares.
 * repairCommerceOrderInfo keeps the triggering JsAction in currentAction and sets finished whether
 * the request succeeded or failed.
 */
package com.yh.td.viewModel

import androidx.lifecycle.MutableLiveData

import com.base.netcore.exception.ResultException
import com.base.netcore.net.CallBack
import com.yh.lib_ui.bean.JsAction
import com.yh.td.bean.HomeOrderBean
import com.yh.td.bean.MessageCount
import com.yh.td.bean.OrgBean
import com.yh.td.net.RequestHelper
import com.yh.td.service.LocationService
import com.yh.td.viewModel.base.AppLoadingViewModel

class HomeViewModel : AppLoadingViewModel() {

    companion object {
        /**
         * A companion field, so it outlives any one HomeViewModel and is shared by all of them; it
         * stays null until queryByCity first succeeds.
         */
        var mLocOrgBean: OrgBean? = null
    }

    var currentAction: JsAction? = null

    val messageCount = MutableLiveData<MessageCount>()
    val mOrgBean = MutableLiveData<OrgBean>()
    val mAllOrgBeans = MutableLiveData<MutableList<OrgBean>>()
    val mCertDetailsBean = MutableLiveData<HomeOrderBean>()

    fun unReadMessageCount() {
        launchApiGet("resource/commonMessage/unreadMessageCount",
            object : CallBack<MessageCount>() {
                override fun onSuccess(result: MessageCount) {
                    messageCount.value = result
                }

                // Errors are swallowed, so messageCount keeps its previous value.
                override fun onError(resultException: ResultException) {

                }
            })
    }

    fun queryByCity() {
        launchApi(
            "user/org/queryByCity",
            RequestHelper.makeRequestBody(
                mapOf(
                    "lat" to LocationService.mLastlatitude,
                    "lon" to LocationService.mLastLongitude,
                    "cityCode" to LocationService.mCityCode
                )
            ),
            object : CallBack<OrgBean>() {
                override fun onSuccess(result: OrgBean) {
                    mOrgBean.value = result
                    // Written alongside mOrgBean so code without a reference to this ViewModel can
                    // read the last located organization.
                    mLocOrgBean = result
                }

                // On error neither mOrgBean nor mLocOrgBean changes, so both may still hold an
                // organization found for an earlier location.
                override fun onError(resultException: ResultException) {
                }
            })
    }

    fun queryAll() {
        launchApi(
            "user/org/queryAll",
            object : CallBack<List<OrgBean>>() {
                override fun onSuccess(result: List<OrgBean>) {
                    // toMutableList gives observers a new list they can modify without touching
                    // the list delivered to the callback.
                    mAllOrgBeans.value = result.toMutableList()
                }
            })
    }

    fun repairCommerceOrderInfo(action: JsAction) {
        // Assigned before the request starts, so it is set when onSuccess runs; a second call
        // before the first returns overwrites it.
        currentAction = action
        launchApiGet("commerce/repairdrag/order/commerce/order", object : CallBack<HomeOrderBean>() {
            override fun onSuccess(result: HomeOrderBean) {
                mCertDetailsBean.value = result
            }
            override fun onFinished() {
                super.onFinished()
                // Runs after super.onFinished on success and failure alike, so finished signals
                // completion, not success.
                finished.value = true
            }
        })
    }
}
