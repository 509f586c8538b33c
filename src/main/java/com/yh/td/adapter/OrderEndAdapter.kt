/*
 * Lists an order's destinations by road name and address inside each order card, with the end icon
 * on the last row and the mid-route icon elsewhere.
 */
package com.yh.td.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yh.td.R
import com.yh.td.bean.OrderDest

class OrderEndAdapter : BaseQuickAdapter<OrderDest, BaseViewHolder>(R.layout.item_order_list_end, null) {

    override fun convert(holder: BaseViewHolder, item: OrderDest) {

        holder.setText(R.id.mEnd, item.roadName)
        holder.setText(R.id.mEndDetail, item.endAddress)
        // With two destinations, position 0 gets the mid-route icon and position 1 the end icon; a
        // single destination gets only the end icon.
        if (holder.layoutPosition == data.size - 1) {
            holder.setImageDrawable(
                R.id.iv2, ContextCompat.getDrawable(
                    holder.itemView.context,
                    R.drawable.ic_transport_end
                )
            )
        } else {
            holder.setImageDrawable(
                R.id.iv2, ContextCompat.getDrawable(
                    holder.itemView.context,
                    R.drawable.ic_transport_centor
                )
            )
        }
    }
}
