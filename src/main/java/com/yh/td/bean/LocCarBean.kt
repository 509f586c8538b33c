package com.yh.td.bean

/**
 * A car type filter entry: a car type, or one of its sub types when hasChild is true. The empty
 * currentCarCode is the "all" entry.
 */
class LocCarBean : SingleSelectBean {
    var currentCarCode = ""
    var currentCarName = ""
    var childCarCode = ""
    var childCarName = ""
    var hasChild = false

    override val content: String get() = if (hasChild) childCarName else currentCarName

    override val contentId: String get() = if (hasChild) childCarCode else currentCarCode
}

fun List<CarBean>.convertToLocCarBean(): List<LocCarBean> = convertToLocCarBean(this)
