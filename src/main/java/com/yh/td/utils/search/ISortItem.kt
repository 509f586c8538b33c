/*
 * Gives an item the letter string used for sorting.
 */
package com.yh.td.utils.search

interface ISortItem {
    val letter: String
}
