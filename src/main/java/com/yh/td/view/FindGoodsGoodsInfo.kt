/*
 * Fills a read-only goods-detail panel from a FindGoodsDetails bean. The init block inflates the
 * layout and binds each TextView and Group once. setupData then writes the texts and hides groups
 * according to the order fields. It only ever sets visibility to GONE, so groups stay hidden if
 * the same instance later receives another bean.
 */
package com.yh.td.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import com.yh.td.R
import com.yh.td.bean.FindGoodsDetails

class FindGoodsGoodsInfo @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, def: Int = 0) :
    FrameLayout(context, attrs, def) {

    val mGoodsType: TextView
    val mServices: TextView
    val mRemarks: TextView
    val mMarketPrice: TextView
    val mPrice: TextView
    val mPriceName: TextView
    val mCapacity: TextView
    val mInvoice: TextView
    val mPayType: TextView
    val mOrderSourceType: Group
    val mGoodsTypeGroup :Group

    init {
        inflate(context, R.layout.pull_goods_good_info, this)
        mGoodsType = findViewById(R.id.mGoodsType)
        mServices = findViewById(R.id.mServices)
        mRemarks = findViewById(R.id.mRemarks)
        // The guide price goes into the view with id mStartPrice.
        mMarketPrice = findViewById(R.id.mStartPrice)
        mPrice = findViewById(R.id.mPrice)
        mPriceName = findViewById(R.id.tv7)
        mCapacity = findViewById(R.id.mCapacity)
        mInvoice = findViewById(R.id.mInvoice)
        mPayType = findViewById(R.id.mPayType)
        mOrderSourceType = findViewById(R.id.mOrderSourceType)
        mGoodsTypeGroup=findViewById(R.id.mGoodsTypeGroup)

    }

    fun setupData(
        bean: FindGoodsDetails
    ) {
        // Tag names are joined with a full-width comma, and a null list gives empty text.
        mGoodsType.text = bean.goodsTagList?.joinToString("，") { it.goodsName ?: "" } ?: ""
        mServices.text = bean.extraServiceList?.joinToString("\n") { "${it.name}" } ?: ""
        mCapacity.text = bean.transportCompanyName
        mRemarks.text = bean.remark
        mMarketPrice.text = "${bean.guidePrice}元"
        mPrice.text = "${bean.cargoOwnerPrice}元"
        mPayType.text = bean.payTypeLabel
        // Only 0 shows 否 (no); any other value shows 是 (yes).
        if (bean.invoiceFlag == 0) {
            mInvoice.text = "否"
        } else {
            mInvoice.text = "是"
        }

        // With orderType 2 the goods type rows are hidden; other values leave them as they are.
        if (bean.orderType==2){
            mGoodsTypeGroup.visibility= View.GONE
        }

        // Source type 1 keeps the guide-price group and writes the same text again. Any other type
        // hides that group and relabels the price as freight.
        if (bean.orderSourceType == 1) {
            mMarketPrice.text = "${bean.guidePrice}元"
        } else {
            mOrderSourceType.visibility = View.GONE
            mPriceName.text = "运费："
        }
    }


}
