/*
 * Holds one page of BankNameBean entries with its paging counters; it is not Parcelable.
 */
package com.yh.td.bean

data class BankNamesBean(
    val list: List<BankNameBean>,
    val pageNum: Int,
    val pageSize: Int,
    val pageTotal: Int,
    val pages: Int
)
