/*
 * Shows an order's transport serial, formatted through the order_num string, with a copy button.
 * The button puts the serial on the clipboard and confirms with a toast. The init block must
 * inflate order_time_line before setupData is called.
 */
package com.yh.td.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.yh.lib_ui.ext.resString
import com.yh.lib_ui.utils.ToastUtils
import com.yh.td.R
import com.yh.td.bean.OrderItemDetailsBean
import com.yh.td.utils.ClipboardUtlis

class OrderTimeLine @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val mOrderNum: TextView
    val mCopy: View

    fun setupData(bean: OrderItemDetailsBean) {
        mOrderNum.text = context.resString(R.string.order_num, bean.transportSn)
        // Each setupData call replaces this listener, so the button always copies the most
        // recently bound serial.
        mCopy.setOnClickListener {
            ClipboardUtlis.copyPlainText(bean.transportSn)
            ToastUtils.s(
                context,"已复制")
        }
    }

    init {
        View.inflate(context, R.layout.order_time_line, this)
        mOrderNum = findViewById(R.id.mOrderNum)
        mCopy = findViewById(R.id.mCopy)
    }
}
