/*
 * Drives a Baidu map on an order details screen. It draws a driving route between given plan
 * nodes, keeps one rotated marker at the device location, and asks for driving distance and time
 * from each new location to an end point that subclasses supply. Route requests go through two
 * separate RoutePlanSearch instances, and each answer arrives on its own listener, so drawing a
 * route and measuring distance never share a callback. Location updates reach locListener only
 * between onResume and onPause, and they feed both the marker and the distance query. initMap has
 * to run before initViews and the lifecycle methods, since all of them read the lateinit map.
 */
package com.yh.td.base

import android.text.TextUtils
import android.util.Log

import androidx.viewbinding.ViewBinding

import com.baidu.location.BDLocation
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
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
import com.yh.lib_ui.utils.ToastUtils
import com.yh.td.R
import com.yh.td.dialog.BottomSelectStringDialog
import com.yh.td.overlayutil.DefaultDrivingRouteOverlay
import com.yh.td.overlayutil.DrivingRouteOverlay
import com.yh.td.service.LocationService
import com.yh.td.utils.BaiduMapHelper
import com.yh.td.utils.MapUtil
import com.yh.td.utils.MathUtils

abstract class BaseOrderDetailsActivity<T : ViewBinding> : BaseLocationActivity<T>() {
	/**
	 * Set only by initMap and read by every map call below.
	 */
	private lateinit var map: MapView
	/**
	 * Last marker placed by addMarker, removed before the next one is added.
	 */
	private var oldCarMarker: Marker? = null
	private var mCurrentLocationMarker: Marker? = null

	private val mRoutePlanSearch by lazy {
		RoutePlanSearch.newInstance()
	}
	private val mRoutePlanDistanceTime by lazy {
		RoutePlanSearch.newInstance()
	}
	/**
	 * Waypoints of the latest showMapRoute call, kept so the result listener can pass them to the
	 * overlay when the asynchronous answer arrives.
	 */
	private lateinit var pass: List<PlanNode>
	/**
	 * Receives results for mRoutePlanSearch and draws the first returned driving route.
	 */
	val mPlanResultListener = object : OnGetRoutePlanResultListener {
		override fun onGetWalkingRouteResult(p0: WalkingRouteResult?) {}
		override fun onGetTransitRouteResult(p0: TransitRouteResult?) {}
		override fun onGetMassTransitRouteResult(p0: MassTransitRouteResult?) {}
		override fun onGetDrivingRouteResult(result: DrivingRouteResult?) {
			// The answer can arrive while the screen is closing, so the map is not touched then.
			if (result == null || isFinishing || isDestroyed) {
				return
			}
			// Any error shows a toast. An ambiguous address then stops here, and other errors fall
			// through the next checks without drawing.
			if (result.error !== SearchResult.ERRORNO.NO_ERROR) {
				ToastUtils.s(this@BaseOrderDetailsActivity, "路径规划失败！");
			}
					//起终点或途经点地址有岐义
			if (result.error === SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
				return
			}
			if (result.error === SearchResult.ERRORNO.NO_ERROR) {
				val size = result.routeLines.size;
				if (size >= 1) {
					val drivingRouteOverlay: DrivingRouteOverlay =
							getDrivingRouteOverlay(this@BaseOrderDetailsActivity.map.map, pass)
					// The overlay becomes the marker click listener so that its own markers can
					// respond to taps.
					map.map.setOnMarkerClickListener(drivingRouteOverlay);
					val mRouteLines = result.routeLines;
					// Only the first route line is drawn, and zoomToSpan then fits the camera to
					// it.
					drivingRouteOverlay.setData(mRouteLines[0]);
					drivingRouteOverlay.addToMap();
					drivingRouteOverlay.zoomToSpan();
				} else {
					ToastUtils.s(this@BaseOrderDetailsActivity, "路径规划失败");
				}
			}
		}

		override fun onGetIndoorRouteResult(p0: IndoorRouteResult?) {}
		override fun onGetBikingRouteResult(p0: BikingRouteResult?) {}
	}

	/**
	 * Receives results for mRoutePlanDistanceTime. The first route line's raw distance and
	 * duration go to the hook first. They reach onClueDistanceAndTimeSuccess as formatted strings
	 * only when the hook returns false.
	 */
	val mPlanDistanceTime = object : OnGetRoutePlanResultListener {
		override fun onGetWalkingRouteResult(p0: WalkingRouteResult?) {}
		override fun onGetTransitRouteResult(p0: TransitRouteResult?) {}
		override fun onGetMassTransitRouteResult(p0: MassTransitRouteResult?) {}
		override fun onGetDrivingRouteResult(result: DrivingRouteResult?) {
			if (result == null || isFinishing || isDestroyed) {
				return
			}
			if (result.error !== SearchResult.ERRORNO.NO_ERROR) {
				ToastUtils.s(this@BaseOrderDetailsActivity, "距离和时间未获取到结果！");
			}
					//起终点或途经点地址有岐义
			if (result.error === SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
				return
			}
			if (result.error === SearchResult.ERRORNO.NO_ERROR) {
				val size = result.routeLines.size;
				if (size >= 1) {
					val mDrivingRouteLine = result.routeLines[0];
					if (!hookClueDistanceAndTimeSuccess(mDrivingRouteLine.distance,
									mDrivingRouteLine.duration)) {
							onClueDistanceAndTimeSuccess(MathUtils.toKm(mDrivingRouteLine.distance),
									MathUtils.formatDateTime(mDrivingRouteLine.duration))
					}
				} else {
					ToastUtils.s(this@BaseOrderDetailsActivity, "距离和时间未获取到结果！");
				}
			}
		}

		override fun onGetIndoorRouteResult(p0: IndoorRouteResult?) {}
		override fun onGetBikingRouteResult(p0: BikingRouteResult?) {}
	}

