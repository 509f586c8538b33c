/*
 * Loads each item's image path into a thumbnail with rounded corners. The path goes through
 * GlideEngine.getRealImageAdd before loading, with a corner value of 4.
 */
package com.yh.td.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yh.td.R
import com.yh.td.utils.GlideEngine

class TimeLineImageAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_time_line_image) {

    override fun convert(holder: BaseViewHolder, item: String) {
        GlideEngine.loadCornerImage(holder.getView<ImageView>(R.id.mIcon), GlideEngine.getRealImageAdd(item), 4)
    }

}
