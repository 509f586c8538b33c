package com.chat

import android.graphics.Color
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.yh.td.R

/**
 * Chat rows: messages this driver sent sit on the right in blue, received ones on the left in
 * white. Only text messages have text to show.
 */
class ChatMessageAdapter : BaseQuickAdapter<EMMessage, BaseViewHolder>(R.layout.item_chat_message) {

    override fun convert(holder: BaseViewHolder, item: EMMessage) {
        val isSend = item.direct() == EMMessage.Direct.SEND
        holder.getView<LinearLayout>(R.id.mRow).gravity = if (isSend) Gravity.END else Gravity.START
        holder.getView<TextView>(R.id.mMessage).apply {
            text = (item.body as? EMTextMessageBody)?.message ?: ""
            setBackgroundColor(if (isSend) Color.parseColor("#FF1F6FE5") else Color.WHITE)
            setTextColor(if (isSend) Color.WHITE else Color.parseColor("#FF333333"))
        }
    }
}
