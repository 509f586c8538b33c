/*
 * Shows the waybill list for one dispatch number and lets the driver act on every order in that
 * list at once. initVariables reads the intent extras written by open and builds the adapter,
 * which initViews then uses to wire the refresh layout, item clicks and view model observers. Each
 * refresh calls loadList. The status the view model then reports drives OrderHelper.getPagerData,
 * the adapter's order type and the two bottom buttons. The button handlers pass every transportSn
 * in the list to the view model or to follow-up screens, whose results come back through
 * onActivityResult to clear the list, reload it or close the screen.
 */
package com.yh.td.ui.waybill

import android.os.Bundle
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.yh.lib_ui.activity.ViewBindingActivity
import com.yh.lib_ui.utils.ScreenUtils
import com.yh.td.R
import com.yh.td.adapter.DeliveryOrdersAdapter
import com.yh.td.databinding.ActivityOrdersBinding
import com.yh.td.dialog.BottomSelectStringDialog
import com.yh.td.route.JSAction
import com.yh.td.type.OrderHelper
import com.yh.td.type.OrderType
import com.yh.td.type.PagerAction
import com.yh.td.type.PagerData
import com.yh.td.ui.waybill.report.DeliveryActionActivity
import com.yh.td.ui.waybill.report.EvaluateActivity
import com.yh.td.view.WebViewActivity
import com.yh.td.viewModel.DeliveryOrdersViewModel
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

/**
 * 运单列表
 */
class DeliveryOrdersActivity : ViewBindingActivity<ActivityOrdersBinding>(), OnRefreshLoadMoreListener {

    companion object {


        const val REQUEST_CODE = 3000

        /**
         * Starts the screen from the fragment for a result, so the result goes to that fragment;
         * the extra keys "orderType" and "dispatchSn" must match the ones read in initVariables.
         */
        fun open(fragment: Fragment, orderType: OrderType, dispatchSN: String, request: Int = REQUEST_CODE) {
            val bundle = Bundle()
            val intent = Intent(fragment.context, DeliveryOrdersActivity::class.java)
            intent.putExtra("orderType", orderType)
            intent.putExtra("dispatchSn", dispatchSN)
            intent.putExtras(bundle)
            fragment.startActivityForResult(intent, request)
        }

    }

    /**
     * Emits the list, the detail of a tapped order, the status, reject reasons, and the changed,
     * close and finished signals that the observers in initViews react to.
     */
    private val viewModel: DeliveryOrdersViewModel by viewModels()

    private lateinit var dispatchSN: String
    private lateinit var orderType: OrderType
    private lateinit var adapter: DeliveryOrdersAdapter

    /**
     * Assigned only by the mDeliveryStatus observer; the button handlers read it and are attached
     * only in initActionButton, which runs right after that assignment.
     */
    private lateinit var pagerData: PagerData

    override fun getWindowBackgroundColorId(): Int {
        return -2
    }

    override fun initData() {
    }

    override fun initVariables() {
        // The non-null assertion throws if the extra is missing; open always puts it.
        dispatchSN = intent.getStringExtra("dispatchSn")!!
        orderType = intent.getSerializableExtra("orderType") as OrderType
        // The adapter is created here with the launch order type and is switched later by
        // changeOrderType once the loaded status is known.
        adapter = DeliveryOrdersAdapter(orderType)
    }

    override fun initViewBinding(): ActivityOrdersBinding {
        return ActivityOrdersBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        viewBinding.mSmartRefreshLayout.setEnableOverScrollBounce(true)
        viewBinding.mSmartRefreshLayout.setEnableOverScrollDrag(true)
        // The empty view is shown only while isUseEmpty is true, which the list observer sets
        // again on each result.
        adapter.setEmptyView(R.layout.order_empty_view)
        viewBinding.mSmartRefreshLayout.setOnRefreshLoadMoreListener(this)

        viewBinding.mRecyclerView.adapter = adapter

        // A null list from the view model goes to setNewInstance as null.
        viewModel.mOrderItems.observe(this, Observer {
            adapter.isUseEmpty = true
            adapter.setNewInstance(it?.toMutableList())
        })

        viewBinding.mRecyclerView.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(this)
                .colorResId(android.R.color.transparent)
                .sizeResId(R.dimen.dp_8).build()
        )

