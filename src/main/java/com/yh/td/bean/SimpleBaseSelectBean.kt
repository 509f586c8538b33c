package com.yh.td.bean

/**
 * Both the label and the id are non-null here, unlike in RechargeBean.
 */
class SimpleBaseSelectBean(val str: String, val id: String): BaseSelectBean {
    override fun getContent(): String {
        return str
    }

    override fun getContentId(): String {
        return id
    }
}
