/*
 * Hosts a conversation list fragment and lets the user clear all messages from the header. open
 * passes an optional MessageBean list as the "bean" extra, and initVariables reads it into
 * messagesList. Tapping the header's right view asks MessageViewModel to clear messages. Each
 * value that cleared then emits makes the fragment drop its messages and marks all Hyphenate
 * conversations as read.
 */
package com.yh.td.ui.home

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import com.hyphenate.chat.EMClient
import com.yh.lib_ui.activity.ViewBindingActivity
import com.yh.td.R
import com.yh.td.bean.MessageBean
import com.yh.td.databinding.ActivityCoversationListBinding
import com.yh.td.ui.home.frament.ConversationListFragment2
import com.yh.td.viewModel.MessageViewModel
import java.util.ArrayList

class ConversationListActivity : ViewBindingActivity<ActivityCoversationListBinding>() {
    val viewModel: MessageViewModel by viewModels()

    lateinit var messagesList: List<MessageBean>

    override fun getWindowBackgroundColorId(): Int {
        return R.color.white
    }

    override fun initVariables() {
        // open passes a null list by default, and that becomes an empty list here.
        messagesList = intent.getParcelableArrayListExtra("bean") ?: arrayListOf()
    }

    override fun initViewBinding(): ActivityCoversationListBinding =
        ActivityCoversationListBinding.inflate(layoutInflater)

    override fun initViews() {
        viewBinding.mHeader.rightView.setOnClickListener {
            viewModel.clearMessage()
        }
        viewModel.cleared.observe(this) {
            // The cast has no check, so the layout's R.id.fragment must hold a
            // ConversationListFragment2 when cleared emits.
            val fragment = supportFragmentManager.findFragmentById(R.id.fragment) as ConversationListFragment2
            fragment.clearMessages()
            // The emitted value is never checked, so any emission clears the list and marks the
            // conversations read.
            EMClient.getInstance().chatManager().markAllConversationsAsRead()
        }

    }

    override fun initData() {
    }

    companion object {
        fun open(activity: Activity, list: ArrayList<MessageBean>? = null) {
            val intent = Intent(activity, ConversationListActivity::class.java)
            intent.putParcelableArrayListExtra("bean", list)
            activity.startActivity(intent)
        }
    }
}
