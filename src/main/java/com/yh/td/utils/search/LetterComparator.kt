/*
 * Compares ISortItem objects by their letter string, fixing "#" and "@" at opposite ends.
 */
package com.yh.td.utils.search

import java.util.Comparator

class LetterComparator<T : ISortItem> : Comparator<T> {
    // "#" 排在最前，"@" 排在最后，其余按字母顺序
    override fun compare(lhs: T, rhs: T): Int {
        return if (lhs.letter == rhs.letter) {
            0
        } else if (lhs.letter == "@" || rhs.letter == "#") {
            1
        } else if (lhs.letter == "#" || rhs.letter == "@") {
            -1
        } else {
            // String.compareTo orders by character code, so "B" sorts before "a".
            lhs.letter.compareTo(rhs.letter)
        }
    }
}
