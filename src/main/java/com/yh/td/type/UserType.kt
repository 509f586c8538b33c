package com.yh.td.type

/**
 * These are plain Int constants, so nothing restricts a value to these three.
 */
object UserType {
    // 注册
    const val REGISTER = 1
    // 已经 提交 审核
    const val CERTIFIED = 2
    // 可以接单
    const val MEMBER = 3
}
