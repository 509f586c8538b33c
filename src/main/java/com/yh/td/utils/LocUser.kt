/*
 * Keeps the logged-in user in memory and persists it through AppFileStore under the keys "user"
 * and "loginBean". Each bean is loaded from the store when its in-memory copy is null. The object
 * also builds "userMessageSend" JSON messages for H5 pages from the stored token, the user and the
 * last location held by LocationService. loginOut calls the HuanXinUtils and JupshHelper logout
 * steps, removes the stored keys and drops both cached beans, so isLogin returns false until
 * saveUserBean runs again.
 */
package com.yh.td.utils

import com.bz.lib_uesr.bean.LoginBean
import com.bz.lib_uesr.bean.UserBean
import com.google.gson.Gson
import com.yh.lib_ui.db.AppFileStore
import com.yh.td.Application
import com.yh.td.push.JupshHelper
import org.json.JSONObject

/**
 * Utils for login or logout
 */
object LocUser {

    private var userBean: UserBean? =null
    private var loginBean: LoginBean? =null
    var loginOuted =false
    /**
     * Reloads both beans from the store if they are missing, but only userBean decides the result;
     * loginBean may still be null.
     */
    fun isLogin(): Boolean {
        if (userBean == null && AppFileStore.fileStore().contains("user")) {
            userBean =  AppFileStore.fileStore().decodeParcelable("user",UserBean::class.java)
        }
        if (loginBean == null && AppFileStore.fileStore().contains("loginBean")) {
            loginBean =  AppFileStore.fileStore().decodeParcelable("loginBean",LoginBean::class.java)
        }
        return userBean != null
    }
    /**
     * Updates memory and store together, so later reads from either one agree.
     */
    fun saveUserBean(newUserBean: UserBean) {
        userBean = newUserBean
        AppFileStore.fileStore().encodeParcelable("user", newUserBean)
    }

    /**
     * Writes the cached user back, for example after its fields were changed in place. Does
     * nothing when no user is cached.
     */
    fun save() {
        userBean?.let {
            AppFileStore.fileStore().encodeParcelable("user", it)
        }
    }
    fun getUserBean(): UserBean {
        if (userBean == null && AppFileStore.fileStore().contains("user")) {
            userBean =  AppFileStore.fileStore().decodeParcelable("user",UserBean::class.java)
        }
        // Throws NullPointerException when no user is cached or stored, so callers should check
        // isLogin first.
        return userBean!!
    }

    fun getLoginBean(): LoginBean {
        if (loginBean == null && AppFileStore.fileStore().contains("loginBean")) {
            loginBean =  AppFileStore.fileStore().decodeParcelable("loginBean",LoginBean::class.java)
        }
        // Throws NullPointerException when no loginBean is cached or stored; isLogin returning
        // true does not guarantee one exists.
        return loginBean!!
    }

    /**
     * Reads userBean directly without loading it from the store, so isLogin or getUserBean must
     * have run first.
     */
    fun makeUserLoginH5(): String {
        val json = JSONObject()
        json.put("action","userMessageSend")
        val chiljson = JSONObject()
        chiljson.put("token",AppFileStore.fileStore().decodeString("token"))
        chiljson.put("userinfo",JSONObject(Gson().toJson(userBean)))
        chiljson.put("userLatitude",com.yh.td.service.LocationService.mLastlatitude)
        chiljson.put("userLongitude",com.yh.td.service.LocationService.mLastLongitude)
        // Sends "0" as rate when there is no cached user or it has no rate.
        chiljson.put("rate",userBean?.rate?:"0")
        json.put("data",chiljson)
        return json.toString()
    }
    /**
     * Same message shape as makeUserLoginH5, but carries only location and rate, with no token or
     * user info.
     */
    fun makeLocationH5(): String {
        val json = JSONObject()
        json.put("action","userMessageSend")
        val chiljson = JSONObject()
        chiljson.put("userLatitude",com.yh.td.service.LocationService.mLastlatitude)
        chiljson.put("userLongitude",com.yh.td.service.LocationService.mLastLongitude)
        chiljson.put("rate",userBean?.rate?:"0")
        json.put("data",chiljson)
        return json.toString()
    }
    /**
     * Same shape with token and userinfo emptied. The rate still comes from userBean, so it is
     * only kept if this runs before loginOut clears the cache.
     */
    fun makeUserLoginOutH5(): String {
        val json = JSONObject()
        json.put("action","userMessageSend")
        val chiljson = JSONObject()
        chiljson.put("token","")
        chiljson.put("userinfo","")
        chiljson.put("userLatitude",com.yh.td.service.LocationService.mLastlatitude)
        chiljson.put("userLongitude",com.yh.td.service.LocationService.mLastLongitude)
        chiljson.put("rate",userBean?.rate?:"0")
        json.put("data",chiljson)
        return json.toString()
    }
    /**
     * 退出登录
     */
    fun loginOut() {
        HuanXinUtils.loginOut(Application.instance)
        JupshHelper.deleteAlias()
        JupshHelper.clearTags()
        AppFileStore.fileStore().removeKey("huanxin_login")
        AppFileStore.fileStore().removeKey("token")
        AppFileStore.fileStore().removeKey("user")
        AppFileStore.fileStore().removeKey("loginBean")
        AppFileStore.fileStore().removeKey("push_open")
        AppFileStore.fileStore().removeKey("sound")
        // Nothing in this object resets loginOuted to false.
        loginOuted = true
        // Clearing the caches after removing the keys stops isLogin from reloading them, so it
        // returns false.
        userBean =null
        loginBean =null
    }
}
