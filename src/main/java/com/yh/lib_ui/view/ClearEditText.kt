/*
 * Whether the clear icon shows is decided in one place, updateClearButton, which runs after every
 * text change and every focus change. onTouchEvent treats an icon in the end drawable slot as the
 * sign that a tap there should clear.
 */
package com.yh.lib_ui.view

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

/**
 * An EditText with a clear button at its right end, shown while it has focus and text. Tapping the
 * button empties the text.
 */
class ClearEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    /**
     * May be null; then no icon ever shows and every touch goes to the base class.
     */
    private val clearDrawable: Drawable? =
        ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel)

    init {
        // Added in init so that the clear in onTouchEvent also reaches it, which hides the icon
        // again once the text is empty.
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                updateClearButton()
            }
        })
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        updateClearButton()
    }

    private fun updateClearButton() {
        // Sized to one line of text; the other compound drawables stay as they are.
        clearDrawable?.setBounds(0, 0, lineHeight, lineHeight)
        val show = isFocused && !text.isNullOrEmpty()
        // Slots 0 to 3 are left, top, right and bottom. setCompoundDrawables uses the bounds set
        // above, not the drawable's intrinsic size.
        val drawables = compoundDrawables
        setCompoundDrawables(drawables[0], drawables[1], if (show) clearDrawable else null, drawables[3])
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // totalPaddingRight includes the icon and its padding, so the hit area runs from the
        // icon's left edge to the view's right edge. Only the release is tested; the press still
        // went to the base class.
        if (event.action == MotionEvent.ACTION_UP && compoundDrawables[2] != null &&
            event.x >= width - totalPaddingRight
        ) {
            setText("")
            // Consumes the release so the base class does not handle it as well.
            return true
        }
        return super.onTouchEvent(event)
    }
}
