/*
 * Shows an order's destination stops inside each goods card, with road name, address name and an
 * icon that marks the last stop as the end.
 */
package com.yh.td.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yh.td.R
import com.yh.td.bean.Dest

class FindGoodsListEndAdapter : BaseQuickAdapter<Dest, BaseViewHolder>(R.layout.item_find_good_list_end){

    override fun convert(holder: BaseViewHolder, item: Dest) {
        holder.setText(R.id.mEnd,item.roadName)
        holder.setText(R.id.mEndDetail,item.addressName)

        // For two stops, layoutPosition 1 equals data.size - 1 and gets the end icon, while
        // position 0 gets the middle icon.
        if (holder.layoutPosition == data.size -1) {
            holder.setImageDrawable(R.id.iv2,ContextCompat.getDrawable(holder.itemView.context,R.drawable.ic_transport_end))
        } else {
            holder.setImageDrawable(R.id.iv2,ContextCompat.getDrawable(holder.itemView.context,R.drawable.ic_transport_centor))
        }
    }
}
