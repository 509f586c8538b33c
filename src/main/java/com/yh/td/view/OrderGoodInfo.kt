/*
 * Fills an order's goods-info card from one OrderItemDetailsBean. The layout is inflated into this
 * FrameLayout first, then each child view is looked up once as a property. setupData branches on
 * orderType, then on orderSourceType, to choose which rows show and which price and payment fields
 * fill them. Some branches leave a group's visibility unchanged, so a reused instance keeps
 * whatever visibility an earlier call set there.
 */
package com.yh.td.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.yh.lib_ui.ext.resString
import com.yh.td.R
import com.yh.td.bean.OrderItemDetailsBean

class OrderGoodInfo @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Kotlin runs init blocks and property initializers in declaration order, so this block must
     * stay above the findViewById properties or they would find nothing.
     */
    init {
        inflate(context, R.layout.pull_goods_good_info, this)
    }

    //客户名称
    val mCustomerName: TextView = findViewById(R.id.mCustomerName)

    //项目名称
    val mProjectName: TextView = findViewById(R.id.mProjectName)

    //货品类型
    val mGoodsType: TextView = findViewById(R.id.mGoodsType)

    //增值服务
    val mServices: TextView = findViewById(R.id.mServices)

    //备注信息
    val mRemarks: TextView = findViewById(R.id.mRemarks)

    //预估价/起拍价
    val mMarketPrice: TextView = findViewById(R.id.mStartPrice)

    //客户名称/项目名称
    val mNameGroup: Group = findViewById(R.id.mNameGroup)

    //运费/拉货费
    val mPrice: TextView = findViewById(R.id.mPrice)

    //运费/拉货费
    val mPriceName: TextView = findViewById(R.id.tv7)

    //运力
    val mCapacity: TextView = findViewById(R.id.mCapacity)

    //是否开票 是 否
    val mInvoice: TextView = findViewById(R.id.mInvoice)

    //付款类型
    val mPayTypeName: TextView = findViewById(R.id.mPayTypeName)

    //付款类型Type
    val mPayType: TextView = findViewById(R.id.mPayType)

    //预估价/起拍价
    val mOrderSourcePrice: Group = findViewById(R.id.mOrderSourceType)

    //货品类型
    val mGoodsTypeGroup: Group = findViewById(R.id.mGoodsTypeGroup)


    /**
     * Call again whenever the bean changes.
     */
    fun setupData(bean: OrderItemDetailsBean) {
        //货品类型 多个以逗号分隔
        val gooType = StringBuffer()
        // Joins commodity names with commas, for example A, B, C becomes "A,B,C". A null item or
        // name is appended as the text null.
        bean.commodityList?.forEachIndexed { index, it ->
            gooType.append(it?.name)
            // The comma is skipped only after the last index, so a single item gets no separator.
            if (index != bean.commodityList?.size!! - 1) {
                gooType.append(",")
            }
        }
        //增值服务
        mServices.text = bean.extraServerList?.joinToString("\n") {
            // Each service name goes on its own line. A null name becomes an empty line.
            it.name ?: ""
        }
        //运力
        mCapacity.text = bean.transportAppointName
        //备注信息
        mRemarks.text = bean.remark
        //是否开票0-否 1-是
        mInvoice.text = if (bean.invoiceFlag == 0) "否" else "是"
        //0-货源, 1-运单, 2-需求
        if (bean.orderType == 2) {
            //需求 运费 = cargoOwnerPrice
            mGoodsTypeGroup.visibility = View.GONE
            // Demand orders (orderType 2) hide goods type and source price and show settlement
            // with a freight label.
            mPayTypeName.text = resString(context, R.string.verb_type)
            mPayType.text = bean.settlement
            mOrderSourcePrice.visibility = View.GONE
            mPriceName.text = context.getString(R.string.freight)
            mPrice.text = if (!TextUtils.isEmpty(bean.cargoOwnerPrice)) {
                "${bean.cargoOwnerPrice}元"
            } else {
                "-"
            }
            // Returning here skips all orderSourceType handling, so the goods type text built
            // above is not used for demand orders.
            return
        } else {
            mGoodsTypeGroup.visibility = View.VISIBLE
            mGoodsType.text = gooType.toString()
        }
        //0-其它, 1-拍卖, 2-高额谈判  (运单没有)
        if (bean.orderSourceType == 1) {
            //拍卖  预估价 = guidePrice
            mPayType.text = bean.payWayTypeName
            // Auction leaves the payment label, the price label and the source-price group as they
            // already are.
            mMarketPrice.text = "${bean.guidePrice}元"
            // TextUtils.isEmpty is true for null or "", so either case shows "-" instead of a
            // price.
            mPrice.text = if (!TextUtils.isEmpty(bean.cargoOwnerPrice)) {
                "${bean.cargoOwnerPrice}元"
            } else {
                "-"
            }
        } else if (bean.orderSourceType == 2) {
            //高额谈判
            mNameGroup.visibility = View.VISIBLE
            //客户名称  项目名称
            mCustomerName.text = bean.customerName
            // Only this branch shows the name group, and no branch hides it again.
            mProjectName.text = bean.projectName

            mPayTypeName.text = resString(context, R.string.verb_type)
            mPayType.text = bean.settlement
            mPriceName.text = context.getString(R.string.freight)
            mPrice.text = if (!TextUtils.isEmpty(bean.cargoOwnerPrice)) {
                "${bean.cargoOwnerPrice}元"
            } else {
                "-"
            }
            mOrderSourcePrice.visibility = View.GONE
        } else {
            //其它  运费 = cargoOwnerPrice
            mPayTypeName.text = resString(context, R.string.verb_type)
            // Covers orderSourceType 0 and any value other than 1 or 2.
            mPayType.text = bean.settlement
            mOrderSourcePrice.visibility = View.GONE
            mPriceName.text = context.getString(R.string.freight)
            mPrice.text = if (!TextUtils.isEmpty(bean.cargoOwnerPrice)) {
                "${bean.cargoOwnerPrice}元"
            } else {
                "-"
            }
        }
    }
}
