/*
 * Binds OrderItemBean orders to item_order cards whose look depends on the adapter's current
 * OrderType. When a view holder is created, it hides the counts and price group, attaches a
 * FlowAdapter for tags and an OrderEndAdapter for destinations, and strikes through the platform
 * price. convert then fills every field and, for each order type, toggles the distance, action
 * label and settlement icon. The tag row's open state is kept on the item in newSingledLine, so it
 * follows the order rather than the recycled view.
 */
package com.yh.td.adapter

import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat.getColor
import androidx.core.content.ContextCompat.getDrawable
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yh.lib_ui.adapter.YHAdapter
import com.yh.lib_ui.ext.resString
import com.yh.td.R
import com.yh.td.bean.ExtraServer
import com.yh.td.bean.OrderItemBean
import com.yh.td.bean.TagBean
import com.yh.td.type.OrderType
import com.yh.td.view.FlowLayout

/**
 * orderType is read again on every bind by convert and setOrderStatusTextColor.
 */
class DeliveryOrdersAdapter(var orderType: OrderType) : YHAdapter<OrderItemBean>(R.layout.item_order) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // mCounts and mPriceGroup are hidden once here, and convert never shows them again.
        viewHolder.setGone(R.id.mCounts, true)
        viewHolder.setGone(R.id.mPriceGroup, true)
        viewHolder.getView<FlowLayout>(R.id.mTags).adapter = FlowAdapter()

        val mEndRecyclerView = viewHolder.getView<RecyclerView>(R.id.mEndRecyclerView)

        mEndRecyclerView.adapter = OrderEndAdapter()
        // Assigning flags replaces any paint flags already set, so anti-aliasing is included
        // together with the strike-through.
        viewHolder.getView<TextView>(R.id.mPlatformPrice).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
    }

    /**
     * 更换状态
     */
    fun changeOrderType(newOrderType: OrderType) {
        // Only stores the type. Rows already on screen keep their old look until they are bound
        // again.
        this.orderType = newOrderType
    }

    class FlowAdapter : FlowLayout.FlowLayoutAdapter<TagBean>() {
        override fun getItem(position: Int, item: TagBean, context: Context): View {
            val result = LayoutInflater.from(context).inflate(R.layout.item_tag, null, false) as TextView
            result.text = item.tag
            // The first tag, which is the car type in convert, gets its own background and text
            // colour; later tags keep the layout's defaults.
            if (position == 0) {
                result.background = getDrawable(context, R.drawable.shape_bg_33cbcddc)
                result.setTextColor(getColor(context, R.color.ui_color_9fa1b6))
            }
            return result
        }

        override fun getArrow(context: Context): ImageView {
            return LayoutInflater.from(context).inflate(R.layout.item_tag_arrow, null, false) as ImageView
        }
    }

    override fun convert(holder: BaseViewHolder, item: OrderItemBean) {
        // Each branch sets mYDistance, mAction and mIcStatus, so a recycled row never keeps the
        // visibility from an order of another type.
        when (orderType) {
            OrderType.COMPLETE -> {
                holder.getView<TextView>(R.id.mYDistance).visibility = View.GONE
                holder.getView<TextView>(R.id.mAction).visibility = View.VISIBLE

                // flagComment 0 labels the action to leave a review; any other value labels it to
                // view the review.
                if (item.flagComment == 0) {
                    holder.getView<TextView>(R.id.mAction).text = "评价"
                } else {
                    holder.getView<TextView>(R.id.mAction).text = "查看评价"
                }

                // The icon is shown first and hidden again only for an unmatched settleType. For
                // example, 2 shows the online-payment icon and 0 hides it.
                holder.setGone(R.id.mIcStatus, false)
                when (item.settleType) {
                    //已结算
                    1 -> {
                        holder.setImageDrawable(
                            R.id.mIcStatus,
                            getDrawable(
                                holder.itemView.context,
                                R.drawable.ic_payed
                            )
                        )
                    }
                    //在线支付结算
                    2 -> {
                        holder.setImageDrawable(
                            R.id.mIcStatus,
                            getDrawable(
                                holder.itemView.context,
                                R.drawable.ic_online_payed
                            )
                        )
                    }
                    //已到账
                    3 -> {
                        holder.setImageDrawable(
                            R.id.mIcStatus,
                            getDrawable(
                                holder.itemView.context,
                                R.drawable.ic_arrival
                            )
                        )
                    }
                    else -> {
                        holder.setGone(R.id.mIcStatus, true)
                    }
                }

            }
            OrderType.CANCELED -> {
                holder.getView<TextView>(R.id.mYDistance).visibility = View.GONE
                holder.getView<TextView>(R.id.mAction).visibility = View.GONE
                holder.setGone(R.id.mIcStatus, true)
            }
            else -> {
                holder.getView<TextView>(R.id.mYDistance).visibility = View.VISIBLE
                holder.getView<TextView>(R.id.mAction).visibility = View.GONE
                holder.setGone(R.id.mIcStatus, true)
            }
        }
        holder.setText(R.id.mStatus, item.appointFlagName)

        // mOrderTime is filled with the order source, and it is hidden when the source is null or
        // empty.
        if (TextUtils.isEmpty(item.orderSource)) {
            holder.setGone(R.id.mOrderTime, true)
        } else {
            holder.setText(R.id.mOrderTime, item.orderSource)
            holder.setGone(R.id.mOrderTime, false)
        }
        // Only whether plusPrice is present matters here; its value is not shown.
        if (TextUtils.isEmpty(item.plusPrice)) {
            holder.setGone(R.id.mAddPrice, true)
        } else {
            holder.setGone(R.id.mAddPrice, false)
        }

        holder.setText(R.id.mOrderStatus, item.transportStatusName)
        setOrderStatusTextColor(holder.getView<TextView>(R.id.mOrderStatus))

        holder.setText(R.id.mDate, item.appointTime)

        // A status name containing 即时 gets the eab428 background; any other name, including null,
        // gets fd7246.
        if (item.appointFlagName?.contains("即时") == true) {
            holder.setBackgroundResource(R.id.mStatus, R.drawable.shape_bg_eab428)
        } else {
            holder.setBackgroundResource(R.id.mStatus, R.drawable.shape_bg_fd7246)
        }
        holder.setText(R.id.mOrderNum, "订单号码：${item.transportSn}")

        holder.setText(R.id.mYDistance, item.driverDistance.toString())
        holder.setText(R.id.mHaulDistance, "运距${item.distance}")
        holder.setText(R.id.mStart, item.roadName)
        holder.setText(R.id.mStartDetail, item.startAddress.toString())

        holder.setText(R.id.mPrice, "${item.cargoOwnerPrice}元")
        // orderSourceType 1 labels the price as the owner's bid and shows the struck-through guide
        // price; any other value labels it as freight and hides the guide price.
        if (item.orderSourceType == 1) {
            holder.setText(R.id.mPriceName, "货主出价")
            holder.setText(
                R.id.mPlatformPrice,
                holder.itemView.context.resString(R.string.platform_price, item.guidePrice)
            )
            holder.setGone(R.id.mPlatformPrice, false)
        } else {
            holder.setText(R.id.mPriceName, "运费")
            holder.setGone(R.id.mPlatformPrice, true)
        }

        // Tags are always the car type and then the transport type, plus only the first extra
        // service if any exist. For example, three extra services still give three tags.
        val tagList = ArrayList<TagBean>()
        tagList.add(TagBean(item.carTypeName))
        tagList.add(TagBean(item.transportTypeName))
        if (item.extraServerList.isNotEmpty()) {
            tagList.add(TagBean(item.extraServerList[0].name))
        }

        (holder.getView<FlowLayout>(R.id.mTags).adapter as FlowAdapter).setNewInstance(tagList)
        // Restores the item's own open or closed state, so a recycled row does not inherit it from
        // another order.
        holder.getView<FlowLayout>(R.id.mTags).setOpened(item.newSingledLine)

        // A new listener is set on every bind. It captures this item and replaces the listener
        // left from the row's previous item. Each click flips the item's flag and reapplies it.
        holder.getView<FlowLayout>(R.id.mTags).setOnClickListener {
            item.newSingledLine = !item.newSingledLine
            holder.getView<FlowLayout>(R.id.mTags).setOpened(item.newSingledLine)
        }

        (holder.getView<RecyclerView>(R.id.mEndRecyclerView).adapter as OrderEndAdapter)
            .setNewInstance(item.queryTransportDestVoList.toMutableList())
    }

    private fun setOrderStatusTextColor(view: TextView) {
        // The colour comes from the adapter-wide orderType, not from the item, so every row in one
        // list gets the same colour. For example, CANCELED gives 666b8c, and any type not listed
        // gives 333333.
        val color: Int = when (orderType) {
            //处理中的订单
            OrderType.PROCESS -> {
                R.color.ui_color_f759ab
            }
            OrderType.COMPLETE -> {
                R.color.ui_color_0fcd7e
            }
            //取消的订单
            OrderType.CANCELED -> {
                R.color.ui_color_666b8c
            }
            OrderType.NEW_ORDER -> {
                R.color.ui_color_f7ba34
            }
            else -> {
                R.color.ui_color_333333
            }
        }
        view.setTextColor(getColor(view.context, color))
    }
}
