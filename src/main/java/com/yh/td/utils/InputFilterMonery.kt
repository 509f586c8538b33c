/*
 * Limits an EditText to a decimal amount with at most maxLength digits after the point.
 * setPriceFilters installs it as the field's only filter. Android then calls filter on each edit,
 * which rewrites, rejects or keeps the typed text.
 */
package com.yh.td.utils

import android.text.InputFilter
import android.text.Spanned
import android.widget.EditText

class InputFilterMonery constructor(private var maxLength: Int) : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        try {
            // Typing "." into an empty field is turned into "0." instead.
            if (source == "." && dest.toString().length == 0)
                return "0."
            if (dest.toString().contains(".")) {
                // A second point is rejected unless the edit replaces the range holding the
                // existing point. For "1.5", pasting "." over 1..2 is accepted, but over 0..1 it
                // is refused.
                if (source.toString().contains(".") && dest.toString().indexOf(".") !in dstart until dend)
                    return ""
                val mlength = dest.toString().substring(dest.toString().indexOf(".") + 1).length
                // Once the part after the point has maxLength digits, further insertions after
                // the point are rejected. With maxLength 2, "12.34" takes no more decimals.
                if (mlength == maxLength && dstart > dest.toString().indexOf("."))
                    return ""
            }
        } catch (e: Exception) {
            // Any exception rejects the edit.
            return ""
        }

        return source
    }

    companion object {

        fun setPriceFilters(editText: EditText,maxLength: Int = 2) {
            editText.setFilters(arrayOf<InputFilter>(InputFilterMonery(maxLength)))
        }
    }
}
