package com.yh.td.utils

import android.text.InputFilter
import android.text.Spanned
import android.widget.EditText

/**
 * Rejects an edit that would leave a number outside min..max. An empty field or a lone "." is let
 * through so the user can keep typing.
 */
class InputFilterMinMax(private val min: Float, private val max: Float) : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val result = dest.substring(0, dstart) + source.subSequence(start, end) + dest.substring(dend)
        if (result.isEmpty() || result == ".") {
            return null
        }
        val value = result.toFloatOrNull() ?: return ""
        return if (value in min..max) null else ""
    }

    companion object {
        /**
         * Numbers from 0 to max, at most maxLength characters. Replaces the field's other filters.
         */
        fun setFilters(editText: EditText, max: Float, maxLength: Int) {
            editText.filters = arrayOf(InputFilterMinMax(0f, max), InputFilter.LengthFilter(maxLength))
        }

        /**
         * Drops spaces from what is typed or pasted, keeping the field's other filters.
         */
        fun setFiltersWithUnSpace(editText: EditText) {
            editText.filters = editText.filters + InputFilter { source, start, end, _, _, _ ->
                val text = source.subSequence(start, end).toString()
                if (text.contains(" ")) text.replace(" ", "") else null
            }
        }
    }
}
