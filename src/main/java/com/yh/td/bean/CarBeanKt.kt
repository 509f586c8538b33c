/*
 * Flattens CarBean entries and their CarType sub types into one list of LocCarBean rows.
 */
@file:JvmName("CarBeanKt")

package com.yh.td.bean

/**
 * The output starts with a row that has an empty code and a fixed label. Each CarBean then adds a
 * parent row followed by one row per sub type. For example, A with types [x, y] yields the all
 * row, A, A/x and A/y. Sub rows copy the parent code and name and set hasChild to true.
 */
fun convertToLocCarBean(list: List<CarBean>):List<LocCarBean>{
    val result = mutableListOf<LocCarBean>()
    val allCar = LocCarBean().apply {
        currentCarCode  = ""
        currentCarName  = "全部"
    }
    result.add( allCar )
    list.forEach {
        val temp =  LocCarBean().apply {
            currentCarCode  = it.code
            currentCarName  = it.carTypeName
        }
        result.add(  temp )
        val typeList = it.typeList
        if( typeList==null)
            // This only skips to the next CarBean, so a null typeList yields just the parent row.
            return@forEach

        typeList.forEach {
            val temp2 = LocCarBean().apply {
                currentCarCode  = temp.currentCarCode
                currentCarName  = temp.currentCarName
                childCarCode    = it.type
                childCarName    = it.typeName
                hasChild        = true
            }
            result.add(temp2)
        }
    }

    return  result
}
