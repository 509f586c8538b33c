/*
 * Wraps one tag string that may be null, so callers must handle null.
 */
package com.yh.td.bean

data class TagBean (
    val tag: String?
)
