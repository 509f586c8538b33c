package com.chat

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.hyphenate.EMMessageListener
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.yh.lib_ui.activity.ViewBindingActivity
import com.yh.td.R
import com.yh.td.databinding.ActivityChatBinding

/**
 * Chat with the shipper of an order: the conversation's messages and a box to send a text. Each
 * sent message carries the order and transport numbers as attributes.
 */
class ChatActivity : ViewBindingActivity<ActivityChatBinding>() {

    companion object {
        /**
         * conversationId is the shipper's IM user. chatType is always 1, a single chat, the only
         * kind the app opens, so it is not kept.
         */
        fun actionStart(context: Context, conversationId: String?, chatType: Int, orderSn: String, transportSn: String) {
            val intent = Intent(context, ChatActivity::class.java)
            intent.putExtra("conversationId", conversationId)
            intent.putExtra("orderSn", orderSn)
            intent.putExtra("transportSn", transportSn)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    private lateinit var conversationId: String
    private var orderSn: String? = null
    private var transportSn: String? = null
    private lateinit var conversation: EMConversation
    private val adapter = ChatMessageAdapter()

    /**
     * Messages may arrive off the main thread, so the list is refreshed on it.
     */
    private val messageListener = object : EMMessageListener {
        override fun onMessageReceived(messages: MutableList<EMMessage>?) {
            runOnUiThread { refreshMessages() }
        }
    }

    override fun getWindowBackgroundColorId(): Int {
        return R.color.white
    }

    override fun initViewBinding(): ActivityChatBinding = ActivityChatBinding.inflate(layoutInflater)

    override fun initVariables() {
        conversationId = intent.getStringExtra("conversationId") ?: ""
        orderSn = intent.getStringExtra("orderSn")
        transportSn = intent.getStringExtra("transportSn")
    }

    override fun initViews() {
        viewBinding.mHeader.setupTitle("运单 ${transportSn ?: ""}")
        viewBinding.mRecyclerView.adapter = adapter
        viewBinding.mSend.setOnClickListener {
            sendMessage(viewBinding.mInput.text.toString().trim())
        }
    }

    override fun initData() {
        // Without a chat partner there is nothing to show.
        if (conversationId.isEmpty()) {
            finish()
            return
        }
        conversation = EMClient.getInstance().chatManager()
            .getConversation(conversationId, EMConversation.EMConversationType.Chat, true)
        EMClient.getInstance().chatManager().addMessageListener(messageListener)
        refreshMessages()
    }

    private fun sendMessage(text: String) {
        if (text.isEmpty()) return
        val message = EMMessage.createTxtSendMessage(text, conversationId)
        message.setAttribute("orderSn", orderSn ?: "")
        message.setAttribute("transportSn", transportSn ?: "")
        EMClient.getInstance().chatManager().sendMessage(message)
        viewBinding.mInput.setText("")
        refreshMessages()
    }

    /**
     * Shows every message of the conversation, newest last, and marks them read.
     */
    private fun refreshMessages() {
        if (isFinishing || isDestroyed) return
        adapter.setNewInstance(conversation.allMessages.toMutableList())
        conversation.markAllMessagesAsRead()
        if (adapter.data.isNotEmpty()) {
            viewBinding.mRecyclerView.scrollToPosition(adapter.data.size - 1)
        }
    }

    override fun onDestroy() {
        EMClient.getInstance().chatManager().removeMessageListener(messageListener)
        super.onDestroy()
    }
}
