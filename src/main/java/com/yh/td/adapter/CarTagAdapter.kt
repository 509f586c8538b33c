/*
 * Shows TagBean tags as fixed-size cells in an item_cazr_tag list. Each cell's size is set once,
 * when its view holder is created, so rebinding a row to a new tag does not resize it.
 */
package com.yh.td.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yh.lib_ui.utils.ScreenUtils
import com.yh.td.R
import com.yh.td.bean.TagBean

class CarTagAdapter : BaseQuickAdapter<TagBean, BaseViewHolder>(R.layout.item_cazr_tag) {
    /**
     * Height of each cell as a fraction of its width.
     */
    val ratio = 0.33f

    override fun convert(holder: BaseViewHolder, item: TagBean) {
        holder.setText(R.id.mCheckBox, item.tag)
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        val context = viewHolder.itemView.context
        val v = viewHolder.getView<View>(R.id.mCheckBox)
        initViewSize(context, v.layoutParams as ViewGroup.MarginLayoutParams)
    }

    /**
     * 初始化宽度
     */
    private fun initViewSize(context: Context, layoutParams: ViewGroup.MarginLayoutParams) {
        // Width is a third of the window width left after four dp_10 gaps. For example, a 1080px
        // window with dp_10 at 30px gives (1080 - 120) / 3 = 320px, and a height of 320 * 0.33 =
        // 105.6, truncated to 105px.
        val width: Float =
            (ScreenUtils.mWindowWidth - context.resources.getDimension(R.dimen.dp_10) * 2 - context.resources.getDimension(
                R.dimen.dp_10
            ) * 2) / 3.0f
        layoutParams.width = width.toInt()
        layoutParams.height = (layoutParams.width * ratio).toInt()
    }
}
