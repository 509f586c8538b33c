/*
 * Shows a found goods order for a driver and lets the driver grab it. The FindGoodsDetails passed
 * by open fills the header views and the timeline list, and the map draws a route from the first
 * start address through the end addresses. Tapping mGet starts a driving search from the last
 * known location to the first start address. The result sends the order number and the estimated
 * time to the view model. View model LiveData then shows dialogs or opens other screens. initViews
 * must run before initData, because initData uses the header views that addHeaderViews assigns.
 */
package com.yh.td.ui.goods

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.route.BikingRouteResult
import com.baidu.mapapi.search.route.DrivingRouteResult
import com.baidu.mapapi.search.route.IndoorRouteResult
import com.baidu.mapapi.search.route.MassTransitRouteResult
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener
import com.baidu.mapapi.search.route.PlanNode
import com.baidu.mapapi.search.route.RoutePlanSearch
import com.baidu.mapapi.search.route.TransitRouteResult
import com.baidu.mapapi.search.route.WalkingRouteResult
import com.yh.lib_ui.dialog.CommonMessageDialog
import com.yh.lib_ui.ext.resDimen
import com.yh.lib_ui.ext.resString
import com.yh.lib_ui.utils.ToastUtils
import com.yh.td.MainActivity
import com.yh.td.R
import com.yh.td.adapter.FinGoodsTimeLineAdapter
import com.yh.td.base.BaseOrderDetailsActivity
import com.yh.td.bean.FindGoodsDetails
import com.yh.td.databinding.ActivityOrderGoodsBinding
import com.yh.td.dialog.GrabbingSuccessDialog
import com.yh.td.service.LocationService
import com.yh.td.ui.home.ConversationListActivity
import com.yh.td.ui.mine.MyIdentityActivity
import com.yh.td.ui.mine.VipActivity
import com.yh.td.ui.waybill.OrderDetailsActivity
import com.yh.td.utils.BaiduMapHelper
import com.yh.td.utils.MathUtils
import com.yh.td.view.FindGoodsGoodsInfo
import com.yh.td.view.FindGoodsStatus
import com.yh.td.view.FindGoodsTimeLine
import com.yh.td.viewModel.FindGoodsDetailViewModel
import q.rorbin.badgeview.QBadgeView

class FindGoodsDetailsActivity : BaseOrderDetailsActivity<ActivityOrderGoodsBinding>() {

    companion object {
        /**
         * Stores the details under the key "detail", the same key initVariables reads with !!, so
         * starting this activity without that extra crashes.
         */
        fun open(activity: Activity, mFindGoodsDetails: FindGoodsDetails) {
            val bundle = Bundle()
            bundle.putParcelable("detail", mFindGoodsDetails)
            val intent = Intent(activity, FindGoodsDetailsActivity::class.java)
                .putExtras(bundle)
            activity.startActivity(intent)
        }
    }

    /**
     * Its LiveData fields drive every dialog and screen change observed in initViews.
     */
    private val viewModel: FindGoodsDetailViewModel by viewModels()

    private lateinit var mFindGoodsDetails: FindGoodsDetails
    /**
     * These header views are assigned only in addHeaderViews; reading them before initViews runs
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mCurrentLocation: View
    lateinit var mOrderStatus: FindGoodsStatus
    lateinit var mPullGoodGoodInfo: FindGoodsGoodsInfo
    lateinit var mTimeLine: FindGoodsTimeLine
    lateinit var bragevView: QBadgeView

    override fun needLocationPermission() = true

    override fun initVariables() {
        // Throws NullPointerException if the "detail" extra is absent.
        mFindGoodsDetails = intent.getParcelableExtra<FindGoodsDetails>("detail")!!
    }

    override fun initViewBinding(): ActivityOrderGoodsBinding {
        return ActivityOrderGoodsBinding.inflate(layoutInflater)
    }

    /**
     * Created with the activity; it receives its header in addHeaderViews and its items in
     * initData.
     */
    private val timeLineAdapter = FinGoodsTimeLineAdapter()

