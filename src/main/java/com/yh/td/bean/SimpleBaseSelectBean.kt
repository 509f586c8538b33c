/*
 * A fixed label and id pair, returned unchanged through the BaseSelectBean getters.
 */
package com.yh.td.bean

class SimpleBaseSelectBean(val str: String, val id: String): BaseSelectBean {
    override val content: String get() {
        return str
    }

    override val contentId: String get() {
        return id
    }
}
