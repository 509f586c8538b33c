/*
 * Loads the data for the membership center: the member info, the recharge plans, the account
 * figures and the driver's details. It also triggers the membership add request. Each loader
 * publishes its result through its own LiveData, except the recharge plans, which go into a plain
 * list. Every loader except loadMemberAdd raises finished when its call ends. Failures are
 * reported through flags only for the member info and the user info.
 */
package com.yh.td.viewModel

import androidx.lifecycle.MutableLiveData
import com.base.netcore.bean.NoResponseResult
import com.base.netcore.exception.ResultException
import com.base.netcore.net.CallBack
import com.bz.lib_uesr.bean.UserBean
import com.yh.td.bean.AccountDataBean
import com.yh.td.bean.RechargeBean
import com.yh.td.bean.VipBean
import com.yh.td.utils.LocUser
import com.yh.td.viewModel.base.AppLoadingViewModel

class VipViewModel : AppLoadingViewModel() {
    /**
     * Refilled in place by loadRecharge and never reassigned, so its holders always see the
     * current plans without any notification.
     */
    val mRechargeBeans = mutableListOf<RechargeBean>()
    val mMemberCenterAdd = MutableLiveData<Boolean>()
    val mAccountDataBean = MutableLiveData<AccountDataBean>()
    val mVipBean = MutableLiveData<VipBean>()
    val mVipBeanError = MutableLiveData<Boolean>()
    val mLoadUserInfoError = MutableLiveData<Boolean>()

    fun loadVipInfo() {
        launchApi("resource/driver/memberCenter/list", object : CallBack<VipBean>() {
            override fun onSuccess(result: VipBean) {
                mVipBean.value = result
            }

            // The base onError is not called here, so raising mVipBeanError is the only error
            // handling.
            override fun onError(resultException: ResultException) {
                mVipBeanError.value = true
            }

            override fun onFinished() {
                super.onFinished()
                finished.value = true
            }
        })
    }

    fun loadRecharge() {
        launchApiGet("resource/member/recharge/list",  object :CallBack<List<RechargeBean>>(){
            override fun onSuccess(result: List<RechargeBean>) {
                // Clearing first means that a repeated load replaces the plans instead of adding
                // duplicates.
                mRechargeBeans.clear()
                mRechargeBeans.addAll(result)
            }

            override fun onFinished() {
                super.onFinished()
                finished.value = true
            }
        })
    }

    /**
     * Unlike the other loaders, this one leaves finished unchanged and handles errors only through
     * the base callback.
     */
    fun loadMemberAdd() {
        launchApi(
            "resource/driver/memberCenter/add", object : CallBack<NoResponseResult>() {
                override fun onSuccess(result: NoResponseResult) {
                    mMemberCenterAdd.value = true
                }
            }
        )
    }

    fun loadAccountInfo() {
        launchApiGet("resource/commonAccountInfo/query/data", object : CallBack<AccountDataBean>() {
            override fun onSuccess(result: AccountDataBean) {
                mAccountDataBean.value = result
            }

            override fun onFinished() {
                super.onFinished()
                finished.value = true
            }
        })
    }

    fun loadUserInfo() {
        launchApi(
            "resource/driver/info/detail",
            object : CallBack<UserBean>() {
                // The fetched user is stored locally before the flag is lowered. Observers
                // therefore see false on success and true on failure, and can read the stored user
                // once they see false.
                override fun onSuccess(result: UserBean) {
                    LocUser.saveUserBean(result)
                    mLoadUserInfoError.value = false
                }

                override fun onError(resultException: ResultException) {
                    mLoadUserInfoError.value = true
                }

                override fun onFinished() {
                    super.onFinished()
                    finished.value = true
                }
            })
    }
}
