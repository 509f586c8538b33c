/*
 * Caps an EditText at maxLines lines and maxCount characters. setFilters installs it as the
 * field's only filter. Each edit is either accepted whole or rejected with an empty string.
 */
package com.yh.td.utils

import android.text.InputFilter
import android.text.Spanned
import android.widget.EditText

class InputMaxLinesFilter(
        val maxLines: Int,
        val maxCount: Int) : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val newLinesToBeAdded = countOccurrences(source.toString(), '\n')
        // Counts newlines only in the text left after removing the replaced range, so overwriting
        // a newline frees its line.
        val newLinesBefore = countOccurrences(dest.toString().removeRange(dstart, dend), '\n')
        // Rejects the edit if any newline is added once maxLines-1 newlines exist, or if the
        // resulting length is above maxCount. With maxCount 10, a length-9 text where 1 char is
        // replaced by 2 gives 10 and is accepted.
        if ((newLinesBefore >= maxLines -1 && newLinesToBeAdded > 0) || (dest.toString().length-(dend-dstart)+(source.length) >maxCount)) {
            return ""
        }
        return source
    }

    fun countOccurrences(string: String, charAppearance: Char): Int {
        var count = 0
        val length: Int = string.length
        if (length > 0) {
            var i = 0
            do {
                if (string[i++] == charAppearance) {
                    count++
                }
            } while (i < length)
        }
        return count
    }

    companion object {
        fun setFilters(editText: EditText,max: Int,maxCount:Int) {
            editText.filters = arrayOf<InputFilter>(InputMaxLinesFilter(max,maxCount))
        }
    }
}
