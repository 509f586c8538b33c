package com.yh.td.bean

/**
 * Option contract that the make*List builders fill through SimpleBaseSelectBean.
 */
interface BaseSelectBean {
    fun getContentId():String
    fun getContent():String
}
