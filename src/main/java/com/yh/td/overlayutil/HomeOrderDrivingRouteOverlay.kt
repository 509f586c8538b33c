/*
 * Draws a driving route on a Baidu map for home orders, using the same three icons as
 * DefaultDrivingRouteOverlay. The map and the pass-by nodes go straight to DrivingRouteOverlay.
 */
package com.yh.td.overlayutil

import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.search.route.PlanNode
import com.yh.td.R

class HomeOrderDrivingRouteOverlay(baiduMap: BaiduMap, passby: MutableList<out PlanNode>) : DrivingRouteOverlay(baiduMap, passby) {
    override fun getStartMarker(): BitmapDescriptor? = BitmapDescriptorFactory.fromResource(R.drawable.ic_transport_begin)

    override fun getTerminalMarker(): BitmapDescriptor? = BitmapDescriptorFactory.fromResource(R.drawable.ic_transport_end)

    /**
     * Each call makes a new descriptor from the drawable resource.
     */
    override fun getCentorMarker(): BitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_transport_centor)
}
