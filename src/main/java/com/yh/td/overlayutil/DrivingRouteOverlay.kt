package com.yh.td.overlayutil

import android.graphics.Color
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import com.baidu.mapapi.search.route.DrivingRouteLine
import com.baidu.mapapi.search.route.PlanNode

/**
 * Draws one driving route on the map: the route line, a start and a terminal marker, and a centor
 * marker on each passby node. Subclasses pick the marker icons; a null start or terminal icon
 * leaves that marker out.
 */
abstract class DrivingRouteOverlay(
    private val baiduMap: BaiduMap,
    private val passby: MutableList<out PlanNode>
) : BaiduMap.OnMarkerClickListener {

    private var routeLine: DrivingRouteLine? = null
    private val overlays = mutableListOf<Overlay>()

    fun setData(routeLine: DrivingRouteLine) {
        this.routeLine = routeLine
    }

    /**
     * Removes what this overlay drew before, then draws the current route.
     */
    fun addToMap() {
        removeFromMap()
        val line = routeLine ?: return
        val points = routePoints(line)
        if (points.size >= 2) {
            overlays.add(baiduMap.addOverlay(PolylineOptions().points(points).width(10).color(ROUTE_COLOR)))
        }
        passby.forEach { node ->
            node.location?.let { addMarker(it, getCentorMarker()) }
        }
        line.starting?.location?.let { location ->
            getStartMarker()?.let { addMarker(location, it) }
        }
        line.terminal?.location?.let { location ->
            getTerminalMarker()?.let { addMarker(location, it) }
        }
    }

    fun removeFromMap() {
        overlays.forEach { it.remove() }
        overlays.clear()
    }

    /**
     * Moves the map so that the whole route is in view.
     */
    fun zoomToSpan() {
        val line = routeLine ?: return
        val points = routePoints(line)
        if (points.isEmpty()) return
        val builder = LatLngBounds.Builder()
        points.forEach { builder.include(it) }
        baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build()))
    }

    open fun getStartMarker(): BitmapDescriptor? = null

    open fun getTerminalMarker(): BitmapDescriptor? = null

    abstract fun getCentorMarker(): BitmapDescriptor

    /**
     * Marker taps are left to the map's default handling.
     */
    override fun onMarkerClick(marker: Marker?): Boolean = false

    private fun routePoints(line: DrivingRouteLine): List<LatLng> {
        val points = mutableListOf<LatLng>()
        line.allStep?.forEach { step -> step.wayPoints?.let { points.addAll(it) } }
        return points
    }

    private fun addMarker(location: LatLng, icon: BitmapDescriptor) {
        overlays.add(baiduMap.addOverlay(MarkerOptions().position(location).icon(icon).zIndex(10)))
    }

    companion object {
        private val ROUTE_COLOR = Color.parseColor("#FF1F6FE5")
    }
}
