/*
 * Binds BankNameBean items to rows of layout item_bank_name; each row shows only the item's name,
 * written to the view with id cb.
 */
package com.yh.td.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yh.td.R
import com.yh.td.bean.BankNameBean

/**
 * 银行名称
 */
class BankNameAdapter : BaseQuickAdapter<BankNameBean, BaseViewHolder>(R.layout.item_bank_name) {

    override fun convert(holder: BaseViewHolder, item: BankNameBean) {
        holder.setText(R.id.cb, item.name)
    }
}
