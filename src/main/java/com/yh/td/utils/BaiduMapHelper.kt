/*
 * Stateless helpers for Baidu map routing. One method builds the driving route options, one turns
 * on the map's location layer with a car icon, and the rest build PlanNode waypoints from a city
 * and place name or from a coordinate, either singly or as lists for multi-stop routes.
 */
package com.yh.td.utils

import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MyLocationConfiguration
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.route.DrivingRoutePlanOption
import com.baidu.mapapi.search.route.PlanNode
import com.yh.td.R

object BaiduMapHelper {
    //获取路径规划参数配置类
    fun getDrivingRoutePlanOption(): DrivingRoutePlanOption {
        val mDrivingRoutePlanOption = DrivingRoutePlanOption()
        //设置交通出行方式
        mDrivingRoutePlanOption.trafficPolicy(DrivingRoutePlanOption.DrivingTrafficPolicy.ROUTE_PATH_AND_TRAFFIC)
        return mDrivingRoutePlanOption
    }

    /**
     * 设置车的图标
     */
    fun setCarLocition(map: BaiduMap) {
        // The location layer is enabled before it is configured; the true argument below turns on
        // direction display for the icon.
        map.isMyLocationEnabled = true
        //自定义图标
        map.setMyLocationConfigeration(
            MyLocationConfiguration(
                MyLocationConfiguration.LocationMode.NORMAL,
                true,
                BitmapDescriptorFactory.fromResource(R.drawable.locationbus)
            )
        )
    }

    /**
     * 目的地点的构建，通过名称
     */
    fun makePlanNode(city: String, placeName: String): PlanNode {
        return PlanNode.withCityNameAndPlaceName(city, placeName)
    }

    /**
     * 目的地点的构建，通过坐标点
     */
    fun makePlanNode(latLan: LatLng): PlanNode {
        return PlanNode.withLocation(latLan)
    }

    /**
     * 多级路线，地址切点的构造
     */
    fun makePlanNodeList(citys: List<String>, placeNames: List<String>): List<PlanNode> {
        val node: MutableList<PlanNode> = ArrayList()
        // Cities and names are paired by index over placeNames only, so citys needs at least as
        // many entries and extras are ignored; e.g. 3 names with 4 cities give 3 nodes, and no
        // names give an empty list.
        for (i in 0..placeNames.size - 1) {
            node.add(makePlanNode(citys[i], placeNames[i]))
        }
        return node
    }

    /**
     * 多级路线，地址切点的构造
     */
    fun makePlanNodeList(city: String, placeNames: List<String>): List<PlanNode> {
        val node: MutableList<PlanNode> = ArrayList()
        // Every place gets the same city, one node per name in order.
        for (placeName in placeNames) {
            node.add(makePlanNode(city, placeName))
        }
        return node
    }
}
