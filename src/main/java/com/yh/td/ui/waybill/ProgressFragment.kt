/*
 * Lists in-progress orders with pull-to-refresh and load-more, driven by ProcessingViewModel. Its
 * finished flag stops the refresh animation, and its mOrderItems list replaces the adapter data.
 * Row taps open either the dispatch's order list or a detail screen, which is reached only after
 * the view model posts the loaded detail.
 */
package com.yh.td.ui.waybill

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.yh.lib_ui.adapter.YHAdapter
import com.yh.lib_ui.fragment.RefreshLayoutFragment
import com.yh.td.R
import com.yh.td.adapter.OrderAdapter
import com.yh.td.bean.OrderItemBean
import com.yh.td.type.OrderType
import com.yh.td.viewModel.MainActivityViewModel
import com.yh.td.viewModel.waybill.ProcessingViewModel

/**
 *   进行中界面
 */
class ProgressFragment : RefreshLayoutFragment<OrderItemBean>() {

    /**
     * Activity-scoped, so the going-order count reloaded on refresh is the same instance the
     * activity and NewOrderFragment use.
     */
    private val mainActivityViewModel: MainActivityViewModel by activityViewModels()

    /**
     * Built once per fragment; getAdapter re-registers the click listener on this same instance.
     */
    private val adapter = OrderAdapter(OrderType.PROCESS)
    private val viewModel: ProcessingViewModel by viewModels()

    companion object {
        fun newInstance(bundle: Bundle? = null) = ProgressFragment().apply {
            bundle?.let {
                arguments = it
            }
        }
    }

    override fun initVariables(bundle: Bundle?) {}

    override fun getAdapter(): YHAdapter<OrderItemBean> {
        adapter.setOnItemClickListener { _, _, position ->
            if (adapter.data[position].dispatchNum != 1){
                // A dispatchNum of anything but 1, such as 2, opens the list of orders under
                // dispatchSn.
                DeliveryOrdersActivity.open(
                    this,
                    OrderType.PROCESS,
                    adapter.data[position].dispatchSn
                )
            }else{
                // No screen opens here; the mOrderItemDetailsBean observer below does that once
                // the detail loads.
                viewModel.loadOrderDetail(adapter.data[position].transportSn)
            }
        }
        return adapter
    }

    override fun initViews() {
        super.initViews()
        adapter.setEmptyView(R.layout.order_empty_view)
        // Set to true only when a list is delivered, so an empty result shows order_empty_view but
        // the initial blank state does not.
        adapter.isUseEmpty = false
        // Shared by refresh and load-more; the isRefreshing check decides which animation to
        // finish.
        viewModel.finished.observe(this){
            if (!it){
                return@observe
            }
            if (viewBinding.mSmartRefreshLayout.isRefreshing){
                viewBinding.mSmartRefreshLayout.finishRefresh()
            }else{
                viewBinding.mSmartRefreshLayout.finishLoadMore()
            }
        }

        viewModel.mOrderItems.observe(this){
            adapter.isUseEmpty = true
            adapter.setNewInstance(it)
        }
        viewModel.mOrderItemDetailsBean.observe(this){
            // 点击某个运单，跳到详情界面
            OrderDetailsActivity.open(requireActivity(),it)

        }
    }

    override fun lazyInitData() {
        autoRefresh()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mainActivityViewModel.loadGoingCount()
        viewModel.loadList()
    }

    /**
     * Passing true asks for the next page instead of reloading from the start.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        viewModel.loadList(true)
    }

    override fun onResume() {
        // Called ahead of super.onResume() so the base class runs its resume logic after the
        // reset.
        restLazyLoaded()
        super.onResume()
    }
}
