package com.yh.lib_ui.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.yh.lib_ui.adapter.YHAdapter
import com.yh.lib_ui.databinding.UiRefBinding

/**
 * A list page: the adapter from getAdapter in a vertical RecyclerView inside a SmartRefreshLayout
 * whose pull-to-refresh and load-more gestures call this page's onRefresh and onLoadMore.
 */
abstract class RefreshLayoutFragment<T> : ViewBindingFragment<UiRefBinding>(), OnRefreshLoadMoreListener {

    abstract fun getAdapter(): YHAdapter<T>

    override fun initViewBinding(): UiRefBinding = UiRefBinding.inflate(layoutInflater)

    override fun initViews() {
        viewBinding.mRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.mRecyclerView.adapter = getAdapter()
        viewBinding.mSmartRefreshLayout.setOnRefreshLoadMoreListener(this)
    }

    /**
     * Shows the refresh header and calls onRefresh.
     */
    fun autoRefresh() {
        viewBinding.mSmartRefreshLayout.autoRefresh()
    }
}
