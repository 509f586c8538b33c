package com.yh.lib_ui.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * A one-line TextView that centres its left drawable and its text together, as one block.
 */
class CenterTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    init {
        // Drawn from the start; onDraw then shifts the whole block to the middle.
        gravity = Gravity.START or Gravity.CENTER_VERTICAL
    }

    override fun onDraw(canvas: Canvas) {
        val left = compoundDrawables[0]
        var blockWidth = paint.measureText(text.toString())
        if (left != null) {
            blockWidth += left.bounds.width() + compoundDrawablePadding
        }
        val space = width - paddingLeft - paddingRight - blockWidth
        canvas.save()
        if (space > 0) {
            canvas.translate(space / 2, 0f)
        }
        super.onDraw(canvas)
        canvas.restore()
    }
}
