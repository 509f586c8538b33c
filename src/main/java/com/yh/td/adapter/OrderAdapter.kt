/*
 * Binds order cards for one order list, and the constructor's orderType decides which views and
 * status colors a row gets. Each holder gets its own FlowAdapter for tags and OrderEndAdapter for
 * destinations when it is created. convert refills those child adapters with setNewInstance rather
 * than creating new ones. Tag expansion state is kept in each OrderItemBean's newSingledLine, so
 * it survives view recycling.
 */
package com.yh.td.adapter

import android.content.Context
import android.graphics.Paint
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
import com.yh.td.bean.OrderItemBean
import com.yh.td.bean.TagBean
import com.yh.td.type.OrderType
import com.yh.td.view.FlowLayout

class OrderAdapter(val orderType: OrderType) :
    YHAdapter<OrderItemBean>(R.layout.item_order, null) {
    /**
     * Runs once per created holder; the child adapters and the strike-through paint set here are
     * reused by every later bind of that holder.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        viewHolder.getView<FlowLayout>(R.id.mTags).adapter = FlowAdapter()
        viewHolder.setVisible(R.id.mCounts, true)

        viewHolder.getView<RecyclerView>(R.id.mEndRecyclerView).adapter = OrderEndAdapter()

        // Assigning flags replaces the paint's existing flags, so anti-aliasing is set again
        // alongside the strike-through.
        viewHolder.getView<TextView>(R.id.mPlatformPrice).paint.flags =
            Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
    }


    override fun convert(holder: BaseViewHolder, item: OrderItemBean) {
        // orderType is fixed for the adapter, so every row takes the same branch, and views
        // changed in only one branch stay consistent across recycled rows.
        when (orderType) {
            OrderType.COMPLETE -> {
                holder.getView<TextView>(R.id.mYDistance).visibility = View.GONE
                holder.getView<TextView>(R.id.mAction).visibility = View.VISIBLE
                // flagComment 0 picks one action label, and any other value picks the other.
                if (item.flagComment == 0) {
                    holder.getView<TextView>(R.id.mAction).text = "评价"
                } else {
                    holder.getView<TextView>(R.id.mAction).text = "查看评价"

                }

                // The status icon is shown first and hidden again only when settleType is not 1, 2
                // or 3, so every bind resets it.
                holder.setGone(R.id.mIcStatus, false)

                val settleType = item.settleType
                when (settleType) {
                    1 -> {
                        holder.setImageDrawable(
                            R.id.mIcStatus,
                            ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_payed)
                        )
                    }
                    2 -> {
                        holder.setImageDrawable(
                            R.id.mIcStatus,
                            ContextCompat.getDrawable(
                                holder.itemView.context,
                                R.drawable.ic_online_payed
                            )
                        )

                    }

                    3 -> {
                        holder.setImageDrawable(
                            R.id.mIcStatus,
                            ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_arrival)
                        )
                    }
                    else -> {
                        holder.setGone(R.id.mIcStatus, true)
                    }
                }
            }
            OrderType.CANCELED -> {
                holder.getView<TextView>(R.id.mYDistance).visibility = View.GONE
            }
            else -> {
            }
        }
        holder.setText(R.id.mStatus, item.appointFlagName)
        // mOrderTime shows orderSource and is hidden when that value is null or empty.
        if (TextUtils.isEmpty(item.orderSource)) {
            holder.setGone(R.id.mOrderTime, true)
        } else {
            holder.setText(R.id.mOrderTime, item.orderSource)
            holder.setGone(R.id.mOrderTime, false)
        }
        // Only the visibility of mAddPrice is toggled; its text is not set here.
        if (TextUtils.isEmpty(item.plusPrice)) {
            holder.setGone(R.id.mAddPrice, true)
        } else {
            holder.setGone(R.id.mAddPrice, false)
        }
        // The same type-based color is applied to both the status text and the order count.
        setOrderStatusTextColor(holder.getView<TextView>(R.id.mOrderStatus))
        holder.setText(R.id.mOrderStatus, item.transportStatusName)
        holder.setText(R.id.mOrderNum, "派车单号：${item.dispatchSn}")
        holder.setText(R.id.mCounts, "共${item.dispatchNum}单")

        setOrderStatusTextColor(holder.getView<TextView>(R.id.mCounts))
        holder.setText(R.id.mDate, item.appointTime)
        // A null appointFlagName makes the check false, so the row falls through to the second
        // background.
        if (item.appointFlagName?.contains("即时") == true) {
            holder.setBackgroundResource(R.id.mStatus, R.drawable.shape_bg_eab428)
        } else {
            holder.setBackgroundResource(R.id.mStatus, R.drawable.shape_bg_fd7246)
        }
        holder.setText(R.id.mYDistance, "${item.driverDistance}")
        holder.setText(R.id.mHaulDistance, "运距" + item.distance)
        holder.setText(R.id.mStart, item.roadName)
        holder.setText(R.id.mStartDetail, "${item.startAddress}")
        holder.setText(R.id.mPrice, "${item.cargoOwnerPrice}元")

        // When orderSourceType is 1, the guide price is formatted through the platform_price
        // string next to the owner-price label; any other value uses the freight label and hides
        // it.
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

        // Builds at most three tags: the car type, the transport type and only the first extra
        // service. FlowAdapter styles the first tag differently.
        val tagList = arrayListOf<TagBean>()
        tagList.add(TagBean(item.carTypeName))
        tagList.add(TagBean(item.transportTypeName))
        if (item.extraServerList.isNotEmpty()) {
            tagList.add(TagBean(item.extraServerList[0].name))
        }
        // Reuses the FlowAdapter attached in onItemViewHolderCreated, and the cast depends on that
        // setup.
        val adapter = holder.getView<FlowLayout>(R.id.mTags).adapter as FlowAdapter
        adapter.setNewInstance(tagList)

        // Expansion state is read from the item. The click listener is reassigned on each bind, so
        // it toggles the item shown now and not one bound earlier.
        holder.getView<FlowLayout>(R.id.mTags).setOpened(item.newSingledLine)
        holder.getView<FlowLayout>(R.id.mTags).setOnClickListener {
            item.newSingledLine = !item.newSingledLine
            holder.getView<FlowLayout>(R.id.mTags).setOpened(item.newSingledLine)

        }

        val endAdapter =
            (holder.getView<RecyclerView>(R.id.mEndRecyclerView).adapter as OrderEndAdapter)
        // toMutableList hands over a new list, so the child adapter holds its own list rather than
        // the item's.
        endAdapter.setNewInstance(item.queryTransportDestVoList.toMutableList())
    }

    /**
     * Maps orderType to a text color: complete, canceled, new and in-process orders each have
     * their own color, and any other type falls back to the default.
     */
    private fun setOrderStatusTextColor(view: TextView) {
        val color = when (orderType) {
            OrderType.COMPLETE -> {
                R.color.ui_color_0fcd7e
            }
            OrderType.CANCELED -> {
                R.color.ui_color_666b8c
            }
            OrderType.NEW_ORDER -> {
                R.color.ui_color_f7ba34
            }
            OrderType.PROCESS -> {
                R.color.ui_color_f759ab
            }
            else -> {
                R.color.ui_color_333333
            }
        }
        view.setTextColor(ContextCompat.getColor(view.context, color))
    }

    class FlowAdapter : FlowLayout.FlowLayoutAdapter<TagBean>() {
        /**
         * Each call inflates a fresh TextView without a parent, so only the first tag needs
         * explicit styling; later tags keep the layout's own look.
         */
        override fun getItem(position: Int, item: TagBean, context: Context): View {
            val view = LayoutInflater.from(context).inflate(R.layout.item_tag, null, false)
                    as TextView
            view.text = item.tag
            if (position == 0) {
                view.setBackgroundDrawable(
                    ContextCompat.getDrawable(context, R.drawable.shape_bg_33cbcddc)
                )
                view.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.ui_color_9fa1b6
                    )
                )
            }
            return view
        }

        /**
         * Supplies the arrow image for FlowLayout, inflated fresh from its own layout on each
         * call.
         */
        override fun getArrow(context: Context): ImageView {
            return LayoutInflater.from(context).inflate(R.layout.item_tag_arrow, null, false)
                    as ImageView
        }
    }
}
