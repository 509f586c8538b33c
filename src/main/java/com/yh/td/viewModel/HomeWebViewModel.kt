/*
 * Fetches the commerce order for a JsAction and reloads the driver's profile into LocUser. Both
 * requests set finished in onFinished, so finished fires on success or failure. mCertDetailsBean
 * and mLogined change only on success. The class is open so subclasses can inherit these requests.
 */
package com.yh.td.viewModel

import androidx.lifecycle.MutableLiveData

import com.base.netcore.net.CallBack
import com.bz.lib_uesr.bean.UserBean
import com.yh.lib_ui.bean.JsAction
import com.yh.td.bean.HomeOrderBean
import com.yh.td.utils.LocUser
import com.yh.td.viewModel.base.AppLoadingViewModel

open class HomeWebViewModel : AppLoadingViewModel() {

    var currentAction: JsAction? = null

    val mCertDetailsBean = MutableLiveData<HomeOrderBean>()
    val mLogined = MutableLiveData<Boolean>()

    fun repairCommerceOrderInfo(action: JsAction) {
        // Overwritten by every call, so it always names the action behind the most recent request.
        currentAction = action
        launchApiGet("commerce/repairdrag/order/commerce/order", object : CallBack<HomeOrderBean>() {
            override fun onSuccess(result: HomeOrderBean) {
                mCertDetailsBean.value = result
            }
            override fun onFinished() {
                super.onFinished()
                finished.value = true
            }
        })
    }

    fun loadUserInfo() {
        launchApi("resource/driver/info/detail",object : CallBack<UserBean>() {
                override fun onSuccess(result: UserBean) {
                    // The profile is saved to LocUser before mLogined is set, so observers
                    // reacting to mLogined already see the new data in LocUser.
                    LocUser.saveUserBean(result)
                    // Only true is ever posted here; a failed request leaves mLogined untouched.
                    mLogined.value = true
                }
                override fun onFinished() {
                    super.onFinished()
                    finished.value = true
                }
            })
    }
}
