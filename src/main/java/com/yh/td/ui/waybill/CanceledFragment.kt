/*
 * Lists cancelled orders with pull-to-refresh and load-more, both of which ask
 * CancelViewModel.loadList for data. Each emitted list replaces the adapter's data, and the
 * finished signal stops whichever indicator is active. Tapping an order opens
 * DeliveryOrdersActivity when its dispatchNum is not 1, and otherwise the cancelled waybill's web
 * detail page.
 */
package com.yh.td.ui.waybill

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.yh.lib_ui.adapter.YHAdapter
import com.yh.lib_ui.fragment.RefreshLayoutFragment
import com.yh.td.R
import com.yh.td.adapter.OrderAdapter
import com.yh.td.bean.OrderItemBean
import com.yh.td.route.JSAction
import com.yh.td.type.OrderType
import com.yh.td.view.WebViewActivity
import com.yh.td.viewModel.waybill.CancelViewModel

class CanceledFragment : RefreshLayoutFragment<OrderItemBean>() {
    private val viewModel by viewModels<CancelViewModel>()
    private val adapter = OrderAdapter(OrderType.CANCELED)
    override fun initVariables(bundle: Bundle?) {
    }

    override fun getAdapter(): YHAdapter<OrderItemBean> {
        // The listener is attached on the same adapter instance that this method returns to the
        // base class.
        adapter.setOnItemClickListener { _, _, position ->
            if (adapter.data[position].dispatchNum != 1) {
                DeliveryOrdersActivity.open(
                    this,
                    OrderType.CANCELED, adapter.data[position].dispatchSn)
            } else {
                WebViewActivity.openAction(
                    "https://driver.example/#/waybill-detail-cancel",
                    "",
                    adapter.data[position].transportSn,
                    adapter.data[position].orderType,
                    JSAction.makeCallJsAction("getOrderNumber",
                        JSAction.makeJsData(listOf("orderNum"), listOf(adapter.data[position].transportSn))),
                    requireContext()
                )
            }
        }
        return adapter
    }

    override fun initViews() {
        super.initViews()
        viewBinding.mSmartRefreshLayout.setEnableOverScrollBounce(true)
        viewBinding.mSmartRefreshLayout.setEnableOverScrollDrag(true)
        adapter.setEmptyView(R.layout.order_empty_view)
        // The empty view stays hidden until the first list arrives, so it does not show before any
        // load has finished.
        adapter.isUseEmpty = false
        viewModel.finished.observe(this) {
            if (it) {
                // When no refresh is running, the finished signal is taken to end a load-more.
                if (viewBinding.mSmartRefreshLayout.isRefreshing) {
                    viewBinding.mSmartRefreshLayout.finishRefresh()
                } else {
                    viewBinding.mSmartRefreshLayout.finishLoadMore()
                }
            }
        }
        viewModel.mOrderItems.observe(this) { list ->
            adapter.isUseEmpty = true
            adapter.setNewInstance(list)
        }
    }

    override fun lazyInitData() {
        // The first load starts as an automatic refresh once the base class runs its lazy
        // initialisation.
        autoRefresh()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.loadList()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // true marks this call as load-more, while onRefresh uses the default argument.
        viewModel.loadList(true)
    }

    override fun onResume() {
        // Runs on every resume, before the base class's own onResume.
        restLazyLoaded()
        super.onResume()
    }

    companion object {
        fun newInstance(bundle: Bundle? = null): CanceledFragment {
            val canceledFragment = CanceledFragment()
            // Arguments are set only when a bundle is given.
            if (bundle != null) {
                canceledFragment.arguments = bundle
            }
            return canceledFragment
        }
    }
}
