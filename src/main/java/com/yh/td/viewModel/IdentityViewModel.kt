/*
 * Loads the driver's certification details and profile. loadUserInfo saves the profile to LocUser
 * and reports the outcome through mLoadUserInfoError: false on success, true on error. It also
 * sets finished in either case. loadCertDetails publishes only on success and does not touch
 * finished.
 */
package com.yh.td.viewModel

import androidx.lifecycle.MutableLiveData

import com.base.netcore.exception.ResultException
import com.base.netcore.net.CallBack
import com.bz.lib_uesr.bean.UserBean
import com.yh.td.bean.CertDetailsBean
import com.yh.td.utils.LocUser
import com.yh.td.viewModel.base.AppLoadingViewModel

class IdentityViewModel : AppLoadingViewModel() {

    val mCertDetailsBean = MutableLiveData<CertDetailsBean>()

    fun loadCertDetails() {
        launchApi("resource/driver/cert/detail",
            object : CallBack<CertDetailsBean>() {
                override fun onSuccess(result: CertDetailsBean) {
                    // A failed certification request leaves mCertDetailsBean at its previous
                    // value.
                    mCertDetailsBean.value = result
                }

            })
    }

    val mLoadUserInfoError = MutableLiveData<Boolean>()

    fun loadUserInfo() {
        launchApi("resource/driver/info/detail",
            object : CallBack<UserBean>() {
                override fun onSuccess(result: UserBean) {
                    LocUser.saveUserBean(result)
                    // False means the profile loaded and is already stored in LocUser.
                    mLoadUserInfoError.value = false
                }

                override fun onError(resultException: ResultException) {
                    // super.onError is not called here, so this flag is the only sign of the
                    // failure that this method gives.
                    mLoadUserInfoError.value = true
                }

                override fun onFinished() {
                    super.onFinished()
                    // Set after either branch above, so observers of finished cannot tell success
                    // from failure without mLoadUserInfoError.
                    finished.value = true
                }

            })
    }
}
