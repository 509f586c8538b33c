/*
 * Shows one trailer order as a card with both a start and an end address plus a haul distance. The
 * constructor inflates home_trailer_order_status into this FrameLayout and binds every TextView.
 * setupData fills those views from a HomeOrderDetailBean and stores the bean's mobile. The click
 * listener from initListener reads that stored value when tapped, so setupData should run before
 * the user can tap; until then a tap only shows a toast. The status colour follows the same under
 * 600, equal to 600 and above 600 split as the rescue card.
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

class HomeTrailerOrderStatus : FrameLayout {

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

    //始发地/目的地
    val mStart: TextView
    val mEnd: TextView

    //开始详细
    val mStartDetail: TextView
    val mEndDetail: TextView

    //联系方式
    val mMobile: TextView

    //运距
    val mHaulDistance: TextView

    /**
     * Main constructor; the two shorter ones below chain into it, so inflation and lookup happen
     * exactly once.
     */
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        // Inflating with this as the root makes the layout's views children of this frame, which
        // the lookups below depend on.
        View.inflate(context, R.layout.home_trailer_order_status, this)
        mOrderType = findViewById(R.id.mOrderType)
        mOrderStatus = findViewById(R.id.mStatus)
        mDate = findViewById(R.id.mDate)
        mOrderNum = findViewById(R.id.mOrderNum)
        mContacts = findViewById(R.id.mContacts)
        mStart = findViewById(R.id.mStart)
        mEnd = findViewById(R.id.mEnd)
        mStartDetail = findViewById(R.id.mStartDetail)
        mEndDetail = findViewById(R.id.mEndDetail)
        mMobile = findViewById(R.id.mMobile)
        mHaulDistance = findViewById(R.id.mHaulDistance)
        //设置下划线
        mMobile.paint.flags = Paint.UNDERLINE_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(
        context,
        attributeSet,
        0
    )

    /**
     * Holds the last bound mobile for the click handler; it stays null until setupData runs.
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
            // Both branches set visibility, so a view reused for another order does not keep the
            // old contact shown or hidden.
            mContacts.visibility = View.GONE
        } else {
            mContacts.visibility = View.VISIBLE
            mContacts.text = bean.name
        }
        //显示/隐藏电话
        if (TextUtils.isEmpty(bean.mobile)) {
            // This hides the view; the other branch shows it again for a bean with a mobile, and
            // the contacts view behaves the same way.
            mMobile.visibility = View.GONE
        } else {
            mMobile.visibility = View.VISIBLE
            mMobile.text = bean.mobile
        }
        //始发地
        mStart.text = bean.carAddress
        //始发街道名称
        mStartDetail.text = bean.carAddressDetail
        //目的地
        mEnd.text = bean.address
        //目的地街道
        mEndDetail.text = bean.addressDetail
        //运距
        mHaulDistance.text = "运距 ${bean.distance}"
        // Assigned even when empty, so the click handler's check agrees with whether the mobile
        // view is visible.
        mobile = bean.mobile
    }

    /**
     * 按订单状态设置状态文字颜色：小于600、等于600、其余各一种颜色
     * @param status Int
     */
    private fun setOrderStatusColor(status: Int) {
        // For example, status 599 gets the f7ba34 colour, 600 gets 0fcd7e, and 601 or anything
        // higher gets 666b8c.
        if (status < 600) {
            mOrderStatus.setTextColor(ContextCompat.getColor(context, R.color.ui_color_f7ba34))
        } else if (status == 600) {
            mOrderStatus.setTextColor(ContextCompat.getColor(context, R.color.ui_color_0fcd7e))
        } else {
            mOrderStatus.setTextColor(ContextCompat.getColor(context, R.color.ui_color_666b8c))
        }
    }

    /**
     * Registers once; mobile is read on each click, so rebinding with setupData updates the number
     * that will be called.
     */
    fun initListener(callMobile: CallMobile) {
        mMobile.setOnClickListener {
            if (TextUtils.isEmpty(mobile)) {
                ToastUtils.toast("当前没有联系电话")
            } else {
                // Safe from a null error because TextUtils.isEmpty treats null as empty and sends
                // it to the toast branch.
                callMobile.callMobile(mobile!!)
            }
        }
    }

    /**
     * Implemented by the caller to place the call; HomeRescueOrderStatus.initListener also takes
     * this type.
     */
    interface CallMobile {
        fun callMobile(mobile: String)
    }

}
