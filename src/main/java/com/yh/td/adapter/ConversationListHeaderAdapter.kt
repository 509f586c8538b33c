/*
 * Shows MessageBean entries as conversation rows with an icon, title, content, time and an unread
 * badge. A QBadgeView is made once per view holder and stored as the tag of the mQBadgeView view.
 * convert reads the badge back from that tag and sets each item's count on it.
 */
package com.yh.td.adapter

import android.view.Gravity
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hyphenate.easeui.widget.EaseImageView
import com.yh.lib_ui.ext.resDrawable
import com.yh.td.R
import com.yh.td.bean.MessageBean
import q.rorbin.badgeview.QBadgeView

class ConversationListHeaderAdapter : BaseQuickAdapter<MessageBean, BaseViewHolder>(R.layout.item_conversation) {
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        val badgeView = QBadgeView(viewHolder.itemView.context)
        badgeView.setBadgeNumber(0)
        // The badge is drawn on the mQBadgeView view, at its end edge and vertically centred.
        badgeView.bindTarget(viewHolder.getView(R.id.mQBadgeView))
        badgeView.setBadgeGravity(Gravity.END or Gravity.CENTER_VERTICAL)
        badgeView.setExactMode(false)
        // convert depends on this tag being set, and reuses the badge instead of creating one on
        // every bind.
        viewHolder.getView<View>(R.id.mQBadgeView).tag = badgeView
    }

    override fun convert(holder: BaseViewHolder, item: MessageBean) {
        holder.getView<EaseImageView>(R.id.mIcon).setImageDrawable(
            holder.itemView.context.resDrawable(
                item.drawableId
            )
        )
        holder.setText(R.id.mTitle, item.mTitle)
        holder.setText(R.id.mContent, item.mContent)
        holder.setText(R.id.mTime, item.createTime)

        // The badge starts at 0 when created, and each bind overwrites it with the item's count.
        val tag = holder.getView<View>(R.id.mQBadgeView).tag

        (tag as QBadgeView).setBadgeNumber(item.count)

    }
}
