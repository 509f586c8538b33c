package com.yh.lib_ui.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import java.util.regex.Pattern

object SpannableUtils {

    fun colorSpannable(text: String, color: Int): CharSequence {
        val spannable = SpannableString(text)
        spannable.setSpan(ForegroundColorSpan(color), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

    /**
     * Each 《…》 part of text becomes a link drawn in color. A tap on one reports its position, 0 for
     * the first in the text, 1 for the second and so on. The TextView needs LinkMovementMethod for
     * taps to arrive.
     */
    fun makeAgreementSpannable(text: String, color: Int, listener: OnClickListener): CharSequence {
        val spannable = SpannableString(text)
        val matcher = Pattern.compile("《[^》]*》").matcher(text)
        var position = 0
        while (matcher.find()) {
            val index = position++
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    listener.onClick(index)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = color
                    ds.isUnderlineText = false
                }
            }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }

    interface OnClickListener {
        fun onClick(position: Int)
    }
}
