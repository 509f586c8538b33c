package com.yh.td.bean

import android.content.Context
import com.yh.td.R

/**
 * Server row of resource/commonMessage/list: one per message type, with its unread count and its
 * latest message.
 */
data class MessageListBean(
    val type: Int,
    val unreadCount: Int,
    val title: String?,
    val message: String?,
    val pushTime: String?
)

/**
 * Turns the server rows into message centre rows: type 1 shows as the system messages, type 2 as
 * the order messages; other types are left out.
 */
fun makeMessageListBean(context: Context, list: MutableList<MessageListBean>): List<MessageBean> {
    val result = mutableListOf<MessageBean>()
    list.forEach {
        when (it.type) {
            1 -> result.add(MessageBean(1, it.unreadCount, R.drawable.ic_message_system,
                context.getString(R.string.message_system), it.message ?: it.title, it.pushTime))
            2 -> result.add(MessageBean(2, it.unreadCount, R.drawable.ic_message_order,
                context.getString(R.string.message_order), it.message ?: it.title, it.pushTime))
        }
    }
    return result
}
