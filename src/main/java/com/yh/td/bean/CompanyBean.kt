/*
 * One page of company items plus its paging counters; unlike its items, it is not Parcelable.
 */
package com.yh.td.bean

data class CompanyBean(
    val list: List<CompanyBeanItemBean>,
    val pageNum: Int,
    val pageSize: Int,
    val pageTotal: Int,
    val pages: Int
)
