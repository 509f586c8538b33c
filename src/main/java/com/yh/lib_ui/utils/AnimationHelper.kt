package com.yh.lib_ui.utils

import android.view.animation.Animation
import android.view.animation.TranslateAnimation

object AnimationHelper {

    private const val DURATION = 300L

    /**
     * A move measured in the view's own size: y from -1 to 0 slides it in from one height above.
     */
    fun createTranslateAnimation(fromX: Float, toX: Float, fromY: Float, toY: Float): Animation {
        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, fromX, Animation.RELATIVE_TO_SELF, toX,
            Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY
        )
        animation.duration = DURATION
        return animation
    }
}
