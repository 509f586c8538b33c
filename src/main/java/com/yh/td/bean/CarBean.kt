/*
 * A car type option with a name, a code and a list of its sub types.
 */
package com.yh.td.bean

class CarBean : SingleSelectBean {
    var carTypeName = ""
    var code = ""
    var typeList: List<CarType>? = mutableListOf()

    override val content: String  get() = carTypeName

    override val contentId: String  get() = code
}
