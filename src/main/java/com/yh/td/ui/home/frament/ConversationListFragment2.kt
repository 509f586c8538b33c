/*
 * Shows the message categories in a pull-to-refresh list driven by ConversationListViewModel. A
 * refresh calls viewModel.list(). The model's messageList then replaces the adapter's items, and
 * its finished signal closes the refresh spinner. Every onResume starts a refresh, so the list
 * reloads each time the screen comes back to the foreground.
 */
package com.yh.td.ui.home.frament

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.yh.lib_ui.fragment.ViewBindingFragment
import com.yh.td.adapter.ConversationListHeaderAdapter
import com.yh.td.bean.MessageBean
import com.yh.td.databinding.FragmentChatBinding
import com.yh.td.ui.home.OrderMessageActivity
import com.yh.td.ui.home.SysMessageActivity
import com.yh.td.viewModel.ConversationListViewModel

class ConversationListFragment2 : ViewBindingFragment<FragmentChatBinding>() {

    private val headerAdapter = ConversationListHeaderAdapter()
    private val viewModel by viewModels<ConversationListViewModel>()

    override fun initViewBinding(): FragmentChatBinding {
        return FragmentChatBinding.inflate(layoutInflater)
    }

    override fun initVariables(bundle: Bundle?) {

    }

    override fun initViews() {
        viewBinding.mRecyclerView.adapter = headerAdapter
        viewBinding.mSmartRefreshLayout.setOnRefreshListener {
            viewModel.list()
        }
        viewModel.messageList.observe(this) {
            // Copies the emitted list into a mutable one, and a null emission reaches the adapter
            // as null.
            headerAdapter.setNewInstance(it?.toMutableList())
        }
        viewModel.finished.observe(this) {
            viewBinding.mSmartRefreshLayout.finishRefresh()
        }
        headerAdapter.setOnItemClickListener { adapter, view, position ->
            val model = headerAdapter.data[position]
            when (model.type) {
                1 -> SysMessageActivity.open(requireActivity())
                2 -> OrderMessageActivity.open(requireActivity())
            }
        }
    }

    override fun lazyInitData() {

    }

    /**
     * Zeroes every item's count in place and redraws the whole list, and the next refresh's data
     * replaces these items.
     */
    fun clearMessages() {
        headerAdapter.data.forEach {
            it.count = 0
        }
        headerAdapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        // Starts the refresh after a 200 ms delay.
        viewBinding.mSmartRefreshLayout.autoRefresh(200)
    }
}
