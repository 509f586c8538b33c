/*
 * A RecyclerView with nested scrolling turned off. It also reports every touch as unhandled, so it
 * does not scroll from touches itself and leaves gestures to its parent.
 */
package com.yh.td.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * 关闭嵌套滚动且自身不处理触摸事件的RecyclerView
 */
class MyRecyclerView : RecyclerView {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(
        context,
        attributeSet,
        0
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Set in the constructor that the shorter ones chain into, so it applies however the view
        // is built.
        isNestedScrollingEnabled = false
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        // Returning false on ACTION_DOWN means this view gets no further events for that gesture,
        // and the parent can handle them.
        return false
    }

}
