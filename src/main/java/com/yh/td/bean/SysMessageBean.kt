/*
 * One page of system messages, with its page number, page size and totals.
 */
package com.yh.td.bean

data class SysMessageBean(
    val list: List<SysMessageItem>,
    val pageNum: Int,
    val pageSize: Int,
    val pageTotal: Int,
    val pages: Int
)
