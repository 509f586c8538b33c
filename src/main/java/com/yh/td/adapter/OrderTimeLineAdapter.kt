/*
 * Renders each transport record as one step of a vertical timeline. The top and bottom connector
 * views are hidden at the ends, and the end marker shows only on the last step. Optional lines for
 * the branch, remark, images and address are hidden when empty. Every branch sets visibility both
 * ways so recycled rows drop the previous item's state.
 */
package com.yh.td.adapter

import android.text.TextUtils
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yh.td.R
import com.yh.td.bean.TransportRecordVo

class OrderTimeLineAdapter : BaseQuickAdapter<TransportRecordVo, BaseViewHolder>(R.layout.item_time_line) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // One image adapter per holder, reused by convert through a cast.
        viewHolder.getView<RecyclerView>(R.id.mRecyclerView).adapter = TimeLineImageAdapter()

    }

    override fun convert(holder: BaseViewHolder, item: TransportRecordVo) {

        // Positions are offset by one, so layout position 1 is the first record; with 3 records,
        // position 1 hides mTop and position 3 hides mBottom and shows mEnd.
        if (holder.layoutPosition - 1 == 0) {
            holder.setGone(R.id.mTop, true)
        } else {
            holder.setGone(R.id.mTop, false)
        }
        if (holder.layoutPosition - 1 == data.size - 1) {
            holder.setGone(R.id.mBottom, true)
            holder.setGone(R.id.mEnd, false)
        } else {
            holder.setGone(R.id.mBottom, false)
            holder.setGone(R.id.mEnd, true)
        }
        holder.setText(R.id.mContent, item.name + "：" + item.value)
        if (TextUtils.isEmpty(item.branchName)) {
            holder.setGone(R.id.mContent2, true)
        } else {
            holder.setGone(R.id.mContent2, false)
            holder.setText(R.id.mContent2, item.branchName + "：" + item.branchValue)

        }
        if (TextUtils.isEmpty(item.remark)) {
            holder.setGone(R.id.mRemake, true)
        } else {
            holder.setGone(R.id.mRemake, false)
            holder.setText(R.id.mRemake, item.remark)
        }

        // Both null and empty image lists hide the image strip.
        if (item.img != null && item.img!!.isNotEmpty()) {
            holder.setGone(R.id.mRecyclerView, false)
            (holder.getView<RecyclerView>(R.id.mRecyclerView).adapter as TimeLineImageAdapter).setNewInstance(item.img?.toMutableList())
        } else {
            holder.setGone(R.id.mRecyclerView, true)
        }
        if (TextUtils.isEmpty(item.address)) {
            holder.setGone(R.id.mLoc, true)
        } else {
            holder.setGone(R.id.mLoc, false)
            holder.setText(R.id.mLoc, item.address)
        }
    }
}
