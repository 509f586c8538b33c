/*
 * Binds each order card in the goods-finding list. Status, time, distance, prices and start
 * address come straight from the item, and flags pick the backgrounds and visibility. Two nested
 * views show the tags and the destination stops. Their adapters are attached once when the holder
 * is created, and convert only pushes new data into them. Each tag row's open state is stored on
 * the item, so it survives scrolling.
 */
package com.yh.td.adapter

import android.content.Context
import android.graphics.Paint
import android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yh.lib_ui.adapter.YHAdapter
import com.yh.lib_ui.ext.resString
import com.yh.td.R
import com.yh.td.bean.OrderItem
import com.yh.td.view.FlowLayout

class FindGoodsListAdapter : YHAdapter<OrderItem>(R.layout.item_find_goods){
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        viewHolder.getView<RecyclerView>(R.id.mEndRecyclerView).adapter = FindGoodsListEndAdapter()
        viewHolder.getView<FlowLayout>(R.id.mTags).adapter = FlowAdapter()
        // Strike-through and anti-aliasing are set once per holder on the paint and are never
        // changed in convert, so every row's platform price renders crossed out.
        viewHolder.getView<TextView>(R.id.mPlatformPrice).paint.flags = STRIKE_THRU_TEXT_FLAG.or(Paint.ANTI_ALIAS_FLAG)
    }

    override fun convert(holder: BaseViewHolder, item: OrderItem) {

        // 运输状态
        holder.setText(R.id.mStatus,item.previewFlagLabel)

        // 预约时间
        holder.setText(R.id.mDate,item.appointTime)

        // 距发货地
        holder.setText(R.id.mYDistance,"距发货地 ${item.driverStartDistance}")

        // 出发地
        holder.setText(R.id.mStart,item.roadName)

        // 出发地详细地址
        holder.setText(R.id.mStartDetail,item.startAddress)

        // 货主价格
        holder.setText(R.id.mPrice,"${item.cargoOwnerPrice}元")

        // 运距
        holder.setText(R.id.mDistance,"运距${item.distance}")

        // 运输状态
        if (item.previewFlag == 0) {
            holder.setBackgroundResource(R.id.mStatus,R.drawable.shape_bg_eab428)
        } else {
            holder.setBackgroundResource(R.id.mStatus,R.drawable.shape_bg_fd7246)
        }


        // 抢单按钮背景
        if (item.isTakeOrder == 1) {
            holder.setBackgroundResource(R.id.mGet,R.drawable.ui_conners_button)
        } else {
            holder.setBackgroundResource(R.id.mGet,R.drawable.ui_conners_button_ebabled2)
        }
        //加价标签
        if (TextUtils.isEmpty(item.plusPrice)) {
            holder.setGone(R.id.mAddPrice,true)
        } else {
            holder.setGone(R.id.mAddPrice,false)
        }
        //来源标签
        if (TextUtils.isEmpty(item.orderSource)) {
            holder.setGone(R.id.mSourceType,true)
        } else {
            holder.setText(R.id.mSourceType,item.orderSource)
            holder.setGone(R.id.mSourceType,false)
        }

        // 平台价格
        holder.setText(R.id.mPlatformPrice, holder.itemView.context.resString(R.string.platform_price, item.guidePrice))
        holder.setGone(R.id.mPlatformPrice,false)


        // tags
        val tags = arrayListOf<String>()

        item.orderData?.let {
            tags.addAll(it)
        }

        item.orderTagList?.forEach {
            tags.add(it.tagLabel?:"")
        }

        val adapter = holder.getView<FlowLayout>(R.id.mTags).adapter as FlowAdapter
        adapter.setNewInstance(tags)


        holder.getView<FlowLayout>(R.id.mTags).setOpened(item.newSingledLine)
        // Clicking flips the item's newSingledLine and applies it at once. Because the flag lives
        // on the item, convert restores it when the row is recycled.
        holder.getView<FlowLayout>(R.id.mTags).setOnClickListener {
            item.newSingledLine = !item.newSingledLine
            holder.getView<FlowLayout>(R.id.mTags).setOpened(item.newSingledLine)
        }

        val flowLayout = holder.getView<RecyclerView>(R.id.mEndRecyclerView).adapter as FindGoodsListEndAdapter
        // destList is copied into a new mutable list before it is handed to the stop adapter.
        flowLayout.setNewInstance(item.destList.toMutableList())
    }

    /**
     * Builds one TextView chip per tag string, plus an arrow view, for the FlowLayout.
     */
    class FlowAdapter : FlowLayout.FlowLayoutAdapter<String>(){

        override fun getItem(position: Int, item: String, context: Context): View {
            // The view is inflated with no parent, so layout params declared on the item_tag root
            // are not applied.
            val view = LayoutInflater.from(context).inflate(R.layout.item_tag, null,false)
            view as TextView
            view.text = item
            // Only the first chip gets its own background and text colour; that chip is the first
            // orderData entry whenever any exist.
            if (position == 0) {
                view.setBackgroundDrawable(ContextCompat.getDrawable(context,R.drawable.shape_bg_33cbcddc))
                view.setTextColor(ContextCompat.getColor(context,R.color.ui_color_9fa1b6))
            }
            return view
        }

        override fun getArrow(context: Context): ImageView {
            val view = LayoutInflater.from(context).inflate(R.layout.item_tag_arrow, null,false)
            view as ImageView
            return view
        }
    }
}
