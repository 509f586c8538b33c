/*
 * Supplies an item's searchable text and per-word letter list.
 */
package com.yh.td.utils.search

interface ISearchItem {
    fun getSourceKey(): String

    fun getLetters(): List<String>
}
