/*
 * Lists popup text options and colours the one whose contentId matches the stored selection green;
 * all others use the default dark colour. setSelected only stores the value, so rows change colour
 * only when they are bound again.
 */
package com.yh.td.adapter

import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yh.lib_ui.adapter.YHAdapter
import com.yh.lib_ui.ext.resColor
import com.yh.td.R
import com.yh.td.bean.BaseSelectBean

class TextPopAdapter : YHAdapter<BaseSelectBean>(R.layout.item_pop_text) {
    private var selected: BaseSelectBean? = null

    fun setSelected(selected: BaseSelectBean?) {
        this.selected = selected
    }

    override fun convert(holder: BaseViewHolder, item: BaseSelectBean) {
        val itemView = (holder.itemView as TextView)
        itemView.text = item.content
        val context = itemView.context

        // A null selection leaves every row in the default colour.
        if (selected == null) {
            itemView.setTextColor(resColor(context, R.color.ui_color_333333))
        } else {
            if (selected?.contentId == item.contentId) {
                itemView.setTextColor(resColor(context, R.color.ui_color_0fcd7e))
            } else {
                itemView.setTextColor(resColor(context, R.color.ui_color_333333))
            }
        }
    }
}
