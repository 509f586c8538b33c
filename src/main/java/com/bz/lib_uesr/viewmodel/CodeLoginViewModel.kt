/*
 * Logs a driver in with a phone number and an SMS code. It inherits getCode and sendCode from
 * MobileLoginViewModel to request the code first. On success it stores the token and LoginBean in
 * AppFileStore, and then loadUserInfo fetches the profile. logined becomes true only after that
 * second request also succeeds, so the token, login bean and user are all stored before observers
 * react.
 */
package com.bz.lib_uesr.viewmodel

import androidx.lifecycle.MutableLiveData
import com.base.netcore.net.CallBack
import com.bz.lib_uesr.bean.LoginBean
import com.bz.lib_uesr.bean.UserBean
import com.bz.lib_uesr.ui.LoginActivity
import com.yh.lib_ui.db.AppFileStore
import com.yh.td.net.RequestHelper

class CodeLoginViewModel:MobileLoginViewModel(){
    val logined = MutableLiveData<Boolean>()

    /**
     * Unlike getCode, this makes no phone-format check. The location fields are read from
     * LoginActivity's companion values at the moment of the call, so they must be filled in before
     * this runs.
     */
    fun codeLogin(phone : String,code : String,platformId : String = "0"){
        launchApi("user/driver/msg/login",RequestHelper.makeRequestBody(mapOf(
            "cityCode" to LoginActivity.mCityCode,
            "lat" to LoginActivity.mLat,
            "lon" to LoginActivity.mLon,
            "cityName" to LoginActivity.mCityName,
            "platformId" to platformId,
            "phone" to phone,
            "code" to code,
            "regSource" to "3")), object :
            CallBack<LoginBean>(){
            override fun onSuccess(result: LoginBean) {
                AppFileStore.fileStore().encode("token",result.token)
                AppFileStore.fileStore().encodeParcelable("loginBean",result)
                loadUserInfo()
            }
        })
    }

    fun loadUserInfo(){
        launchApi("resource/driver/info/detail",object  : CallBack<UserBean>(){
            override fun onSuccess(result: UserBean) {
                AppFileStore.fileStore().encodeParcelable("user",result)
                logined.value = true
            }
        })
    }
}
