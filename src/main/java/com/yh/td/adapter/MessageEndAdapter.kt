/*
 * Shows destination rows with the road name above a two-line detail: the address, then either the
 * phone alone or the contact name and phone.
 */
package com.yh.td.adapter

import android.text.TextUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yh.td.R
import com.yh.td.bean.MessageEndAddress

class MessageEndAdapter : BaseQuickAdapter<MessageEndAddress, BaseViewHolder>(R.layout.item_end, null) {
    override fun convert(holder: BaseViewHolder, item: MessageEndAddress) {
        holder.setText(R.id.mEnd, item.roadName)
        // An empty contact drops the name, so the second line starts with the phone.
        if (TextUtils.isEmpty(item.contact)) {
            holder.setText(
                R.id.mEndDetail, "${item.endAddress}\n${item.contactPhone}"
            )
        } else {
            holder.setText(
                R.id.mEndDetail,
                "${item.endAddress}\n${item.contact} ${item.contactPhone}"
            )
        }
    }
}
