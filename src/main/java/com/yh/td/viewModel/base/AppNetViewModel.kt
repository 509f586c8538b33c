/*
 * Intercepts service errors before NetViewModel handles them. A 401 code clears the stored login,
 * opens MainActivity for login, and returns true to mark the error handled. Any other code goes to
 * the superclass.
 */
package com.yh.td.viewModel.base

import android.content.Context
import com.base.netcore.NetViewModel
import com.yh.td.Application
import com.yh.td.MainActivity
import com.yh.td.utils.LocUser

//NetViewModel 的子类，目前用于处理 401 确定并不是NetViewModel中的接口功能
open class AppNetViewModel : NetViewModel() {
    //用于 处理明确 需要重新登录
    override fun hookServiceError(code: String, msg: String?): Boolean {
        if (isNeedLogin(code)) {
            //使登录态失效
            LocUser.loginOut()

            //打开首页，默认走登录流程
            MainActivity.openForLogin(Application.getInstance() as Context)
            return true
        }
        return super.hookServiceError(code, msg)
    }


    private fun isNeedLogin(code: String): Boolean {
        return "401" == code
    }
}
