/*
 * Binds order push messages into list rows, each holding two nested lists: a wrapping tag strip
 * and a list of end addresses. onItemViewHolderCreated gives every new holder its own nested
 * adapters once. convert then fetches those same adapters by casting and swaps in each item's data
 * with setNewInstance, so the casts hold only while creation keeps installing exactly these
 * adapter types.
 */
package com.yh.td.adapter

import android.text.TextUtils
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.yh.lib_ui.ext.resColor
import com.yh.lib_ui.ext.resDrawable
import com.yh.td.R
import com.yh.td.bean.OrderMessageItem

/**
 * 订单消息
 */
class OrderMessageAdapter : BaseQuickAdapter<OrderMessageItem, BaseViewHolder>(R.layout.item_order_message) {
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Row direction with wrapping lets tags flow left to right and continue on a new line when
        // a row is full.
        val flexboxLayoutManager = FlexboxLayoutManager(context)
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        flexboxLayoutManager.alignItems = AlignItems.STRETCH
        viewHolder.getView<RecyclerView>(R.id.mTag).layoutManager = flexboxLayoutManager
        viewHolder.getView<RecyclerView>(R.id.mTag).adapter = MessageTagAdapter()
        viewHolder.getView<RecyclerView>(R.id.mEndRecyclerView).adapter = MessageEndAdapter()
    }

    override fun convert(holder: BaseViewHolder, item: OrderMessageItem) {
        holder.setText(R.id.mTime, item.pushTime)
        holder.setText(R.id.mStart, item.roadName)
        // With no contact name the second line is only the phone; otherwise name and phone are
        // joined by a single space.
        if (TextUtils.isEmpty(item.contact)) {
            holder.setText(R.id.mStartDetail, "${item.startAddress}\n${item.contactPhone}")
        } else {
            holder.setText(R.id.mStartDetail, "${item.startAddress}\n${item.contact} ${item.contactPhone}")
        }
        // Tag order is fixed: car name, order type, then one tag per extra service in list order;
        // nulls are kept, not dropped.
        val mList = ArrayList<String?>()
        mList.add(item.carName)
        mList.add(item.orderTypeName)
        if (item.extraService != null) {
            for (e in item.extraService!!) {
                mList.add(e.name)
            }
        }
        (holder.getView<RecyclerView>(R.id.mTag).adapter as MessageTagAdapter).setNewInstance(mList)

        (holder.getView<RecyclerView>(R.id.mEndRecyclerView).adapter as MessageEndAdapter).setNewInstance(item.endAddressList?.toMutableList())
        // Only a previewFlag of exactly 1 gives the booked label; any other value gives the
        // instant one.
        holder.setText(R.id.mOrderStatus, if (item.previewFlag == 1) "预约" else "即时")
        // "即时" gets the grey outline and text colour, "预约" the orange fill and text colour.
        if (item.previewFlag != 1) {
            holder.getView<TextView>(R.id.mOrderStatus).background = resDrawable(holder.itemView.context, R.drawable.shape_st_666b8c)
            holder.getView<TextView>(R.id.mOrderStatus).setTextColor(resColor(holder.itemView.context, R.color.ui_color_666b8c))
        } else {
            holder.getView<TextView>(R.id.mOrderStatus).background = resDrawable(holder.itemView.context, R.drawable.shape_bg_33fd7246)
            holder.getView<TextView>(R.id.mOrderStatus).setTextColor(resColor(holder.itemView.context, R.color.ui_color_fd7246))
        }
        holder.setText(R.id.mPrice, item.guidePrice)
        holder.setText(R.id.mDataTime, item.previewTime)
        holder.setText(R.id.mStatus, item.title)
        holder.setText(R.id.mDisTime, item.message)


    }
}
