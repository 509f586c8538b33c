/*
 * Shows tags as non-clickable text chips. The chip at layout position 0 uses the grey style, and
 * every later chip uses the orange style.
 */
package com.yh.td.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yh.td.R
import com.yh.td.bean.TagBean

class TagAdapter : BaseQuickAdapter<TagBean, BaseViewHolder>(R.layout.item_recy_tag) {
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Clicks on the chip itself are turned off for every holder.
        viewHolder.itemView.isClickable = false

    }

    override fun convert(holder: BaseViewHolder, item: TagBean) {
        // Both branches set the background and colour, so a recycled chip never keeps the style of
        // its previous position.
        if (holder.layoutPosition == 0) {
            (holder.itemView as TextView).setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.shape_bg_33cbcddc))
            (holder.itemView as TextView).setTextColor(ContextCompat.getColor(context, R.color.ui_color_9fa1b6))
        } else {
            (holder.itemView as TextView).setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.shape_bg_33fd7246))
            (holder.itemView as TextView).setTextColor(ContextCompat.getColor(context, R.color.ui_color_fd7246))
        }
        (holder.itemView as TextView).text = item.tag
    }
}
