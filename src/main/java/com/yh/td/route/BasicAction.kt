/*
 * Holds string keys for phone, customer-service, chat, other-map, login and logout actions;
 * neither realToUrl table in this package maps them to a page.
 */
package com.yh.td.route

object BasicAction {
    //电话
    const val CALL_PHONE = "callPhone"

    //跳转dialog
    const val DIALOG = "phoneToCustomerServe"

    //客服
    const val CUSTOMER_SERVE = "customerServe"

    //跳转其他地图
    const val JUMP_TO_OTHER_MAP = "jumpToOtherMap"

    //个人聊天
    const val PERSON_CHAT = "personChat"

    //登录
    const val USER_LOGIN = "userLogin"

    //退出登录
    const val LOGIN_OUT =  "loginOut"
}
