/*
 * Holds one page of transport order items plus its paging counters.
 */
package com.yh.td.bean

data class OrderBean(
    val pageNum: Int,
    val pageSize: Int,
    val pageTotal: Int,
    val pages: Int,
    val nodeStatus: Int?,
    val queryTransportListVoList: List<OrderItemBean>
)
