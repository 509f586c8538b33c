/*
 * Carries one push message's order type, status code, status name and transport number; every
 * field may be null.
 */
package com.yh.td.bean

data class PushBean(
    val orderType: String?,
    val statusCode: Int?,
    val statusName: String?,
    val transportSn: String?
)
