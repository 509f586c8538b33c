/*
 * Lists an order's stops, showing road name and address name. The last row is marked with an end
 * icon and every other row with a middle-stop icon.
 */
package com.yh.td.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yh.td.R
import com.yh.td.bean.EndAddress

class FindGoodsEndDetailsAdapter : BaseQuickAdapter<EndAddress, BaseViewHolder>(R.layout.item_find_goods_detail_end) {
    override fun convert(holder: BaseViewHolder, item: EndAddress) {
        holder.setText(R.id.mEnd,item.roadName)

        // 地址
        holder.setText(R.id.mEndDetail,item.addressName)

        // Both branches set the icon so a recycled holder drops its old drawable; with 3 stops,
        // only layoutPosition 2 gets the end icon.
        if (holder.layoutPosition == data.size -1) {
            holder.setImageDrawable(R.id.iv2, ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_transport_end))
        } else {
            holder.setImageDrawable(R.id.iv2,ContextCompat.getDrawable(holder.itemView.context,R.drawable.ic_transport_centor))
        }
    }
}
