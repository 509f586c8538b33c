/*
 * Renders transport records as a vertical timeline. The connectors at the first and last rows are
 * hidden, and branch text, remark, photos and location appear only when present. Each row owns a
 * nested image list.
 */
package com.yh.td.adapter

import android.text.TextUtils
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yh.td.R
import com.yh.td.bean.TransportRecordVo

class FinGoodsTimeLineAdapter : BaseQuickAdapter<TransportRecordVo, BaseViewHolder>(R.layout.item_time_line) {

    /**
     * The nested TimeLineImageAdapter is created once per view holder, so convert only swaps its
     * data when the holder is recycled.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        viewHolder.getView<RecyclerView>(R.id.mRecyclerView).adapter = TimeLineImageAdapter()
    }

    override fun convert(holder: BaseViewHolder, item: TransportRecordVo) {
        // top
        if (holder.layoutPosition-1 == 0) {
            holder.setGone(R.id.mTop, true)
        } else {
            holder.setGone(R.id.mTop, false)
        }

        // bottom
        if (holder.layoutPosition-1 == data.size - 1) {
            holder.setGone(R.id.mBottom, true)
        } else {
            holder.setGone(R.id.mBottom, false)
        }

        // 第一个描述
        holder.setText(R.id.mContent, "${item.name}：${item.value}")

        // 第二个描述
        if (TextUtils.isEmpty(item.branchName)) {
            holder.setGone(R.id.mContent2,true)
        } else {
            holder.setGone(R.id.mContent2,false)
            holder.setText(R.id.mContent2, "${item.branchName}：${item.branchValue}")
        }


        // remake
        if (TextUtils.isEmpty(item.remark)) {
            holder.setGone(R.id.mRemake,true)
        } else {
            holder.setGone(R.id.mRemake,false)
            holder.setText(R.id.mRemake,item.remark)
        }


        // 图片
        if (!item.img.isNullOrEmpty()) {
            holder.setGone(R.id.mRecyclerView,false)
            val adapter = holder.getView<RecyclerView>(R.id.mRecyclerView).adapter as TimeLineImageAdapter
            adapter.setNewInstance(item.img?.toMutableList())
        } else {
            holder.setGone(R.id.mRecyclerView,true)
        }


        // 位置
        if (TextUtils.isEmpty(item.address)) {
            holder.setGone(R.id.mLoc,true)
        } else {
            holder.setGone(R.id.mLoc,false)
            holder.setText(R.id.mLoc,item.address)
        }


    }


}
