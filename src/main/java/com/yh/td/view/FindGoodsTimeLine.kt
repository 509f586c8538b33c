/*
 * Shows the order number through a string resource and copies the raw orderSn to the clipboard
 * when mCopy is tapped. Each setUpData call replaces the click listener, so the last bean passed
 * in is the one copied, followed by a short toast.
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
import com.yh.td.bean.FindGoodsDetails
import com.yh.td.utils.ClipboardUtlis

class FindGoodsTimeLine @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    init {
        View.inflate(context, R.layout.order_time_line, this)
    }


    val mOrderNum: TextView = findViewById(R.id.mOrderNum)
    val mCopy: View = findViewById(R.id.mCopy)


    fun setUpData(bean: FindGoodsDetails) {
        mOrderNum.text = resString(context, R.string.order_num, bean.orderSn)
        mCopy.setOnClickListener {
            ClipboardUtlis.copyPlainText(bean.orderSn)
            ToastUtils.s(context, "已复制")
        }
    }
}
