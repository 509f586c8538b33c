package com.yh.td.ui.home

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.route.PlanNode
import com.yh.td.R
import com.yh.td.base.BaseOrderDetailsActivity
import com.yh.td.bean.HomeOrderDetailBean
import com.yh.td.bean.HomeOrderLocationBean
import com.yh.td.databinding.ActivityHomeOrdeDetailsBinding
import com.yh.td.overlayutil.DrivingRouteOverlay
import com.yh.td.overlayutil.HomeOrderDrivingRouteOverlay
import com.yh.td.utils.BaiduMapHelper
import com.yh.td.view.HomeTrailerOrderStatus
import com.yh.td.viewModel.HomeOrderDetailsViewModel
import q.rorbin.badgeview.QBadgeView

/**
 * Detail of a rescue, appointment or trailer order. Until the order reaches status 500 the rescue
 * vehicle's position is polled; the map then shows its route to the car and the time it needs.
 */
class HomeOrderDetailsActivity : BaseOrderDetailsActivity<ActivityHomeOrdeDetailsBinding>() {

    companion object {
        fun open(activity: Activity, bean: HomeOrderDetailBean?) {
            val intent = Intent(activity, HomeOrderDetailsActivity::class.java)
            intent.putExtra("bean", bean)
            activity.startActivity(intent)
        }
    }

    private val viewModel: HomeOrderDetailsViewModel by viewModels()

    private lateinit var bean: HomeOrderDetailBean

    private lateinit var bragevView: QBadgeView

    /**
     * The route is drawn once; later positions only move the vehicle marker and the time.
     */
    private var routeShown = false

    override fun initViewBinding(): ActivityHomeOrdeDetailsBinding =
        ActivityHomeOrdeDetailsBinding.inflate(layoutInflater)

    override fun initVariables() {
        bean = intent.getParcelableExtra("bean") ?: return finish()
        viewModel.mHomeOrderDetailBean = bean
    }

    override fun initViews() {
        viewBinding.mMap.map.clear()
        initMap(viewBinding.mMap)
        super.initViews()
        viewBinding.mHeader.setupTitle("订单详情")
        bragevView = QBadgeView(this)
        bragevView.setBadgeNumber(0)
        bragevView.bindTarget(viewBinding.mHeader.rightContainer)
        bragevView.setBadgeGravity(Gravity.TOP or Gravity.END)
        bragevView.setExactMode(false)
        viewBinding.mHeader.rightContainer.setOnClickListener {
            ConversationListActivity.open(this)
        }
        viewBinding.mCurrentLocation.setOnClickListener {
            toCurrentLocation()
        }
        val callMobile = object : HomeTrailerOrderStatus.CallMobile {
            override fun callMobile(mobile: String) {
                realCallMobile(mobile)
            }
        }
        viewBinding.mRescueStatus.initListener(callMobile)
        viewBinding.mTrailerStatus.initListener(callMobile)
        viewModel.messageCount.observe(this) {
            bragevView.setBadgeNumber(it.count)
        }
        viewModel.mHomeOrderLocationBean.observe(this) {
            showLocation(it)
        }
    }

    override fun initData() {
        showOrder()
        toCurrentLocation()
        viewModel.loadDetailLocation(bean.orderSn)
    }

    /**
     * A trailer order (orderType 3) shows its destination too; the others only the car's address.
     */
    private fun showOrder() {
        val trailer = bean.orderType == 3
        viewBinding.mTrailerStatus.visibility = if (trailer) View.VISIBLE else View.GONE
        viewBinding.mRescueStatus.visibility = if (trailer) View.GONE else View.VISIBLE
        if (trailer) {
            viewBinding.mTrailerStatus.setupData(bean)
        } else {
            viewBinding.mRescueStatus.setupData(bean)
        }
    }

    private fun showLocation(location: HomeOrderLocationBean) {
        // The view model has already copied the new status into bean.
        showOrder()
        if (bean.status >= 500 || (location.lat == 0.0 && location.lon == 0.0)) {
            viewBinding.mNeedTime.visibility = View.GONE
            return
        }
        val vehicle = LatLng(location.lat, location.lon)
        addMarker(vehicle, BitmapDescriptorFactory.fromResource(R.drawable.locationbus))
        val start = BaiduMapHelper.makePlanNode(vehicle)
        val end = BaiduMapHelper.makePlanNode(LatLng(bean.carAddressLat, bean.carAddressLon))
        if (!routeShown) {
            routeShown = true
            showMapRoute(start, end)
        }
        clueStartToEndDistanceTime(start, end)
    }

    override fun onClueDistanceAndTimeSuccess(km: String, duration: String) {
        if (isDestroyed || isFinishing) {
            return
        }
        viewBinding.mNeedTime.visibility = View.VISIBLE
        viewBinding.mNeedTime.text = "救援车辆距您${km}，预计${duration}到达"
    }

    override fun getDrivingRouteOverlay(baiduMap: BaiduMap, passby: List<PlanNode>): DrivingRouteOverlay {
        return HomeOrderDrivingRouteOverlay(baiduMap, passby.toMutableList())
    }

    /**
     * The driver stays with the car, so the map marks the rescue vehicle instead of the driver.
     */
    override fun isShowCurrentLocationMarker(): Boolean = false

    /**
     * Distance and time are measured from the vehicle, not from the driver's own position.
     */
    override fun isNeedDistanceAndTime(): Boolean = false

    override fun needLocationPermission(): Boolean = false

    override fun onResume() {
        super.onResume()
        viewModel.unReadMessageCount()
    }
}
