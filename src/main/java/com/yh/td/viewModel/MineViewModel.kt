/*
 * Loads the driver profile, cancel rate and membership info for the profile screen. loadUserInfo
 * saves the profile to LocUser and then chains loadCancelRate. loadCancelRate writes the rate into
 * that stored user bean, persists it and sets logined once the rate call ends, whether it
 * succeeded or failed. The isOpenMyIdentityActivity flag decides whether a profile error reaches
 * the callback's default handling and whether mOpenMyIdentityActivity is triggered. The class is
 * open for subclasses.
 */
package com.yh.td.viewModel

import androidx.lifecycle.MutableLiveData

import com.base.netcore.exception.ResultException
import com.base.netcore.net.CallBack
import com.bz.lib_uesr.bean.UserBean
import com.yh.td.bean.CancelRateBean
import com.yh.td.bean.VipBean
import com.yh.td.utils.LocUser
import com.yh.td.viewModel.base.AppLoadingViewModel

open class MineViewModel : AppLoadingViewModel() {

    val logined = MutableLiveData<Boolean>()
    fun loadCancelRate() {
        launchApi("oms/order/owner/cancel/rate", object : CallBack<CancelRateBean>() {
            override fun onSuccess(result: CancelRateBean) {
                // Writes onto the bean LocUser currently holds, then LocUser.save persists the
                // change.
                LocUser.getUserBean().rate = result.rate
                LocUser.save()
                logined.value = true
            }

            override fun onError(resultException: ResultException) {
                // An error also posts true, so the screen goes on with whatever rate was stored
                // before.
                logined.value = true
            }
        })
    }

    val mOpenMyIdentityActivity = MutableLiveData<Boolean>()

    /**
     * With the default false, profile errors are silently dropped; with true, success posts
     * mOpenMyIdentityActivity and errors go to the default handling.
     */
    fun loadUserInfo(isOpenMyIdentityActivity: Boolean = false) {
        launchApi("resource/driver/info/detail",
            object : CallBack<UserBean>() {
                override fun onSuccess(result: UserBean) {
                    LocUser.saveUserBean(result)
                    // Called only after saveUserBean, so the rate is written onto the freshly
                    // saved bean instead of being replaced by it.
                    loadCancelRate()
                    if (isOpenMyIdentityActivity) {
                        mOpenMyIdentityActivity.value =true
                    }
                }

                override fun onError(resultException: ResultException) {
                    if (isOpenMyIdentityActivity) {
                        // When the flag is false, nothing handles the error and only finished
                        // reports that the request ended.
                        super.onError(resultException)
                    }
                }

                override fun onFinished() {
                    super.onFinished()
                    // This marks the end of the profile request only; the chained cancel-rate call
                    // ends later and reports through logined.
                    finished.value = true
                }
            })
    }

    val mVipBean = MutableLiveData<VipBean>()

    fun loadVipInfo() {
        launchApi("resource/driver/memberCenter/list",
            object : CallBack<VipBean>() {
                override fun onSuccess(result: VipBean) {
                    mVipBean.value = result
                }

                override fun onFinished() {
                    super.onFinished()
                    // Set on success or failure, like the other requests here.
                    finished.value = true
                }
            })
    }
}