	/**
	 * On each location fix, redraws the location marker and requests a fresh distance and time to
	 * the end address, each only when its subclass switch allows it.
	 */
	private val locListener = object : LocationService.OnLocationChangeListener {
		override fun onReceiveLocation(location: BDLocation) {
			if (isShowCurrentLocationMarker()) {
				addCurrentLocationMarker(location)
			}
			if (isNeedDistanceAndTime()) {
				clueStartToEndDistanceTime(BaiduMapHelper.makePlanNode(LatLng(
								location.latitude, location.longitude)))
			}
		}
	}

	/**
	 * Stores the view, hides the zoom buttons and places a first marker from the last known
	 * LocationService fix, so a marker shows before the next update arrives.
	 */
	fun initMap(map: MapView) {
		this.map = map
		this.map.showZoomControls(false)
		if (isShowCurrentLocationMarker()) {
			addCurrentLocationMarker(
					LatLng(LocationService.mLastlatitude, LocationService.mLastLongitude),
					LocationService.mRadius
			)
		}
	}

	/**
	 * Listeners are bound here, and map must already be set because setCarLocition reads it.
	 */
	override fun initViews() {
		with(mRoutePlanSearch) {
			setOnGetRoutePlanResultListener(mPlanResultListener)
		}
		with(mRoutePlanDistanceTime) {
			setOnGetRoutePlanResultListener(mPlanDistanceTime)
		}

		BaiduMapHelper.setCarLocition(map.map)
	}

	/**
	 * Waypoints are stored in pass before the request, so the listener sees the ones that match
	 * it. With the default empty list, the route goes straight from start to end.
	 */
	fun showMapRoute(
		start: PlanNode,
		end: PlanNode,
		passby: List<PlanNode> = mutableListOf()
	) {
		pass = passby
		mRoutePlanSearch.drivingSearch(BaiduMapHelper.getDrivingRoutePlanOption().from(start)
				.passBy(passby).to(end))
	}

	/**
	 * Subclasses may return their own overlay; the default one gets a mutable copy of the
	 * waypoints.
	 */
	open fun getDrivingRouteOverlay(
		baiduMap: BaiduMap,
		passby: List<PlanNode>
	): DrivingRouteOverlay {
		return DefaultDrivingRouteOverlay(baiduMap, passby.toMutableList())
	}

