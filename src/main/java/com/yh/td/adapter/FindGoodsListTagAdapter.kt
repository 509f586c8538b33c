/*
 * Puts each nullable tag string into the row, whose item_tag root view must be a TextView or the
 * cast fails.
 */
package com.yh.td.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yh.td.R

class FindGoodsListTagAdapter : BaseQuickAdapter<String?, BaseViewHolder>(R.layout.item_tag) {
    override fun convert(holder: BaseViewHolder, item: String?) {
        (holder.itemView as TextView).text = item
    }
}
