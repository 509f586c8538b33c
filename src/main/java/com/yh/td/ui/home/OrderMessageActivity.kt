/*
 * Shows the order messages in a pull-to-refresh list and opens the matching waybill detail screen
 * when a row is tapped. A pull-down calls viewModel.listOrderMessageDetail(), and a load-more
 * calls the same method with true. The view model's finished signal then stops whichever indicator
 * is running. A tap sends the row's transport number to loadOrderDetail. The detail bean comes
 * back through mOrderItemDetailsBean and its transportStatus decides which screen opens. A refresh
 * is triggered on every onResume, so the list reloads whenever the user comes back from a detail
 * screen.
 */
package com.yh.td.ui.home

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.yh.lib_ui.activity.ViewBindingActivity
import com.yh.lib_ui.ext.resString
import com.yh.td.R
import com.yh.td.adapter.OrderMessageAdapter
import com.yh.td.databinding.ActivityOrderMessageBinding
import com.yh.td.route.JSAction
import com.yh.td.ui.waybill.OrderDetailsActivity
import com.yh.td.view.WebViewActivity
import com.yh.td.viewModel.OrderMessageViewModel

class OrderMessageActivity : ViewBindingActivity<ActivityOrderMessageBinding>() {
    private val viewModel: OrderMessageViewModel by viewModels()
    private val adapter = OrderMessageAdapter()
    override fun getWindowBackgroundColorId(): Int {
        return R.color.ui_color_f3f5fe
    }

    override fun initViewBinding(): ActivityOrderMessageBinding {
        return ActivityOrderMessageBinding.inflate(layoutInflater)
    }

    override fun initVariables() {

    }

    override fun initViews() {
        viewBinding.mHeader.setupTitle(resString(R.string.order_info))
        viewBinding.mRecyclerView.adapter = adapter
        viewBinding.mSmartRefreshLayout.setEnableOverScrollBounce(true)
        viewBinding.mSmartRefreshLayout.setEnableOverScrollDrag(true)
        viewBinding.mSmartRefreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.listOrderMessageDetail()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.listOrderMessageDetail(true)
            }

        })
        // The tapped row's transportSn is force-unwrapped, so a row without one throws here rather
        // than requesting a detail.
        adapter.setOnItemClickListener { _, _, position ->
            val transportSn = adapter.data!![position].transportSn!!
            viewModel.loadOrderDetail(transportSn)
        }
        // The emitted value is not used: the layout's own isRefreshing state decides whether the
        // pull-down or the load-more indicator is stopped.
        viewModel.finished.observe(this) { finish ->
            if (viewBinding.mSmartRefreshLayout.isRefreshing)
                viewBinding.mSmartRefreshLayout.finishRefresh()
            else
                viewBinding.mSmartRefreshLayout.finishLoadMore()
        }
        viewModel.mShowLoading.observe(this) { showLoading ->
            if (showLoading)
                showLoadingDialog()
            else
                hideLoadingDialog()
        }
        viewModel.mOrderItemDetailsBean.observe(this) { bean ->
            // Finished (300) and cancelled (400) waybills open the web detail page
            when (bean.transportStatus) {
                // Both web routes pass transportSn and a JS call to getOrderNumber whose orderNum
                // is also transportSn. The cancelled route passes an empty string where the
                // finished route passes bean.orderSn.
                400 -> {
                    WebViewActivity.openAction(
                        "https://driver.app.example/#/waybill-detail-cancel", "",
                        bean.transportSn!!, bean.orderType.toString(),
                        JSAction.makeCallJsAction(
                            "getOrderNumber",
                            JSAction.makeJsData(listOf("orderNum"), listOf(bean.transportSn))
                        ), this
                    )
                }

                300 -> {
                    WebViewActivity.openAction(
                        "https://driver.app.example/#/waybill-detail-over", bean.orderSn!!, bean.transportSn!!,
                        bean.orderType.toString(),
                        JSAction.makeCallJsAction(
                            "getOrderNumber",
                            JSAction.makeJsData(listOf("orderNum"), listOf(bean.transportSn))
                        ), this
                    )
                }

                else -> {
                    // Every status other than 300 and 400 opens the native detail screen with the
                    // whole bean.
                    OrderDetailsActivity.open(this, bean)
                }
            }
        }

        // Each emission replaces the adapter's whole list, so the view model must emit the full
        // accumulated list after a load-more.
        viewModel.orderMessages.observe(this) { messages ->
            adapter.setNewInstance(messages)
        }
    }

    override fun onResume() {
        super.onResume()
        // Running this in onResume rather than initData reloads the list on every return to the
        // screen; the refresh starts after a 200 ms delay.
        viewBinding.mSmartRefreshLayout.autoRefresh(200)
    }

    override fun initData() {

    }

    companion object {

        /**
         * Starts the screen from the given activity with no extras.
         */
        fun open(activity: Activity) {
            val intent = Intent(activity, OrderMessageActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
