/*
 * One system message with its title, text, push time and an integer read flag.
 */
package com.yh.td.bean

data class SysMessageItem(
    val pushTime: String,
    val message: String,
    val readFlag: Int,
    val title: String
)
