/*
 * Shows an order-details screen with a map. open() puts the given id into the Intent extras, and
 * initVariables reads it back, falling back to an empty string. initViews hands the layout's
 * MapView to initMap. initData then asks showMapRoute for a route from a start node to an end node
 * through two waypoint nodes.
 */
package com.yh.td.ui.waybill

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.baidu.mapapi.map.MapView
import com.yh.td.base.BaseOrderDetailsActivity
import com.yh.td.databinding.ActivityTakeOrderBinding
import com.yh.td.utils.BaiduMapHelper

@Deprecated("无用类")
class TakeOrdersActivity : BaseOrderDetailsActivity<ActivityTakeOrderBinding>() {

    companion object {
        fun open(activity: Activity, id: String) {
            val bundle = Bundle().apply {
                putString("id", id)
            }
            Intent(activity, TakeOrdersActivity::class.java).apply {
                putExtras(bundle)
                activity.startActivity(this)
            }
        }
    }

    private var id = ""

    /**
     * Returning false tells the base class that this screen needs no location permission.
     */
    override fun needLocationPermission(): Boolean {
        return false
    }

    override fun initViewBinding() = ActivityTakeOrderBinding.inflate(layoutInflater)

    override fun initVariables() {
        id = intent.getStringExtra("id") ?: ""
    }

    override fun initData() {

        showMapRoute(
            BaiduMapHelper.makePlanNode("北京", "西二旗地铁站"),
            BaiduMapHelper.makePlanNode("河北", "保定"),
            BaiduMapHelper.makePlanNodeList("北京", mutableListOf("望京", "旧宫"))
        )
    }

    override fun initViews() {
        val mMap: MapView = viewBinding.mMap
        // initMap runs before super.initViews, so the map is already set up when the base class's
        // own view setup runs.
        initMap(mMap)
        super.initViews()
    }


}
