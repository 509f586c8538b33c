/*
 * Binds each destination result to a checkbox row. The row is labelled with the road name and end
 * address and is ticked from the item's checked flag.
 */
package com.yh.td.adapter

import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yh.td.R
import com.yh.td.bean.DestResultBean

class DestListAdapter : BaseQuickAdapter<DestResultBean, BaseViewHolder>(R.layout.item_dest) {
    override fun convert(holder: BaseViewHolder, item: DestResultBean) {
        holder.setText(R.id.cb,"${item.roadName} ${item.endAddress}")
        holder.getView<CheckBox>(R.id.cb).isChecked = item.checked
    }


}
