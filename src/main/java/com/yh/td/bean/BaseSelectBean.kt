/*
 * Shared shape of a selectable option: a contentId string and a content string.
 */
package com.yh.td.bean

interface BaseSelectBean {
    val contentId: String
    val content: String
}
