/*
 * Shows one rescue order as a card. The constructor inflates home_rescue_order_status into this
 * FrameLayout and binds its TextViews. setupData copies a HomeOrderDetailBean into those views and
 * keeps the bean's mobile in a field. The click listener set by initListener reads that field at
 * tap time, so setupData should run first; until then the field is null and a tap only shows a
 * toast. The status text colour is chosen from the numeric status, split around 600.
 */
package com.yh.td.view

import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.yh.lib_ui.utils.ToastUtils
import com.yh.td.R
import com.yh.td.bean.HomeOrderDetailBean

class HomeRescueOrderStatus : FrameLayout {

    //订单类型
    private val mOrderType: TextView

    //订单状态
    private val mOrderStatus: TextView

    //预约时间
    val mDate: TextView

    //订单编号
    val mOrderNum: TextView

    //联系人
    val mContacts: TextView

    //始发地
    val mStart: TextView

    //开始详细
    val mStartDetail: TextView

    //联系方式
    val mMobile: TextView

    /**
     * The two shorter constructors chain into the three-argument one, so inflation and view lookup
     * run once whether the view is built from code or XML.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(
        context,
        attributeSet,
        0
    )

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        // Inflating with this as the root attaches the layout's children to this frame, which is
        // why the findViewById calls below can find them.
        View.inflate(context, R.layout.home_rescue_order_status, this)
        mOrderType = findViewById(R.id.mOrderType)
        mOrderStatus = findViewById(R.id.mStatus)
        mDate = findViewById(R.id.mDate)
        mOrderNum = findViewById(R.id.mOrderNum)
        mContacts = findViewById(R.id.mContacts)
        mStart = findViewById(R.id.mStart)
        mStartDetail = findViewById(R.id.mStartDetail)
        mMobile = findViewById(R.id.mMobile)
        //设置下划线
        mMobile.paint.flags = Paint.UNDERLINE_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
    }

    /**
     * Copy of the last bound bean's mobile; the click handler reads this rather than the TextView
     * text.
     */
    var mobile: String? = null

    /**
     * 渲染数据
     */
    fun setupData(bean: HomeOrderDetailBean) {
        mOrderType.text = bean.orderTypeName
        //预约时间
        mDate.text = bean.appointTime
        //订单号码
        mOrderNum.text = "订单号码：${bean.orderSn}"
        //订单状态
        mOrderStatus.text = bean.statusName.toString()
        //订单状态颜色
        setOrderStatusColor(bean.status)
        //显示/隐藏联系人
        if (TextUtils.isEmpty(bean.name)) {
            // This hides the view; the else branch shows it again for beans with a name.
            mContacts.visibility = View.GONE
        } else {
            mContacts.visibility = View.VISIBLE
            mContacts.text = bean.name
        }
        //显示/隐藏电话
        if (TextUtils.isEmpty(bean.mobile)) {
            // Both branches set visibility, so a view reused for another order never keeps the
            // previous order's state.
            mMobile.visibility = View.GONE
        } else {
            mMobile.visibility = View.VISIBLE
            mMobile.text = bean.mobile
        }
        //始发地
        mStart.text = bean.carAddress
        //始发街道名称
        mStartDetail.text = bean.carAddressDetail
        // Stored even when null or empty, so the click handler's emptiness check gives the same
        // result as the visibility check above.
        mobile = bean.mobile
    }

    /**
     * 按订单状态设置状态文字颜色：小于600、等于600、其余各一种颜色
     * @param status Int
     */
    private fun setOrderStatusColor(status: Int) {
        // For example, status 500 gets the f7ba34 colour, 600 gets 0fcd7e, and 601 or any higher
        // value gets 666b8c.
        if (status < 600) {
            mOrderStatus.setTextColor(ContextCompat.getColor(context, R.color.ui_color_f7ba34))
        } else if (status == 600) {
            mOrderStatus.setTextColor(ContextCompat.getColor(context, R.color.ui_color_0fcd7e))
        } else {
            mOrderStatus.setTextColor(ContextCompat.getColor(context, R.color.ui_color_666b8c))
        }
    }

    /**
     * Takes the HomeTrailerOrderStatus callback type, so one implementation can serve both cards.
     * The listener is attached once and reads mobile on each click, so later setupData calls need
     * no re-registration.
     */
    fun initListener(callMobile: HomeTrailerOrderStatus.CallMobile) {
        mMobile.setOnClickListener {
            if (TextUtils.isEmpty(mobile)) {
                ToastUtils.toast("当前没有联系电话")
            } else {
                // The !! cannot throw here because TextUtils.isEmpty returns true for null, and
                // only a false result reaches this branch.
                callMobile.callMobile(mobile!!)
            }
        }
    }

    interface CallMobile {
        fun callMobile(mobile: String)
    }
}
