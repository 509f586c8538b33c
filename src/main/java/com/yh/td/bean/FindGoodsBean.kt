/*
 * Wraps one page of order items together with its paging counters.
 */
package com.yh.td.bean

data class FindGoodsBean(
    val orderItemList: List<OrderItem>,
    val pageNum: Int,
    val pageSize: Int,
    val pageTotal: Int,
    val pages: Int
)
