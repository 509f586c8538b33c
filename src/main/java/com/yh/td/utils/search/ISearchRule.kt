/*
 * Decides whether an item's text or pinyin list matches a constraint.
 */
package com.yh.td.utils.search

interface ISearchRule {
    fun accept(constraint: CharSequence, itemSource: String, itemPinYinList: List<String>): Boolean
}