    override fun initViews() {
        // Removes existing map overlays before initMap sets up the map view.
        viewBinding.mMap.map.clear()
        initMap(viewBinding.mMap)
        super.initViews()
        // Must run before the mCurrentLocation click listener below, which needs the header view
        // it assigns.
        addHeaderViews()
        // Vertical scrolling is turned off in this list's layout manager.
        viewBinding.bottomSheet.layoutManager = object : LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        viewBinding.bottomSheet.adapter = timeLineAdapter
        // Badge on the header's right button; it starts at 0 and is updated from messageCount.
        bragevView = QBadgeView(this)
        bragevView.badgeNumber = 0
        bragevView.bindTarget(viewBinding.mHeader.rightContainer)
        bragevView.badgeGravity = Gravity.END or Gravity.TOP
        bragevView.setGravityOffset(resDimen(R.dimen.dp_6), resDimen(R.dimen.dp_6), false)
        // Non-exact mode, so large counts are shown abbreviated rather than in full.
        bragevView.isExactMode = false
        // Registered here so the listener is in place before any mGet tap starts a driving search.
        mTimeRoutePlanSearch.setOnGetRoutePlanResultListener(mTimePlanResultListener)
        viewBinding.mGet.setOnClickListener {
            doTimeSearch()
        }
        mCurrentLocation.setOnClickListener {
            toCurrentLocation()
        }
        viewBinding.mHeader.rightContainer.setOnClickListener {
            ConversationListActivity.open(this)
        }
        viewModel.mShowLoading.observe(this) {
            if (it) showLoadingDialog() else hideLoadingDialog()
        }
        // Refreshed on every onResume through unReadMessageCount.
        viewModel.messageCount.observe(this) {
            bragevView.badgeNumber = it.count
        }
        // After a successful grab, shows the success dialog; dismissing it opens
        // OrderDetailsActivity with the emitted item and closes this screen.
        viewModel.mOrderItemDetailsBean.observe(this) {
            GrabbingSuccessDialog.newInstance().clickListener(object : GrabbingSuccessDialog.Listener {
                override fun dismiss() {
                    OrderDetailsActivity.open(this@FindGoodsDetailsActivity, it)
                    finish()
                }
            }).show(supportFragmentManager)
        }
        // Any emission returns to MainActivity on the waybill item and finishes this activity.
        viewModel.mOrderItemDetailsLoaded.observe(this) {
            MainActivity.open(R.id.item_waybill, 0, this)
            finish()
        }
        // 1205: driver is not a member, 1206: driver is not certified
        viewModel.mGrabbingErrorCode.observe(this) {
            // Codes other than these two get no handling here.
            if (it == "1205") {
                showVipDialog()
            } else if (it == "1206") {
                showAuthDialog()
            }
        }
        // Receives the VIP info requested by showVipDialog's right button.
        viewModel.mVipBean.observe(this) {
            VipActivity.open(this, it)
        }
        // The emitted value is unused; any emission opens MyIdentityActivity.
        viewModel.mLogined.observe(this) {
            MyIdentityActivity.open(this)
        }
    }

    private fun addHeaderViews() {
        // Inflated without a parent; the adapter owns it as its header view.
        val mHeader = LayoutInflater.from(this).inflate(R.layout.layout_find_goods_details_header, null, false)
        mCurrentLocation = mHeader.findViewById(R.id.mCurrentLocation)
        mOrderStatus = mHeader.findViewById(R.id.mOrderStatus)
        mPullGoodGoodInfo = mHeader.findViewById(R.id.mPullGoodGoodInfo)
        mTimeLine = mHeader.findViewById(R.id.mTimeLine)
        timeLineAdapter.addHeaderView(mHeader)
    }

    /**
     * Only the right button acts, by calling loadUserInfo; the left button just closes the dialog.
     */
    fun showAuthDialog() {
        CommonMessageDialog.newInstance(2)
            .title("温馨提示")
            .content("您不是认证司机，请完成认证后再抢单。")
            .buttonLeft("取消")
            .buttonRight("去认证")
            .clickListener(object : CommonMessageDialog.Listener {
                override fun onClick(isLeft: Boolean) {
                    if (!isLeft) {
                        viewModel.loadUserInfo()
                    }
                }
            }).show(supportFragmentManager)
    }

    /**
     * Only the right button acts, by calling loadVipInfo, whose result opens VipActivity through
     * mVipBean.
     */
    fun showVipDialog() {
        CommonMessageDialog.newInstance(2)
            .title("温馨提示")
            .content("  您不是会员司机，请成为会员后再抢单。")
            .buttonLeft("取消")
            .buttonRight("去开通")
            .clickListener(object : CommonMessageDialog.Listener {
                override fun onClick(isLeft: Boolean) {
                    if (!isLeft) {
                        viewModel.loadVipInfo()
                    }
                }
            }).show(supportFragmentManager)
    }

