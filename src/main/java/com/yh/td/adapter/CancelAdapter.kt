/*
 * Binds each CancelBean to an item_cancel row, showing its label as the title and its checked flag
 * on the row's checkbox.
 */
package com.yh.td.adapter

import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yh.td.R
import com.yh.td.bean.CancelBean

class CancelAdapter: BaseQuickAdapter<CancelBean,BaseViewHolder>(R.layout.item_cancel) {

    override fun convert(holder: BaseViewHolder, item: CancelBean) {
        holder.setText(R.id.mTitle,item.label)

        val viewById = holder.getView<CheckBox>(R.id.mCheckBox)
        // The checkbox is reset from the bean on every bind, so a recycled row never keeps the
        // previous item's tick.
        viewById.isChecked = item.checked
    }
}
