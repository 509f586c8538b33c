/*
 * Shows new orders in a pull-to-refresh list backed by NewViewModel: refresh and load-more call
 * loadList, and its LiveData fill the adapter and stop the refresh animation. A tapped row either
 * opens the delivery-orders screen or requests details, which come back through an observer that
 * opens the detail screen.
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
import com.yh.td.viewModel.waybill.NewViewModel

/**
 *   显示新单
 */
class NewOrderFragment : RefreshLayoutFragment<OrderItemBean>() {

    /**
     * Scoped to the host activity and shared with other fragments there; each refresh reloads its
     * going-order count.
     */
    private val mainActivityViewModel: MainActivityViewModel by activityViewModels()
    // 子视图模型
    private val viewModel: NewViewModel by viewModels()

    private val adapter = OrderAdapter(OrderType.NEW_ORDER)

    companion object {
        fun newInstance(bundle: Bundle? = null) = NewOrderFragment().apply {
            bundle?.let {
                arguments = it
            }
        }
    }

    override fun initVariables(bundle: Bundle?) {}

    override fun getAdapter(): YHAdapter<OrderItemBean> {
        //加载完整的运单信息 每一个都有一个DispatchNum 如果DispatchNum不是1，则跳转到运单集合界面
        // 否则根据运单号,查询运单详情。
        adapter.setOnItemClickListener { _, _, position ->
            if (adapter.data[position].dispatchNum != 1){
                // Every count other than 1, including 0, lands here; for example, dispatchNum 3
                // opens that dispatch's order list by dispatchSn.
                DeliveryOrdersActivity.open(
                    this,
                    OrderType.NEW_ORDER,
                    adapter.data[position].dispatchSn
                )
            }else{
                // The detail arrives later through mOrderItemDetailsBean, observed in initViews.
                viewModel.loadOrderDetail(adapter.data[position].transportSn)
            }
        }
        return adapter
    }

    override fun initViews() {
        super.initViews()

        adapter.setEmptyView(R.layout.order_empty_view)
        // Keeps the empty view hidden until the first list arrives, so loading is not shown as "no
        // orders".
        adapter.isUseEmpty = false
        // One flag ends both gestures: false is ignored, true finishes the refresh if one is
        // running, otherwise the load-more.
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
        viewModel.mOrderItemDetailsBean.observe(this) {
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

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        viewModel.loadList(true)
    }

    override fun onResume() {
        // Runs before super.onResume(), so the base class's resume handling sees the reset.
        restLazyLoaded()
        super.onResume()
    }
}