    override fun initData() {
        toCurrentLocation()
        mOrderStatus.setUpData(mFindGoodsDetails)
        mOrderStatus.setUpListener(object : FindGoodsStatus.OnClickListener {
            override fun onCallMobile(mobile: String) {
                realCallMobile(mobile)
            }

            override fun navigatioTo(address: String?, lat: String?, lon: String?) {
                showMapDialog(address, lat, lon)
            }
        })
        mPullGoodGoodInfo.setupData(mFindGoodsDetails)
        mTimeLine.setUpData(mFindGoodsDetails)
        // A null locus gives the adapter null, and an empty list gives it none of the items;
        // otherwise the adapter gets a mutable copy.
        timeLineAdapter.setNewInstance(mFindGoodsDetails.locus?.toMutableList())
        // For any isTakeOrder other than 1, only mGet's background changes; its click listener
        // stays set.
        if (mFindGoodsDetails.isTakeOrder != 1) {
            viewBinding.mGet.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.ui_conners_button_ebabled2))
        }
        // Called last, after the header views have their data.
        doshowMapRoute()
    }

    // Route from the pickup point through all intermediate destinations to the last one
    private fun doshowMapRoute() {
        val pasby = mutableListOf<PlanNode>()
        var endPlanNode: PlanNode? = null
        // With a null list the whole block is skipped, and with an empty list the method returns
        // without drawing anything.
        mFindGoodsDetails.endAddressList?.let {
            if (it.isEmpty()) return
            // A single end address becomes the end node, and the waypoint list stays empty.
            if (it.size == 1) {
                endPlanNode = BaiduMapHelper.makePlanNode(LatLng(it[0]!!.lat, it[0]!!.lon))
            } else {
                // With ends A, B and C, A and B become waypoints in order and C becomes the end
                // node. A null entry throws through !!.
                for (i in it.indices) {
                    if (i != it.size - 1) {
                        val planNode = BaiduMapHelper.makePlanNode(LatLng(it[i]!!.lat, it[i]!!.lon))
                        pasby.add(planNode)
                    } else {
                        val planNode = BaiduMapHelper.makePlanNode(LatLng(it[i]!!.lat, it[i]!!.lon))
                        endPlanNode = planNode
                    }
                }
            }
            // Requires at least one start address; an empty startAddressList throws
            // IndexOutOfBoundsException.
            val startNode = BaiduMapHelper.makePlanNode(LatLng(mFindGoodsDetails.startAddressList[0].lat, mFindGoodsDetails.startAddressList[0].lon))
            showMapRoute(startNode, endPlanNode!!, pasby)
        }
    }

    override fun onClueDistanceAndTimeSuccess(km: String, duration: String) {
        // Leaves views alone when the callback arrives after the activity is finishing or
        // destroyed.
        if (isFinishing || isDestroyed) {
            return;
        }
        // Puts km and duration into the wait_ordering_dis_time2 string.
        viewBinding.mDistance.text = resString(R.string.wait_ordering_dis_time2, km, duration)
    }

    fun doTimeSearch() {
        // The loading dialog stays up until onGetDrivingRouteResult hides it.
        showLoadingDialog()
        mTimeRoutePlanSearch.drivingSearch(
            BaiduMapHelper.getDrivingRoutePlanOption()
                .from(BaiduMapHelper.makePlanNode(LatLng(LocationService.mLastlatitude, LocationService.mLastLongitude)))
                .to(BaiduMapHelper.makePlanNode(LatLng(mFindGoodsDetails.startAddressList[0].lat, mFindGoodsDetails.startAddressList[0].lon)))
        )
    }

    /**
     * Created on first use when initViews registers the listener, and released in onDestroy.
     */
    private val mTimeRoutePlanSearch: RoutePlanSearch by lazy {
        RoutePlanSearch.newInstance()
    }

    // Grabs the order with the estimated driving time to the pickup point
    val mTimePlanResultListener = object : OnGetRoutePlanResultListener {
        override fun onGetWalkingRouteResult(walkingRouteResult: WalkingRouteResult?) {}

        override fun onGetTransitRouteResult(transitRouteResult: TransitRouteResult?) {}

        override fun onGetMassTransitRouteResult(massTransitRouteResult: MassTransitRouteResult?) {}

        override fun onGetDrivingRouteResult(drivingRouteResult: DrivingRouteResult?) {
            // Hidden before any check, so a null or failed result still clears the loading dialog.
            hideLoadingDialog()
            drivingRouteResult?.let {
                // A result with an error leaves the screen without a message; only an error-free
                // result with no routes shows a toast.
                if (it.error == SearchResult.ERRORNO.NO_ERROR) {
                    if (it.routeLines.size >= 1) {
                        // Only the first route's duration is used, converted by
                        // formatDateTimeToMinutes before it goes to grabbingOrder.
                        viewModel.grabbingOrder(mFindGoodsDetails.orderSn, MathUtils.formatDateTimeToMinutes(it.routeLines[0].duration))
                    } else {
                        ToastUtils.s(this@FindGoodsDetailsActivity, "检索失败")
                    }
                }
            }
        }

        override fun onGetIndoorRouteResult(indoorRouteResult: IndoorRouteResult?) {}

        override fun onGetBikingRouteResult(bikingRouteResult: BikingRouteResult?) {}
    }


    /**
     * Gives the base class the first start address as its end node, the same point doTimeSearch
     * drives to.
     */
    override fun getEndAddress() = BaiduMapHelper.makePlanNode(LatLng(mFindGoodsDetails.startAddressList[0].lat, mFindGoodsDetails.startAddressList[0].lon))


    override fun hookClueDistanceAndTimeSuccess(distance: Int, time: Int): Boolean {
        // Once the activity is finishing or destroyed, it always delegates to super and never
        // touches views.
        if (isFinishing || isDestroyed) {
            return super.hookClueDistanceAndTimeSuccess(distance, time)
        }
        // A distance of 150 shows the reached text and returns true; 200 or more delegates to
        // super.
        if (distance < 200) {
            viewBinding.mDistance.text = resString(R.string.wait_ordering_reached)
            return true
        }
        return super.hookClueDistanceAndTimeSuccess(distance, time)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the badge picks up messages read on other screens.
        viewModel.unReadMessageCount()
    }

    override fun onDestroy() {
        // Released before super.onDestroy so the search object does not outlive the activity.
        mTimeRoutePlanSearch.destroy()
        super.onDestroy()
    }
}
