/*
 * Drives a countdown shown on a TextView. start sets the view's enabled state and stores a marker
 * tag under the view's id. Each tick then writes the remaining whole seconds as the view's text.
 * Finishing re-enables the view, shows the retry text and clears the tag. The view is held through
 * a WeakReference, and each update first checks that it is still reachable.
 */
package com.yh.lib_ui.utils

import android.os.CountDownTimer
import android.widget.TextView
import java.lang.ref.WeakReference

class ButtonTimeCounter private constructor(millisInFuture: Long, countDownInterval: Long) :
    CountDownTimer(millisInFuture, countDownInterval) {
    /**
     * Remaining milliseconds from the latest tick; it starts at DEFAULT (60000) and becomes 0 on
     * finish or onFailed.
     */
    var left = DEFAULT
        private set
    private var button: WeakReference<TextView>? = null

    /**
     * 60秒的倒计时, 间隔1秒
     *
     * @param button
     */
    @JvmOverloads
    constructor(button: TextView) : this(DEFAULT, DEFAULT_CUTDOWN) {
        this.button = WeakReference(button)
    }

    /**
     * 可设定倒计时时间和间隔
     *
     * @param button
     * @param millisInFuture
     * @param countDownInterval
     */
    constructor(button: TextView, millisInFuture: Long, countDownInterval: Long) : this(
        millisInFuture,
        countDownInterval
    ) {
        this.button = WeakReference(button)
    }

    override fun onTick(millisUntilFinished: Long) {
        left = millisUntilFinished
        if (button != null && button!!.get() != null) {
            // Integer division truncates, so 59500 ms is shown as 59.
            val millis = millisUntilFinished / 1000
            val strTxt = String.format(COUNT_DOWN_TXT, millis)
            // The text is posted, so it is applied on the view's UI thread rather than the timer's
            // callback thread.
            button!!.get()!!.post { button!!.get()!!.text = strTxt }
        }
    }

    override fun onFinish() {
        left = 0
        if (button != null && button!!.get() != null) {
            button!!.get()!!.post {
                button!!.get()!!.isEnabled = true
                button!!.get()!!.text = RETRY_TXT
                // Clearing the tag under the view's own id undoes the marker that start stored.
                button!!.get()!!.setTag(button!!.get()!!.id, null)
            }
        }
    }

    /**
     * cancel comes first so no further ticks overwrite the text; onFinish then restores the button
     * immediately.
     */
    fun onFailed() {
        super.cancel()
        onFinish()
    }

    @Synchronized
    fun start(btnEnadble: Boolean): CountDownTimer {
        if (button != null && button!!.get() != null) {
            button!!.get()!!.isEnabled = btnEnadble
            button!!.get()!!.setTag(button!!.get()!!.id, Any())
        }
        super.start()
        return this
    }

    companion object {
        private const val COUNT_DOWN_TXT = "%d"
        private const val RETRY_TXT = "重新获取"
        private const val DEFAULT = 60000L
        const val DEFAULT_CUTDOWN = (1000).toLong()
    }
}
