package com.yh.td.ui.waybill

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.route.PlanNode
import com.yh.lib_ui.ext.resDimen
import com.yh.lib_ui.ext.resString
import com.yh.lib_ui.utils.ScreenUtils
import com.yh.lib_ui.utils.ToastUtils
import com.yh.td.R
import com.yh.td.adapter.OrderTimeLineAdapter
import com.yh.td.base.BaseOrderDetailsActivity
import com.yh.td.bean.DestResultBean
import com.yh.td.bean.OrderItemDetailsBean
import com.yh.td.databinding.ActivityOrderDetailsBinding
import com.yh.td.dialog.BottomSelectStringDialog
import com.yh.td.dialog.DestListDialog
import com.yh.td.type.OrderHelper
import com.yh.td.type.PagerAction
import com.yh.td.type.PagerData
import com.yh.td.ui.home.ConversationListActivity
import com.yh.td.ui.waybill.report.ActionActivity
import com.yh.td.utils.BaiduMapHelper
import com.yh.td.utils.LogUtils
import com.yh.td.view.OrderGoodInfo
import com.yh.td.view.OrderStatus
import com.yh.td.view.OrderTimeLine
import com.yh.td.viewModel.OrderDetailsViewModel
import q.rorbin.badgeview.QBadgeView

class OrderDetailsActivity : BaseOrderDetailsActivity<ActivityOrderDetailsBinding>() {

    companion object {
        fun open(activity: Activity, orderItemDetailsBean: OrderItemDetailsBean) {
            val bundle = Bundle()
            // The bean travels under the key "detail", which handleIntent() reads back.
            bundle.putParcelable("detail", orderItemDetailsBean)
            activity.startActivity(Intent(activity, OrderDetailsActivity::class.java).apply {
                putExtras(bundle)
            })
        }
    }

    private lateinit var pagerData: PagerData

    lateinit var orderItemDetailsBean: OrderItemDetailsBean

    private val viewModel: OrderDetailsViewModel by viewModels()

    private var isLeft = true

    private val timeLineAdapter = OrderTimeLineAdapter()

    lateinit var bragevView: QBadgeView

    override fun initVariables() {
        handleIntent(intent)
    }

    override fun initViewBinding(): ActivityOrderDetailsBinding =
        ActivityOrderDetailsBinding.inflate(layoutInflater)

