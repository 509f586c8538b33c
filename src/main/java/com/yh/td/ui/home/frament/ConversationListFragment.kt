/*
 * Adds a header list of message categories above the chat library's conversation list. setData
 * replaces the header items with the given list. Tapping a header item opens the system-message
 * screen for type 1 or the order-message screen for type 2.
 */
package com.yh.td.ui.home.frament

import android.os.Bundle
import android.view.View
import com.yh.td.R
import com.yh.td.adapter.ConversationListHeaderAdapter
import com.yh.td.bean.MessageBean
import com.yh.td.ui.home.OrderMessageActivity
import com.yh.td.ui.home.SysMessageActivity

class ConversationListFragment :
    com.hyphenate.easeim.section.conversation.ConversationListFragment() {

    private val headerAdapter = ConversationListHeaderAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        conversationListLayout.listAdapter.setEmptyLayoutId(R.layout.empty_layout)
        conversationListLayout.addHeaderAdapter(headerAdapter)
        headerAdapter.setOnItemClickListener { adapter, view, position ->
            val model = headerAdapter.data[position]
            // A header item with any other type does nothing when tapped.
            when (model.type) {
                1 -> SysMessageActivity.open(requireActivity())
                2 -> OrderMessageActivity.open(requireActivity())
            }
        }
    }

    fun setData(mutableList: MutableList<MessageBean>) {
        headerAdapter.setNewInstance(mutableList)
    }

    fun clearMessages() {

    }
}
