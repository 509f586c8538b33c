/*
 * Shows completed orders in a pull-to-refresh list backed by CompleteViewModel, whose loaded items
 * and completion signal are observed to fill the adapter and stop the refresh or load-more
 * spinner. Row and button taps route by order fields: to a native evaluation screen, to web detail
 * pages that receive the transport number through a JS action, or to the dispatch's delivery order
 * list. A RESULT_OK from any started activity clears the list and reloads it. onResume calls
 * restLazyLoaded before the superclass, and lazyInitData triggers an automatic refresh.
 */
package com.yh.td.ui.waybill

import android.app.Activity
import android.content.Intent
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
import com.yh.td.ui.waybill.report.EvaluateActivity
import com.yh.td.view.WebViewActivity
import com.yh.td.viewModel.waybill.CompleteViewModel

class CompleteFragment : RefreshLayoutFragment<OrderItemBean>() {

    private val viewModel by viewModels<CompleteViewModel>()
    private val adapter = OrderAdapter(OrderType.COMPLETE)

    companion object {

        // Arguments are assigned only when a bundle is given, so newInstance() leaves arguments
        // null.
        fun newInstance(bundle: Bundle? = null): CompleteFragment {
            val completeFragment = CompleteFragment()
            bundle?.let { completeFragment.arguments = bundle}
            return completeFragment
        }
    }

    override fun initVariables(bundle: Bundle?) {
    }

    override fun getAdapter(): YHAdapter<OrderItemBean> {
        // Only taps on the mAction view reach the child click listener below.
        adapter.addChildClickViewIds(R.id.mAction)
        // flagComment 0 opens the evaluation screen with request code 1000, and its RESULT_OK
        // reloads the list in onActivityResult. Any other value opens the web comment detail,
        // passing transportSn as "orderNum" to getOrderNumber.
        adapter.setOnItemChildClickListener { _, _, position ->
            if (adapter.data[position].flagComment == 0) {
                EvaluateActivity.open(
                    this,
                    adapter.data[position].orderSn,
                    adapter.data[position].transportSn,
                    adapter.data[position].orderType,
                    1000
                )
            } else {
                // web 路径
                val url = "https://portal.example/#/comment-detail"
                // 原生跳转 web
                val action = JSAction.makeCallJsAction(
                    "getOrderNumber",
                    JSAction.makeJsData(listOf("orderNum"), listOf(adapter.data[position].transportSn))
                )
                WebViewActivity.openAction(
                    url,
                    adapter.data[position].orderSn,
                    adapter.data[position].transportSn,
                    adapter.data[position].orderType,
                    action,
                    requireActivity()
                )
            }
        }

        // A dispatch with exactly one order (dispatchNum == 1) opens that waybill's web detail
        // directly. Any other count opens the native list of the dispatch's orders, keyed by
        // dispatchSn.
        adapter.setOnItemClickListener { _, _, position ->
            if (adapter.data[position].dispatchNum == 1) {

                // web 路径
                val url = "https://portal.example/#/waybill-detail-over";

                // 原生跳转 web
                val action: String = JSAction
                    .makeCallJsAction(
                        "getOrderNumber", JSAction.makeJsData(
                            listOf("orderNum"), listOf(adapter.data[position].transportSn)
                        )
                    )
                WebViewActivity.openAction(
                    url,
                    adapter.data[position].orderSn,
                    adapter.data[position].transportSn,
                    adapter.data[position].orderType,
                    action,
                    requireContext()
                )
            } else {
                DeliveryOrdersActivity.open(
                    this,
                    OrderType.COMPLETE,
                    adapter.data[position].dispatchSn
                )
            }
        }
        return adapter
    }

    override fun initViews() {
        super.initViews()
        adapter.setEmptyView(R.layout.order_empty_view)
        // The empty view stays off until the first result arrives, so an empty placeholder does
        // not flash before loading.
        adapter.isUseEmpty = false

        viewModel.finished.observe(this) {
            // Only a true value ends the spinner. Whichever of refresh or load-more is active
            // decides which finish call runs.
            if (!it) return@observe
            if (viewBinding.mSmartRefreshLayout.isRefreshing) {
                viewBinding.mSmartRefreshLayout.finishRefresh()
            } else {
                viewBinding.mSmartRefreshLayout.finishLoadMore()
            }
        }

        viewModel.mOrderItems.observe(this) {
            adapter.isUseEmpty = true
            // Each emission replaces the adapter data with the emitted list.
            adapter.setNewInstance(it as MutableList<OrderItemBean>?)
        }
    }

    override fun lazyInitData() {
        autoRefresh()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.loadList()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // true asks the view model for the next page. onRefresh's call without it reloads from the
        // start.
        viewModel.loadList(true)
    }

    @Suppress("DEPRECATION")
    @Deprecated("Deprecated in Java", ReplaceWith("super.onActivityResult(requestCode, resultCode, data)", "androidx.fragment.app.Fragment"))
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // requestCode is not checked, so RESULT_OK from any started activity clears the rows,
        // hides the empty view and reloads.
        if (resultCode == Activity.RESULT_OK) {
            adapter.isUseEmpty = false
            adapter.setNewInstance(ArrayList())
            lazyInitData()
        }
    }

    override fun onResume() {
        restLazyLoaded()
        super.onResume()
    }
}
