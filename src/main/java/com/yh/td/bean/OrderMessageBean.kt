/*
 * Holds one page of OrderMessageItem results; every field may be null.
 */
package com.yh.td.bean

data class OrderMessageBean(
    val list: List<OrderMessageItem>?,
    val pageNum: Int?,
    val pageSize: Int?,
    val pageTotal: Int?,
    val pages: Int?
)
