/*
 * Fills item_pop_select rows for any SingleSelectBean, such as LocCarBean. The text comes from
 * content, so a sub type entry shows its child name.
 */
package com.yh.td.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yh.td.R
import com.yh.td.bean.SingleSelectBean

/**
 * 底部选择列表：每行显示一个选项的文字
 */
class TypeSelectAdapter3 : BaseQuickAdapter<SingleSelectBean, BaseViewHolder>(R.layout.item_pop_select) {

    override fun convert(holder: BaseViewHolder, item: SingleSelectBean) {
        holder.setText(R.id.mTextInput_title, item.content)
    }
}