	/**
	 * Moves the camera to the given point, or to the last LocationService fix if none is given.
	 * The target sits 0.1 degrees of latitude south of the point, so the point shows above the map
	 * center; for example, a point at 30.5 gives a target near 30.4. With no argument and a last
	 * fix of 0.0 in either coordinate, the camera does not move.
	 */
	fun toCurrentLocation(to: LatLng? = null) {
		if (to != null) {
			val mMapStatus = MapStatus.Builder()
					.target(
							LatLng(
									to.latitude - 0.1f,
									to.longitude
							)
					)
					.build()
			val mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus)
			map.map.setMapStatus(mMapStatusUpdate)
		} else if (LocationService.mLastlatitude != 0.0
				&& LocationService.mLastLongitude != 0.0) {
			val mMapStatus = MapStatus.Builder()
					.target(
							LatLng(
									LocationService.mLastlatitude - 0.1f,
									LocationService.mLastLongitude
							)
					)
					.build()
			val mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus)
			map.map.setMapStatus(mMapStatusUpdate)
		}
	}

	/**
	 * Replaces the current location marker, using the fix's radius as the marker rotation.
	 */
	fun addCurrentLocationMarker(currentLocation: BDLocation) {
		mCurrentLocationMarker?.remove()
		mCurrentLocationMarker = addMarker(
				LatLng(currentLocation.latitude, currentLocation.longitude),
				getCurrentLocationMarkerBitmap(),
				currentLocation.radius
		)
	}

	fun addCurrentLocationMarker(
			currentLocation: LatLng,
			radius: Float
	) {
		mCurrentLocationMarker?.remove()
		mCurrentLocationMarker = addMarker(
				currentLocation, getCurrentLocationMarkerBitmap(), radius
		)
	}

	open fun getCurrentLocationMarkerBitmap(): BitmapDescriptor {
		return  BitmapDescriptorFactory.fromResource(R.drawable.locationbus)
	}

	open fun isShowCurrentLocationMarker(): Boolean {
		return true
	}

	/**
	 * Both current location overloads come here. Removing oldCarMarker first means at most one
	 * marker made by this method stays on the map. The flat icon is centered on the point and
	 * rotated by mRadius.
	 */
	open fun addMarker(
			latLng: LatLng,
			mBitmapCurrentLcation: BitmapDescriptor,
			mRadius: Float = 0f
	): Marker {
		Log.d("--ly 闪退--", "--addMarker--")
		if (oldCarMarker != null) {
			Log.d("--ly 闪退--", oldCarMarker.toString())
			Log.d("--ly 闪退--", "--不为空--")
			oldCarMarker!!.remove()
		}
		val overlay = map.map.addOverlay(
				MarkerOptions()
						.flat(true)
						.anchor(0.5f, 0.5f)
						.icon(mBitmapCurrentLcation)
						.position(latLng)
						.rotate(mRadius)
		) as Marker
		oldCarMarker = overlay
		return overlay
	}

	/**
	 * Does nothing while getEndAddress returns null, which is the default, so location-driven
	 * distance queries need a subclass override.
	 */
	fun clueStartToEndDistanceTime(currentStart: PlanNode) {
		val endAddress = getEndAddress();
		if (endAddress != null) {
			mRoutePlanDistanceTime.drivingSearch(BaiduMapHelper.getDrivingRoutePlanOption()
					.from(currentStart)
					.to(endAddress))
		}
	}

	open fun getEndAddress(): PlanNode? {
		return null;
	}

	open fun isNeedDistanceAndTime(): Boolean {
		return true;
	}

	/**
	 * Asks for distance and time between two fixed points; the answer comes to the same listener
	 * as location-driven queries.
	 */
	fun clueStartToEndDistanceTime(from: PlanNode, end: PlanNode) {
		mRoutePlanDistanceTime.drivingSearch(BaiduMapHelper.getDrivingRoutePlanOption()
				.from(from)
				.to(end))
	}

	open fun onClueDistanceAndTimeSuccess(km: String, duration: String) {}

	// Returning true skips onClueDistanceAndTimeSuccess
	open fun hookClueDistanceAndTimeSuccess(distance: Int, time: Int): Boolean {
		return false
	}

	override fun onResume() {
		super.onResume()
		map.onResume()
		// Registration uses the same condition as onPause, so the listener added here is removed
		// there as long as both switches return the same values.
		if (isNeedDistanceAndTime() || isShowCurrentLocationMarker()) {
			LocationService.registerListener(locListener)
		}
	}

	override fun onPause() {
		super.onPause()
		map.onPause()
		if (isNeedDistanceAndTime() || isShowCurrentLocationMarker()) {
			LocationService.unRegisterListener(locListener)
		}
	}

	/**
	 * The map and both searches are released before the base class is destroyed.
	 */
	override fun onDestroy() {
		map.map.clear()
		map.onDestroy()
		mRoutePlanSearch.destroy()
		mRoutePlanDistanceTime.destroy()
		super.onDestroy()
	}

	/**
	 * Returns at once if any of the three values is empty. Only navigation apps found installed
	 * are listed. The same labels are matched in onSelected, so a label changed in one place has
	 * to change in the other. With no app installed, the dialog opens with an empty list.
	 */
	fun showMapDialog(address: String?, lat: String?, lon: String?) {
		if (TextUtils.isEmpty(address) || TextUtils.isEmpty(lat) || TextUtils.isEmpty(lon)) {
			return
		}
		val result = arrayListOf<String>()
		if (MapUtil.isGdMapInstalled()) {
			result.add("高德地图")
		}
		if (MapUtil.isBaiduMapInstalled()) {
			result.add("百度地图")
		}
		if (MapUtil.isTencentMapInstalled()) {
			result.add("腾讯地图")
		}
		val newInstance = BottomSelectStringDialog.newInstance(result)
		newInstance.selectedListener(object : BottomSelectStringDialog.SelectedClickListener {
			override fun onSelected(content: String, position: Int) {
				try {
					when (content) {
						"高德地图" -> {
							MapUtil.openGaoDeNavi(this@BaseOrderDetailsActivity, lat!!.toDouble(), lon!!.toDouble(), address!!)
						}
						"百度地图" -> {
							MapUtil.openBaiDuNavi(this@BaseOrderDetailsActivity, lat!!.toDouble(), lon!!.toDouble(), address!!)
						}
						"腾讯地图" -> {
							MapUtil.openTencentMap(this@BaseOrderDetailsActivity, lat!!.toDouble(), lon!!.toDouble(), address!!)
						}

					}
				} catch (e: Exception) {
					ToastUtils.toast("导航启动失败！")
				}
			}
		})
		newInstance.show(supportFragmentManager)
	}
}
