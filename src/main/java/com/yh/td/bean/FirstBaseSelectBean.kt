package com.yh.td.bean

/**
 * Placeholder entry with empty content and empty content id
 */
object FirstBaseSelectBean : BaseSelectBean {
    /**
     * Being an object, this is a single shared instance; both values are always empty strings.
     */
    override val content: String get() = ""

    override val contentId: String get() = ""
}
