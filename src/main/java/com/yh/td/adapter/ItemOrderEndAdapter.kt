/*
 * Binds destination stops, each with a road name, an address and a contact line, and marks the
 * last row with an end icon while earlier rows get a mid-route icon.
 */
package com.yh.td.adapter

import android.text.TextUtils

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yh.td.R
import com.yh.td.bean.DestBean

class ItemOrderEndAdapter :
    BaseQuickAdapter<DestBean?, BaseViewHolder>(R.layout.item_order_detail_end, null) {
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // The mobile view is made visible once per holder, not on each bind.
        viewHolder.setVisible(R.id.mMobile, true)
    }

    override fun convert(holder: BaseViewHolder, item: DestBean?) {
        holder.setText(R.id.mEnd, item?.roadName)
        holder.setText(R.id.mEndDetail, item?.endAddress)

        // With an empty contact only the phone is shown; otherwise the name and phone are joined
        // by a space.
        if (TextUtils.isEmpty(item?.contact)) {
            holder.setText(R.id.mStartContact, "${item?.contactPhone}")
        } else {
            holder.setText(R.id.mStartContact, "${item?.contact} ${item?.contactPhone}")
        }
        // Compares the bound position with the last data index: for three stops, positions 0 and 1
        // get the mid-route icon and position 2 the end icon, and both branches set the image so a
        // recycled row never keeps the wrong one.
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
