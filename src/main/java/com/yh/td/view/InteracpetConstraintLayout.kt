/*
 * A ConstraintLayout that claims every touch from its children, so all gestures go to this
 * layout's own onTouchEvent and click handling instead.
 */
package com.yh.td.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout

class InteracpetConstraintLayout : ConstraintLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(
        context,
        attributeSet,
        0
    )

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    )

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    //拦截所有触摸事件，子View收不到
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Returning true even for ACTION_DOWN takes the whole gesture before any child sees it, so
        // child click listeners never fire.
        return true
    }

}
