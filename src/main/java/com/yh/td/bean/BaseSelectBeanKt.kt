/*
 * Builds fixed option lists for order filter and sort pickers; each call returns a new mutable
 * list, so changes made by one caller never reach another.
 */
@file:JvmName("BaseSelectBeanKt")

package com.yh.td.bean

fun makeOrderMoneryList(): MutableList<BaseSelectBean> {
    return mutableListOf<BaseSelectBean>(
        SimpleBaseSelectBean("默认",""),
        SimpleBaseSelectBean("价格升序","0"),
        SimpleBaseSelectBean("价格降序","1")
    )
}
fun makeOrderTimeList(): MutableList<BaseSelectBean> {
    return mutableListOf<BaseSelectBean>(
        SimpleBaseSelectBean("全部",""),
        SimpleBaseSelectBean("即时订单","0"),
        SimpleBaseSelectBean("预约订单","1")
    )
}
/**
 * Each code matches the number in its label, e.g. the 10km option carries code "10".
 */
fun makeDistanceList(): MutableList<BaseSelectBean> {
    return mutableListOf<BaseSelectBean>(
        SimpleBaseSelectBean("全部",""),
        SimpleBaseSelectBean("5km内","5"),
        SimpleBaseSelectBean("10km内","10"),
        SimpleBaseSelectBean("20km内","20"),
        SimpleBaseSelectBean("50km内","50"),
        SimpleBaseSelectBean("100km内","100")
    )
}

/**
 * Codes are per list: price descending is "1" in makeOrderMoneryList but "3" here, so values from
 * different lists are not interchangeable.
 */
fun makeSortTypeList(): MutableList<BaseSelectBean> {
    return mutableListOf<BaseSelectBean>(
        SimpleBaseSelectBean("默认排序",""),
        SimpleBaseSelectBean("最新下单","1"),
        SimpleBaseSelectBean("距离最近","2"),
        SimpleBaseSelectBean("价格降序","3"),
        SimpleBaseSelectBean("价格升序","4")
    )
}