        adapter.addChildClickViewIds(R.id.mAction)
        adapter.setOnItemChildClickListener { _, _, position ->
            if (adapter.data[position].flagComment == 0) {
                EvaluateActivity.open(this,
                    adapter.data[position].orderSn,
                    adapter.data[position].transportSn,
                    adapter.data[position].orderType, 1000)
            } else {
                WebViewActivity.openAction("https://driver.freight.example/#/comment-detail",
                    adapter.data[position].orderSn,
                    adapter.data[position].transportSn,
                    adapter.data[position].orderType,
                    JSAction.makeCallJsAction("getOrderNumber",
                        JSAction.makeJsData(listOf("orderNum"), listOf(adapter.data[position].transportSn))), this)
            }
        }
        // Only requests the detail; navigation happens when mOrderItemDetailsBean emits.
        adapter.setOnItemClickListener { _, _, position ->
            viewModel.loadOrderDetail(adapter.data[position].transportSn)
        }

        viewModel.mOrderItemDetailsBean.observe(this, Observer {
            // Status 300 and 400 open web pages, the 400 page getting an empty orderSn; every
            // other status opens the native OrderDetailsActivity with the whole bean.
            when (it.transportStatus) {
                300 -> {
                    WebViewActivity.openAction(
                        "https://driver.freight.example/#/waybill-detail-over",
                        it.orderSn!!,
                        it.transportSn!!,
                        it.orderType.toString(),
                        JSAction.makeCallJsAction("getOrderNumber",
                            JSAction.makeJsData(listOf("orderNum"), listOf(it.transportSn))), this)
                }
                400 -> {
                    WebViewActivity.openAction("https://driver.freight.example/#/waybill-detail-cancel",
                        "",
                        it.transportSn!!,
                        it.orderType.toString(),
                        JSAction.makeCallJsAction("getOrderNumber",
                            JSAction.makeJsData(listOf("orderNum"), listOf(it.transportSn))), this)
                }
                else -> {
                    OrderDetailsActivity.open(this, it)
                }
            }

        })

        viewModel.mDeliveryStatus.observe(this, Observer {
            // The same status picks the button layout and the adapter type, so a status of 300
            // gives OrderType.COMPLETE together with the pager data for 300.
            pagerData = OrderHelper.getPagerData(it)
            adapter.changeOrderType(
                if (it == 300) {
                    OrderType.COMPLETE
                } else if (it == 400) {
                    OrderType.CANCELED
                } else if (it == 100) {
                    OrderType.NEW_ORDER
                } else {
                    OrderType.PROCESS
                }
            )
            initActionButton()
        })
        viewModel.reasons.observe(this, Observer {
            // 退单理由,去退单界面
            DeliveryCancelOrderActivity.open(this, it, getOrdersIds())
        })
        // Clearing the list and calling autoRefresh triggers onRefresh, and the reload emits a
        // status again, which shows the buttons once more through initActionButton.
        viewModel.mChanged.observe(this, Observer {
            viewBinding.mLeft.visibility = View.GONE
            viewBinding.mRight.visibility = View.GONE
            // 列表刷新
            adapter.setNewInstance(null)
            viewBinding.mSmartRefreshLayout.autoRefresh()
        })

