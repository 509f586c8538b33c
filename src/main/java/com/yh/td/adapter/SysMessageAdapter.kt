/*
 * Fills each system message row with its push time, title and message text.
 */
package com.yh.td.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yh.td.R
import com.yh.td.bean.SysMessageItem

class SysMessageAdapter : BaseQuickAdapter<SysMessageItem, BaseViewHolder>(R.layout.item_sys_message) {
    override fun convert(holder: BaseViewHolder, item: SysMessageItem) {
        holder.setText(R.id.mTime, item.pushTime)
        holder.setText(R.id.mTitle, item.title)
        holder.setText(R.id.mContent, item.message)
    }
}
