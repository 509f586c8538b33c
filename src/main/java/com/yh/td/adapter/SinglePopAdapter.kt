/*
 * Fills popup rows with plain text and marks the chosen entry with a check icon to the left of its
 * text. setSelected only stores the choice. Rows show it when they are next bound, where each
 * item's contentId is compared with the stored one.
 */
package com.yh.td.adapter

import android.view.Gravity
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yh.lib_ui.adapter.YHAdapter
import com.yh.lib_ui.ext.resColor
import com.yh.lib_ui.ext.resDimen
import com.yh.lib_ui.ext.resDrawable
import com.yh.td.R
import com.yh.td.bean.SingleSelectBean
import com.yh.td.utils.LogUtils

class SinglePopAdapter : YHAdapter<SingleSelectBean>(R.layout.item_pop_text) {
    private var selected: SingleSelectBean? = null

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        (viewHolder.itemView as TextView).setTextColor(resColor(viewHolder.itemView.context, R.color.ui_color_333333))
    }

    fun setSelected(selected: SingleSelectBean?) {
        this.selected = selected
    }

    override fun convert(holder: BaseViewHolder, item: SingleSelectBean) {
        val itemView = (holder.itemView as TextView)
        itemView.text = item.content
        val context = itemView.context
        // With nothing selected, selected?.contentId is null.
        if (selected?.contentId.equals(item.contentId)) {
            LogUtils.logD("aaa","selected !!!!!!!!!!!!!!!!!!!!!!!!!!!")
            val checkDrawable = resDrawable(context, R.drawable.ic_check)
            // setCompoundDrawables draws with the drawable's own bounds, so they are first set to
            // its minimum size.
            checkDrawable?.setBounds(0, 0, checkDrawable.minimumWidth, checkDrawable.minimumHeight)
            itemView.setCompoundDrawables(checkDrawable, null, null, null)
            itemView.compoundDrawablePadding = resDimen(context, R.dimen.dp_3)
        } else {
            itemView.setCompoundDrawables(null, null, null, null)
            itemView.compoundDrawablePadding = 0
            itemView.gravity = Gravity.CENTER
        }
    }
}
