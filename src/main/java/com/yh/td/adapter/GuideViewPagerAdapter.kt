/*
 * Shows guide pages where each item is a drawable resource id, resolved through the item view's
 * context into the page image.
 */
package com.yh.td.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yh.lib_ui.adapter.YHAdapter
import com.yh.lib_ui.ext.resDrawable
import com.yh.td.R

class GuideViewPagerAdapter(data : List<Int>): YHAdapter<Int>(R.layout.guide_view,data) {
    override fun convert(holder: BaseViewHolder, item: Int) {
        holder.setImageDrawable(R.id.mGuideView, holder.itemView.context.resDrawable(item))
    }

}
