/*
 * Logs in with a phone number and password through two chained requests. login checks the number's
 * format on the device, then sends the credentials together with the location held in
 * LoginActivity's companion fields. On success it stores the token and LoginBean in AppFileStore
 * and calls loadUserInfo. That call stores the UserBean and only then sets logined to true, so a
 * failure at either step leaves logined unchanged.
 */
package com.bz.lib_uesr.viewmodel

import androidx.lifecycle.MutableLiveData
import com.base.netcore.NetViewModel
import com.base.netcore.net.CallBack
import com.bz.lib_uesr.bean.LoginBean
import com.bz.lib_uesr.bean.UserBean
import com.bz.lib_uesr.ui.LoginActivity
import com.yh.lib_ui.db.AppFileStore
import com.yh.lib_ui.utils.InputVerificationUtils
import com.yh.lib_ui.utils.ToastUtils
import com.yh.td.net.RequestHelper

open class PwdLoginViewModel : NetViewModel() {
    val logined = MutableLiveData<Boolean>()

    fun login(mobile: String, password: String, platformId: String = "0") {
        if (!InputVerificationUtils.isCellphone(mobile)) {
            ToastUtils.toast("请输入正确格式手机号！")
            return
        }
        launchApi("user/driver/pwd/login", RequestHelper.makeRequestBody(
            mapOf(
                "cityCode" to LoginActivity.mCityCode,
                "lat" to LoginActivity.mLat,
                "lon" to LoginActivity.mLon,
                "cityName" to LoginActivity.mCityName,
                "platformId" to platformId,
                "phone" to mobile,
                "password" to password
            )
        ),
            object : CallBack<LoginBean>() {
                override fun onSuccess(result: LoginBean) {
                    // The token is stored before loadUserInfo is called, so it is already saved
                    // when the second request starts.
                    AppFileStore.fileStore().encode("token", result.token)
                    AppFileStore.fileStore().encodeParcelable("loginBean", result)
                    loadUserInfo()
                }
            })
    }


    /**
     * Takes no arguments and sends no request body, so the profile it gets depends only on what
     * launchApi attaches to the request.
     */
    fun loadUserInfo() {
        launchApi("resource/driver/info/detail", object : CallBack<UserBean>() {
            override fun onSuccess(result: UserBean) {
                AppFileStore.fileStore().encodeParcelable("user", result)
                logined.value = true
            }
        })
    }
}
