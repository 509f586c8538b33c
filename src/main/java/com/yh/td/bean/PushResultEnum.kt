/*
 * Push result kinds as string constants, so compare them as strings, not integers.
 */
package com.yh.td.bean

object PushResultEnum {
    const val VIP_STATUS_CHANGE = "3" //vip状态变更
    const val USER_STATUS_CHANGE = "2" //用户状态变更
}
