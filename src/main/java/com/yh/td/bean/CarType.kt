/*
 * One selectable sub type, where typeName is shown and type is its id.
 */
package com.yh.td.bean

class CarType : SingleSelectBean {
    var type = ""
    var typeName = ""
    override val content: String  get() = typeName

    override val contentId: String  get() = type
}