        viewModel.mClose.observe(this, Observer {
            finish()
        })
        viewModel.finished.observe(this, Observer {
            // A false value leaves both spinners running.
            if (!it) {
                return@Observer
            }
            // Whichever spinner is running, refresh or load-more, is closed when the view model
            // reports the load finished; onLoadMore starts no request and closes its own.
            if (viewBinding.mSmartRefreshLayout.isRefreshing) {
                viewBinding.mSmartRefreshLayout.finishRefresh()
            } else {
                viewBinding.mSmartRefreshLayout.finishLoadMore()
            }
        })
    }

    private fun initActionButton() {
        // An empty-status pager hides both buttons, yet the click listeners below are still
        // attached.
        if (pagerData.status != PagerData.MS_WAY_STATUS_EMPTY.status) {
            if (pagerData.leftPagerAction == PagerAction.HIDE) {
                viewBinding.mLeft.visibility = View.GONE
                viewBinding.mRight.visibility = View.VISIBLE
                // With the left button hidden, the right one takes half the window width, so a
                // window 1080 wide gives 540.
                viewBinding.mRight.layoutParams.width = ScreenUtils.mWindowWidth * 1 / 2
            } else {
                viewBinding.mLeft.visibility = View.VISIBLE
                viewBinding.mRight.visibility = View.VISIBLE
                // Resets the width to 0 so a half width set by an earlier status does not stay
                // once both buttons are shown again.
                viewBinding.mRight.layoutParams.width = 0
            }
            viewBinding.mLeft.text = pagerData.leftPagerAction.mShowName
            viewBinding.mRight.text = pagerData.rightPagerAction.mShowName
        } else {
            viewBinding.mLeft.visibility = View.GONE
            viewBinding.mRight.visibility = View.GONE
        }
        // Runs on every status change and replaces the previous listeners, so clicks always read
        // the latest pagerData.
        viewBinding.mLeft.setOnClickListener { v: View? -> onClickLeft() }
        viewBinding.mRight.setOnClickListener { v: View? -> onClickRight() }
    }

    private fun onClickRight() {
        // Status 100 changes the order status directly with 1; the other statuses open
        // DeliveryActionActivity, and the last argument is an empty string for 210 and 220 and
        // null otherwise.
        when (pagerData.status) {
            PagerData.MS_WAY_STATUS_100.status -> {
                viewModel.changeOrderStatus(getOrdersIds(), 1)
            }

            PagerData.MS_WAY_STATUS_210.status, PagerData.MS_WAY_STATUS_220.status -> {
                // Relies on mDeliveryStatus already holding a value, which is true once pagerData
                // exists.
                DeliveryActionActivity.open(this, getOrdersIds(), viewModel.mDeliveryStatus.value!!,
                    1,
                    "")
            }
            else -> {
                DeliveryActionActivity.open(
                    this, getOrdersIds(), viewModel.mDeliveryStatus.value!!,
                    1,
                    null
                )
            }
        }
    }

    private fun onClickLeft() {
        if (pagerData.status == PagerData.MS_WAY_STATUS_100.status) {
            // The picker lists the entries of R.array.resfued_to, and the chosen text is sent
            // along with status 10.
            val arrayList = resources.getStringArray(R.array.resfued_to).toList() as ArrayList<String>
            BottomSelectStringDialog.newInstance(arrayList)
                .selectedListener(object : BottomSelectStringDialog.SelectedClickListener {
                    override fun onSelected(content: String, position: Int) {
                        // A position of -1 sends nothing.
                        if (position != -1) {
                            viewModel.changeOrderStatus(getOrdersIds(), 10, content, true)
                        }
                    }
                })
                .show(supportFragmentManager)
        } else if (pagerData.leftPagerAction == PagerAction.CANCEL) {
            // The reasons arrive through the reasons observer, which opens
            // DeliveryCancelOrderActivity with all transportSns.
            viewModel.queryOwnerRejectReason()
        } else if (pagerData.leftPagerAction == PagerAction.ERROR_UN_LOADING) {
            DeliveryActionActivity.open(this, getOrdersIds(), viewModel.mDeliveryStatus.value!!,
                1,
                false)
        }
    }

    /**
     * Every refresh reloads the full list for the dispatch number; there is no paging.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.loadList(dispatchSN)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // 不需要加载下一页
        refreshLayout.finishLoadMore()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes on every resume after a 100 ms delay, so the list also reloads on return from
        // any screen, including after onActivityResult.
        viewBinding.mSmartRefreshLayout.autoRefresh(100)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) {
            return
        }
        // A batch action clears the list, a cancel closes this screen, and any other OK result,
        // such as the evaluate screen's 1000, reloads the list.
        when (requestCode) {
            // After the batch action the buttons are hidden and the list is cleared without
            // reloading.
            DeliveryActionActivity.REQUEST_CODE -> {
                viewBinding.mLeft.visibility = View.GONE
                viewBinding.mRight.visibility = View.GONE
                adapter.setNewInstance(null)
            }
            DeliveryCancelOrderActivity.REQUEST_CODE -> {
                finish()
            }
            else -> {
                // 刷新下列表就可以了
                adapter.isUseEmpty = false
                adapter.setNewInstance(arrayListOf())
                viewBinding.mSmartRefreshLayout.autoRefresh()
            }
        }
    }

    /**
     * Collects transportSn in adapter order; an empty list gives an empty ArrayList.
     */
    private fun getOrdersIds(): ArrayList<String> {
        val result = ArrayList<String>()
        adapter.data.forEach {
            result.add(it.transportSn)
        }
        return result
    }
}
