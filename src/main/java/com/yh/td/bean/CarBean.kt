package com.yh.td.bean

/**
 * typeList starts as an empty list but is nullable, and convertToLocCarBean skips null lists.
 */
class CarBean : SingleSelectBean {
    var carTypeName = ""
    var code = ""
    var typeList: List<CarType>? = mutableListOf()

    override fun getContent(): String  = carTypeName

    override fun getContentId(): String  = code
}
