package com.yh.td.bean

/**
 * Extra service
 */
data class ExtraService(
    val code: String?,
    val name: String?
)