    /**
     * A new intent re-reads the bean and refreshes the chat visibility and data. The views and
     * listeners from initViews() are kept.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
        initChat()
        initData()
    }

    private fun initChat() {
        // Chat is offered only for transportStatus 110, 120, 200, 210, 220 and 230.
        when (orderItemDetailsBean.transportStatus) {
            PagerData.MS_WAY_STATUS_120.status, PagerData.MS_WAY_STATUS_110.status, PagerData.MS_WAY_STATUS_200.status,
            PagerData.MS_WAY_STATUS_210.status, PagerData.MS_WAY_STATUS_220.status, PagerData.MS_WAY_STATUS_230.status -> {
                mOrderStatus.showChat(true)
            }
            else -> {
                mOrderStatus.showChat(false)
            }
        }
    }

    fun handleIntent(tIntent: Intent) {
        // Without a "detail" parcel the activity finishes and returns early, so
        // orderItemDetailsBean and pagerData keep whatever they held before.
        val tempBean =
            tIntent.getParcelableExtra<OrderItemDetailsBean>("detail") ?: return finish()
        orderItemDetailsBean = tempBean
        // pagerData is derived from nodeStatus, while the chat and distance checks elsewhere use
        // transportStatus; the two can differ.
        pagerData = OrderHelper.getPagerData(orderItemDetailsBean.nodeStatus)
    }

    override fun initViews() {
        viewBinding.mMap.map.clear()
        initMap(viewBinding.mMap)
        super.initViews()
        // The header views must exist before initListener() and initChat(), which use
        // mCurrentLocation and mOrderStatus.
        addHeaderViews()
        viewBinding.bottomSheet
            .layoutManager = object : LinearLayoutManager(this, RecyclerView.VERTICAL, false) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        viewBinding.bottomSheet.adapter = timeLineAdapter
        bragevView = QBadgeView(this)
        bragevView.setBadgeNumber(0)
        bragevView.bindTarget(viewBinding.mHeader.rightContainer)
        bragevView.setBadgeGravity(Gravity.TOP or Gravity.END)
        bragevView.setGravityOffset(resDimen(R.dimen.dp_6), resDimen(R.dimen.dp_6), false)
        // Non-exact mode abbreviates large badge counts instead of showing the exact number.
        bragevView.setExactMode(false)
        initListener()
        initChat()
        viewModel.reasons.observe(this) {
            CancelOrderActivity.open(this, it, orderItemDetailsBean.transportSn)
        }
        viewModel.mDestResultBeans.observe(this) {
            // In status 230, once at least one destination is known, only the right button remains
            // and it is relabelled.
            if (pagerData.status == PagerData.MS_WAY_STATUS_230.status && it.size >= 1) {
                viewBinding.mLeft.visibility = View.GONE
                viewBinding.mRight.text = "卸货完成"
            }
        }
        viewModel.messageCount.observe(this) {
            bragevView.setBadgeNumber(it.count)
        }
    }

    private lateinit var mCurrentLocation: View
    private lateinit var mOrderStatus: OrderStatus
    private lateinit var mFullGoodInfo: OrderGoodInfo
    private lateinit var mTimeLine: OrderTimeLine

    private fun addHeaderViews() {
        val mHeader = LayoutInflater.from(this)
            .inflate(R.layout.layout_order_details_header, null, false)
        mCurrentLocation = mHeader.findViewById(R.id.mCurrentLocation)
        mOrderStatus = mHeader.findViewById(R.id.mOrderStatus)
        mFullGoodInfo = mHeader.findViewById(R.id.mFullGoodInfo)
        mTimeLine = mHeader.findViewById(R.id.mTimeLine)
        timeLineAdapter.addHeaderView(mHeader)
    }

    private fun initListener() {
        viewBinding.mHeader.rightContainer.setOnClickListener {
            ConversationListActivity.open(this)
        }
        mCurrentLocation.setOnClickListener {
            toCurrentLocation()
        }
        viewBinding.mLeft.setOnClickListener {
            // isLeft records which button was tapped; the mOrderItemDetailsBean observer reads it
            // to choose between the refuse and accept outcomes.
            isLeft = true
            if (pagerData.status == PagerData.MS_WAY_STATUS_100.status) {
                val stringArray = resources.getStringArray(R.array.resfued_to)
                BottomSelectStringDialog.newInstance(stringArray.toList() as ArrayList<String>)
                    .selectedListener(object : BottomSelectStringDialog.SelectedClickListener {
                        override fun onSelected(content: String, position: Int) {
                            // Position -1 means nothing was chosen, so no status change is sent;
                            // otherwise code 10 is sent with the chosen reason text.
                            if (position != -1) {
                                viewModel.changeOrderStatus(
                                    orderItemDetailsBean.transportSn,
                                    10,
                                    content
                                )
                            }
                        }
                    })
                    .show(supportFragmentManager)
            } else if (pagerData.leftPagerAction == PagerAction.CANCEL) {
                viewModel.queryOwnerRejectReason()
            } else if (pagerData.leftPagerAction == PagerAction.ERROR_UN_LOADING) {
                ActionActivity.open(
                    this,
                    orderItemDetailsBean.transportSn,
                    orderItemDetailsBean.nodeStatus,
                    orderItemDetailsBean.orderType,
                    false
                )
            }
        }
        viewBinding.mRight.setOnClickListener {
            isLeft = false
            if (pagerData.status == PagerData.MS_WAY_STATUS_100.status) {
                // Accepting in status 100 sends status code 1 with no reason.
                viewModel.changeOrderStatus(orderItemDetailsBean.transportSn, 1)
            } else {
                if (pagerData.status == PagerData.MS_WAY_STATUS_210.status || pagerData.status == PagerData.MS_WAY_STATUS_220.status) {
                    // When the destinations are not loaded yet, this tap only starts the load and
                    // opens nothing; a later tap uses the result.
                    if (viewModel.mDestResultBeans.value.isNullOrEmpty()) {
                        viewModel.loadOrderDestApi(orderItemDetailsBean.transportSn)
                    } else {
                        //如果是多目的地
                        if (viewModel.mDestResultBeans.value!!.size > 1) {
                            DestListDialog.newInstance()
                                .setupList(viewModel.mDestResultBeans.value!!)
                                .setupListener(object : DestListDialog.Listener {
                                    override fun onSure(destResultBean: DestResultBean) {
                                        ActionActivity.open(
                                            this@OrderDetailsActivity,
                                            orderItemDetailsBean.transportSn,
                                            orderItemDetailsBean.nodeStatus,
                                            orderItemDetailsBean.orderType,
                                            destResultBean.id.toString()
                                        )
                                    }
                                })
                                .show(supportFragmentManager)
                        } else {
                            ActionActivity.open(
                                this@OrderDetailsActivity,
                                orderItemDetailsBean.transportSn,
                                orderItemDetailsBean.nodeStatus,
                                orderItemDetailsBean.orderType,
                                viewModel.mDestResultBeans.value!![0].id.toString()
                            )
                        }
                    }
                } else {
                    // Statuses other than 210 and 220 open the action screen with no destination
                    // id.
                    ActionActivity.open(
                        this@OrderDetailsActivity,
                        orderItemDetailsBean.transportSn,
                        orderItemDetailsBean.nodeStatus,
                        orderItemDetailsBean.orderType,
                        null
                    )
                }
            }
        }
        viewModel.mOrderItemDetailsBean.observe(this) {
            // Only status 100 reacts. A refusal reports RESULT_OK and closes; an acceptance
            // reopens this screen with the returned bean.
            if (pagerData.status == PagerData.MS_WAY_STATUS_100.status) {
                if (isLeft) {
                    ToastUtils.s(this, resString(R.string.resfued))
                    setResult(Activity.RESULT_OK)
                    finish()
                } else {
                    ToastUtils.s(this, resString(R.string.status_100))
                    open(this, it)
                }
            }
        }
    }

    override fun initData() {
        // Destinations are fetched up front for 210, 220 and 230, so the right button usually
        // finds them loaded and the 230 relabel observer can fire.
        if (pagerData.status == PagerData.MS_WAY_STATUS_210.status || pagerData.status == PagerData.MS_WAY_STATUS_220.status || pagerData.status == PagerData.MS_WAY_STATUS_230.status) {
            viewModel.loadOrderDestApi(orderItemDetailsBean.transportSn)
        }
        mOrderStatus.setupData(orderItemDetailsBean)
        mOrderStatus.initListener(object : OrderStatus.CallMobile {
            override fun callMobile(mobile: String) {
                realCallMobile(mobile)
            }

            override fun navigatioTo(address: String?, lat: String?, lon: String?) {
                showMapDialog(address, lat, lon)
            }
        })
        mFullGoodInfo.setupData(orderItemDetailsBean)
        mTimeLine.setupData(orderItemDetailsBean)
        timeLineAdapter.setNewInstance(orderItemDetailsBean.transportRecordVoList?.toMutableList())
        initOrder()
        // isNeedDistanceAndTime() reports this visibility, so it is set before the location and
        // route calls below. Only transportStatus 110 and 120 show the distance.
        when (orderItemDetailsBean.transportStatus) {
            PagerData.MS_WAY_STATUS_110.status -> {
                viewBinding.mDistance.visibility = View.VISIBLE
            }
            PagerData.MS_WAY_STATUS_120.status -> {
                viewBinding.mDistance.visibility = View.VISIBLE
            }
            else -> {
                viewBinding.mDistance.visibility = View.GONE
            }
        }
        toCurrentLocation()
        doshowMapRoute()
    }

    private fun initOrder() {
        viewBinding.mHeader.title.text = "订单详情"
        if (pagerData.leftPagerAction == PagerAction.HIDE) {
            viewBinding.mLeft.visibility = View.GONE
            // With the left button hidden, the right button takes half the screen width, e.g. 540
            // px on a 1080 px screen. A width of 0 leaves the sizing to the layout.
            viewBinding.mRight.layoutParams.width = ScreenUtils.getMWindowWidth() * 1 / 2
        } else {
            viewBinding.mLeft.visibility = View.VISIBLE
            viewBinding.mRight.layoutParams.width = 0
        }
        viewBinding.mLeft.text = pagerData.leftPagerAction.mShowName
        viewBinding.mRight.text = pagerData.rightPagerAction.mShowName
    }

    private fun doshowMapRoute() {
        // With a null or empty destination list no route is drawn. One destination becomes the end
        // node. With several, all but the last become pass-by waypoints and the last is the end;
        // for example, 3 destinations give 2 waypoints and 1 end node.
        val pasby = mutableListOf<PlanNode>()
        val endPlanNode: PlanNode
        orderItemDetailsBean.queryTransportDestVoList?.filterNotNull()?.let {
            //如果是空的
            if (it.isEmpty()) {
                return
            }
            if (it.size == 1) {
                endPlanNode =
                    BaiduMapHelper.makePlanNode(
                        LatLng(
                            it[0].endAddressLat,
                            it[0].endAddressLon
                        )
                    )
            } else {
                var lastPlanNode: PlanNode? = null
                for (i in 0..it.size - 1) {
                    if (i != it.size - 1) {
                        pasby.add(
                            BaiduMapHelper.makePlanNode(
                                LatLng(
                                    it[i].endAddressLat,
                                    it[i].endAddressLon
                                )
                            )
                        )
                    } else {
                        lastPlanNode =
                            BaiduMapHelper.makePlanNode(
                                LatLng(
                                    it[i].endAddressLat,
                                    it[i].endAddressLon
                                )
                            )
                    }
                }
                // lastPlanNode is always set here, because with two or more entries the loop
                // reaches the last index.
                endPlanNode = lastPlanNode!!
            }
            showMapRoute(
                BaiduMapHelper.makePlanNode(
                    LatLng(
                        orderItemDetailsBean.startAddressLat,
                        orderItemDetailsBean.startAddressLon
                    )
                ), endPlanNode, pasby
            )
        }
    }

    override fun onClueDistanceAndTimeSuccess(km: String, duration: String) {
        // The result can arrive after the screen has ended, so views are not touched then.
        if (isDestroyed || isFinishing) {
            return
        }
        LogUtils.logD("结果：" + this.resString(R.string.wait_ordering_dis_time2, km, duration))
        viewBinding.mDistance.text = this.resString(R.string.wait_ordering_dis_time2, km, duration)
    }

    override fun hookClueDistanceAndTimeSuccess(distance: Int, time: Int): Boolean {
        if (isFinishing || isDestroyed) {
            return super.hookClueDistanceAndTimeSuccess(distance, time)
        }
        // Below 200, the reached text is shown and true is returned to take over the result;
        // otherwise the base class handles it.
        if (distance < 200) {
            viewBinding.mDistance.text = this.resString(R.string.wait_ordering_reached)
            return true
        }
        return super.hookClueDistanceAndTimeSuccess(distance, time)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any RESULT_OK, whatever the requestCode, is passed up and this screen closes.
        if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * The end point given to the base class is the order's start coordinates, not a destination.
     */
    override fun getEndAddress(): PlanNode {
        return BaiduMapHelper.makePlanNode(
            LatLng(
                orderItemDetailsBean.startAddressLat,
                orderItemDetailsBean.startAddressLon
            )
        )
    }

    override fun isNeedDistanceAndTime(): Boolean {
        return viewBinding.mDistance.visibility == View.VISIBLE
    }

    override fun needLocationPermission(): Boolean = true

    override fun onResume() {
        super.onResume()
        viewModel.unReadMessageCount()
        // mOrderStatus is set only once addHeaderViews() has run, hence the check.
        if (this::mOrderStatus.isInitialized) {
            mOrderStatus.initMessageCount()
        }
    }
}
