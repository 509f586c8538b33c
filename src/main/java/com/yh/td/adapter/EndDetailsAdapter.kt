/*
 * Shows each end entry's address and description in the goods-detail end-point row layout.
 */
package com.yh.td.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yh.td.R
import com.yh.td.bean.EndBean

class EndDetailsAdapter : BaseQuickAdapter<EndBean, BaseViewHolder>(R.layout.item_find_goods_detail_end) {
    override fun convert(holder: BaseViewHolder, item: EndBean) {
        holder.setText(R.id.mEnd,item.endAddress)
        holder.setText(R.id.mEndDetail,item.endDesc)
    }
}
