/*
 * Binds each CompanyBeanItemBean to an item_company row, whose single checkbox shows the company
 * name and its checked state.
 */
package com.yh.td.adapter

import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yh.td.R
import com.yh.td.bean.CompanyBeanItemBean

/**
 * 公司名称
 */
class CompanyAdapter : BaseQuickAdapter<CompanyBeanItemBean, BaseViewHolder>(R.layout.item_company) {

    override fun convert(holder: BaseViewHolder, item: CompanyBeanItemBean) {
        holder.setText(R.id.cb,item.companyName)
        val viewById = holder.getView<CheckBox>(R.id.cb)
        // A null checked value counts as unchecked.
        viewById.isChecked = item.checked == true
    }
}
