/*
 * Fills each destination row with the address name as the title and the address detail underneath.
 */
package com.yh.td.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yh.td.R
import com.yh.td.bean.Dest

class EndAdapter : BaseQuickAdapter<Dest, BaseViewHolder>(R.layout.item_end) {
    override fun convert(holder: BaseViewHolder, item: Dest) {
        holder.setText(R.id.mEnd,item.addressName)
        holder.setText(R.id.mEndDetail,item.addressDetail)
    }
}
