/*
 * Draws the 27 labels in equal vertical slots and maps each touch's y position to one slot. choose
 * holds the highlighted slot: onTouchEvent changes it and calls invalidate, and onDraw then paints
 * that slot in the highlight colour.
 */
package com.yh.td.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * Letter index beside a sorted list: "#" and A to Z from top to bottom. Touching or sliding over
 * a letter reports it; lifting the finger reports that no letter is chosen.
 */
class SideBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * 27 entries: index 0 is "#", and indexes 1 to 26 are A to Z.
     */
    private val letters = arrayOf("#") + ('A'..'Z').map { it.toString() }
    /**
     * -1 means no slot is highlighted; any other value is an index into letters.
     */
    private var choose = -1
    private var listener: OnChooseLetterChangedListener? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        // 12 sp converted to pixels, so the text follows the user's font scale.
        textSize = 12 * resources.displayMetrics.scaledDensity
    }

    fun setOnTouchingLetterChangedListener(listener: OnChooseLetterChangedListener?) {
        this.listener = listener
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Each label gets an equal slice of the height, e.g. 540 px / 27 = 20 px.
        val itemHeight = height.toFloat() / letters.size
        letters.forEachIndexed { index, letter ->
            paint.color = if (index == choose) Color.parseColor("#FF1F6FE5") else Color.parseColor("#FF666B8C")
            // ascent is negative, so subtracting half of (ascent + descent) moves the baseline
            // down far enough to centre the glyphs in their slot.
            canvas.drawText(letter, width / 2f, itemHeight * index + itemHeight / 2 - (paint.ascent() + paint.descent()) / 2, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Example: with a height of 540 and y = 100, 100 / 540 * 27 = 5, which is "E". coerceIn
        // clamps a finger dragged above or below the view to the first or last slot.
        val index = (event.y / height * letters.size).toInt().coerceIn(0, letters.size - 1)
        when (event.action) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                choose = -1
                listener?.onNoChooseLetter()
            }
            else -> if (index != choose) {
                choose = index
                listener?.onChooseLetter(letters[index])
            }
        }
        invalidate()
        // Returning true keeps the MOVE and UP events of the gesture coming to this view.
        return true
    }

    interface OnChooseLetterChangedListener {
        fun onChooseLetter(s: String)

        fun onNoChooseLetter()
    }
}
