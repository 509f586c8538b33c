/*
 * Binds plain strings as tags by setting the text on each row's root view, which the item layout
 * must make a TextView.
 */
package com.yh.td.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yh.td.R

class MessageTagAdapter : BaseQuickAdapter<String?, BaseViewHolder>(R.layout.item_tag2, null) {
    override fun convert(holder: BaseViewHolder, item: String?) {
        (holder.itemView as TextView).text = item

    }
}
