/*
 * Writes each string as the title text of an item_pop_select row; nothing else in the row is set.
 */
package com.jianyuan.retail.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yh.td.R

/**
 * Rows of plain strings in item_pop_select.
 */
class TypeSelectAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_pop_select) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.mTextInput_title, item)
    }
}
