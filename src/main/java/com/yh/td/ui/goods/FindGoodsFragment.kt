/*
 * Shows a refreshable, filterable list of orders that a logged-in driver can grab. Each filter pop
 * window writes the chosen bean into FindGoodsViewModel and calls autoRefresh, whose onRefresh
 * runs loadList. The observers in initObserver then push the results into the adapter and end the
 * refresh or load-more state. A grab runs in a fixed order: login check, location permission
 * through MainActivity, a Baidu driving route search from the last known position to the order's
 * start address, then grabbingOrder with the route's duration. Grab error codes lead to the VIP or
 * authentication dialogs.
 */
package com.yh.td.ui.goods

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.route.BikingRouteResult
import com.baidu.mapapi.search.route.DrivingRouteLine
import com.baidu.mapapi.search.route.DrivingRouteResult
import com.baidu.mapapi.search.route.IndoorRouteResult
import com.baidu.mapapi.search.route.MassTransitRouteResult
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener
import com.baidu.mapapi.search.route.RoutePlanSearch
import com.baidu.mapapi.search.route.TransitRouteResult
import com.baidu.mapapi.search.route.WalkingRouteResult
import com.bz.lib_uesr.ui.LoginActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.yh.lib_ui.dialog.CommonMessageDialog
import com.yh.lib_ui.ext.resString
import com.yh.lib_ui.fragment.ViewBindingFragment
import com.yh.lib_ui.utils.AnimationHelper
import com.yh.lib_ui.utils.ScreenUtils
import com.yh.lib_ui.utils.ToastUtils
import com.yh.td.MainActivity
import com.yh.td.R
import com.yh.td.adapter.FindGoodsListAdapter
import com.yh.td.base.BaseLocationActivity
import com.yh.td.bean.BaseSelectBean
import com.yh.td.bean.LocCarBean
import com.yh.td.bean.OrderItem
import com.yh.td.bean.SingleSelectBean
import com.yh.td.bean.makeDistanceList
import com.yh.td.bean.makeOrderMoneryList
import com.yh.td.bean.makeOrderTimeList
import com.yh.td.databinding.FragmentFindGoodsBinding
import com.yh.td.dialog.GrabbingSuccessDialog
import com.yh.td.pop.Type
import com.yh.td.pop.YHSinglePopWindow
import com.yh.td.pop.YHTextPopWindow
import com.yh.td.service.LocationService
import com.yh.td.ui.mine.MyIdentityActivity
import com.yh.td.ui.mine.VipActivity
import com.yh.td.ui.waybill.OrderDetailsActivity
import com.yh.td.utils.BaiduMapHelper
import com.yh.td.utils.LocUser
import com.yh.td.utils.MathUtils
import com.yh.td.route.H5Route
import com.yh.td.view.WebViewActivity
import com.yh.td.viewModel.FindGoodsViewModel
import com.yh.td.viewModel.MainActivityViewModel
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

class FindGoodsFragment : ViewBindingFragment<FragmentFindGoodsBinding>() {
    companion object {
        /**
         * The bundle is attached as arguments only when it is non-null; passing null leaves the
         * fragment's arguments unset.
         */
        fun newInstance(bundle: Bundle? = null): FindGoodsFragment {
            val fragment = FindGoodsFragment()
            bundle?.let {
                fragment.arguments = it
            }
            return fragment
        }
    }

    /**
     * Assigned in initViews from the adapter's empty layout. The mOrderItems observer writes to
     * it, so initViews must run before any list result arrives.
     */
    private lateinit var mEmptyTextView: TextView

    /**
     * Created on first access, which is in initListeners where the result listener is attached,
     * and destroyed in onDestroy.
     */
    private val mRoutePlanSearch: RoutePlanSearch by lazy {
        RoutePlanSearch.newInstance()
    }

    /**
     * Only the driving callback does any work, because drivingSearch is the only search this
     * fragment issues.
     */
    val mPlanResultListener = object : OnGetRoutePlanResultListener {
        override fun onGetWalkingRouteResult(p0: WalkingRouteResult?) {}
        override fun onGetTransitRouteResult(p0: TransitRouteResult?) {}
        override fun onGetMassTransitRouteResult(p0: MassTransitRouteResult?) {}

        override fun onGetDrivingRouteResult(drivingRouteResult: DrivingRouteResult?) {
            // The loading dialog opened by doOrderDistanceTimeSearch is closed before the result
            // is inspected, so it closes on every driving result, including a null result or an
            // error.
            hideLoadingDialog()
            drivingRouteResult?.let {
                // For any error other than NO_ERROR nothing else happens: no toast and no grab.
                if (drivingRouteResult.error == SearchResult.ERRORNO.NO_ERROR) {
                    if (drivingRouteResult.routeLines.size >= 1) {
                        // Only the first route line's duration is used, converted by
                        // formatDateTimeToMinutes. currentSelectOrderItem is set in
                        // doOrderDistanceTimeSearch before the search starts, which is what makes
                        // the non-null assertion below hold in the normal flow.
                        val result =
                            MathUtils.formatDateTimeToMinutes((drivingRouteResult.routeLines[0] as DrivingRouteLine).duration)
                        // 抢单
                        viewModel.grabbingOrder(
                            viewModel.currentSelectOrderItem!!.orderSn,
                            result
                        )
                    } else {
                        // Reached when the search succeeded but returned no route lines.
                        ToastUtils.s(requireContext(), "检索失败")
                    }
                }
            }
        }

        override fun onGetIndoorRouteResult(p0: IndoorRouteResult?) {}
        override fun onGetBikingRouteResult(p0: BikingRouteResult?) {}
    }


    internal val adapter: FindGoodsListAdapter = FindGoodsListAdapter()

    /**
     * This view model is scoped to the fragment, while mainActivityViewModel below is shared with
     * the host activity and supplies the in-progress order count.
     */
    internal val viewModel: FindGoodsViewModel by viewModels()

    private val mainActivityViewModel: MainActivityViewModel by activityViewModels()

    /**
     * 金额/时间
     */
    private val textPop: YHTextPopWindow by lazy {
        // The window is built once and reused for the amount, time and distance filters; each time
        // it is shown, showTextPop swaps in that filter's list.
        val window = YHTextPopWindow(requireContext())
        // 设置宽高
        window.setWidth(ScreenUtils.mWindowWidth)
        window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        // 判断是否需要对背景阴影处理
        window.setAlignBackground(true)
        // 监听按钮回调
        window.listener(object : YHTextPopWindow.OnItemClickListener {
            // The type decides which view model filter field is replaced and which header label
            // shows bean.content. Every selection, including an unmatched type, ends in
            // autoRefresh, so the list reloads from page one with the new filter.
            override fun onItemSelect(type: Type, bean: BaseSelectBean) {
                when (type) {
                    Type.ORDER_MONERY -> {
                        viewModel.mOrdetMonery = bean
                        viewBinding.mOrderMonery.text = bean.content
                    }
                    Type.ORDER_TIME -> {
                        viewModel.mOrderTime = bean
                        viewBinding.mOrderTime.text = bean.content
                    }
                    Type.DISTANCE -> {
                        viewModel.mDistance = bean
                        viewBinding.mDistance.text = bean.content
                    }
                    else -> {}
                }
                // 重置
                viewBinding.mSmartRefreshLayout.autoRefresh()
            }
        })
        // 设置PopupWindow的显示位置
        window.setPopupGravity(Gravity.BOTTOM)
        // Show and dismiss animations mirror each other, with the third and fourth arguments
        // swapped between -1f and 0f.
        window.setShowAnimation(
            AnimationHelper.createTranslateAnimation(
                0f,
                0f,
                -1f,
                0f
            )
        )
        window.setDismissAnimation(
            AnimationHelper.createTranslateAnimation(
                0f,
                0f,
                0f,
                -1f
            )
        )
        window
    }

    /**
     * 车辆类型/筛选
     */
    private val multiplePop: YHSinglePopWindow by lazy {
        // Built the same way as textPop but for the car type filter, and also created once on
        // first use.
        val window = YHSinglePopWindow(requireContext())
        // 设置宽高
        window.setWidth(ScreenUtils.mWindowWidth)
        window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        // 判断是否需要对背景阴影处理
        window.setAlignBackground(true)
        // 监听按钮回调
        window.listener(object : YHSinglePopWindow.OnItemClickListener {
            override fun onItemSelect(type: YHSinglePopWindow.Type, bean: SingleSelectBean) {
                when (type) {
                    YHSinglePopWindow.Type.CAR_TYPE -> {
                        // The bean is cast to LocCarBean, so a CAR_TYPE selection of any other
                        // SingleSelectBean subtype would throw a ClassCastException.
                        viewModel.mCarBean = (bean as LocCarBean)
                        viewBinding.mCarType.text = viewModel.mCarBean?.content
                    }
                    else -> {}
                }
                // 重置
                viewBinding.mSmartRefreshLayout.autoRefresh()
            }
        })
        // 设置PopupWindow的显示位置
        window.setPopupGravity(Gravity.BOTTOM)
        window.setShowAnimation(
            AnimationHelper.createTranslateAnimation(
                0f,
                0f,
                -1f,
                0f
            )
        )
        window.setDismissAnimation(
            AnimationHelper.createTranslateAnimation(
                0f,
                0f,
                0f,
                -1f
            )
        )
        window
    }

    override fun initViewBinding(): FragmentFindGoodsBinding =
        FragmentFindGoodsBinding.inflate(layoutInflater)

    override fun initVariables(bundle: Bundle?) {

    }

    override fun initViews() {
        // 设置滑动阻尼
        viewBinding.mSmartRefreshLayout.setEnableOverScrollBounce(true)
        viewBinding.mSmartRefreshLayout.setEnableOverScrollDrag(true)
        viewBinding.mRecyclerView.adapter = adapter
        viewBinding.mRecyclerView.addItemDecoration(
            HorizontalDividerItemDecoration
                .Builder(requireContext())
                .colorResId(android.R.color.transparent)
                .sizeResId(R.dimen.dp_8)
                .build())
        // The empty layout is hidden at first so the placeholder does not flash before the first
        // load. The mOrderItems observer turns it back on after data arrives. The emptyLayout!!
        // below relies on setEmptyView having created that layout.
        adapter.setEmptyView(R.layout.order_empty_view)
        adapter.isUseEmpty = false // 初遇不设置空布局，第一次加载完数据后再展示空布局
        mEmptyTextView = adapter.emptyLayout!!.findViewById(R.id.mEmptyTextView)
        initListeners()
    }

    private fun initListeners() {
        // The listener must be attached before any grab click can start a driving search,
        // otherwise the result would never reach grabbingOrder.
        mRoutePlanSearch.setOnGetRoutePlanResultListener(mPlanResultListener)
        adapter.addChildClickViewIds(R.id.mService, R.id.mGet)
        // The login check comes before the view id is examined, so a logged-out tap on either
        // registered child opens login with request code 1006. Only mGet has a branch that acts.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (!LocUser.isLogin()) {
                LoginActivity.openFragment(this, 1006)
                return@setOnItemChildClickListener
            }
            when (view.id) {
                R.id.mGet -> {
                    (requireActivity() as MainActivity).requestLocationPermission(object :
                        BaseLocationActivity.LocationPermissionListener {
                        override fun granted() {
                            // The item is taken from adapter.data at the position captured when
                            // the click happened, after permission is granted.
                            doOrderDistanceTimeSearch(adapter.data[position] as OrderItem)
                        }

                        override fun unGranted() {
                            ToastUtils.toast("未授予定位权限，无法使用本服务！")
                        }
                    })
                }
                else -> {}
            }
        }
        // 列表点击事件
        adapter.setOnItemClickListener { adapter, view, position ->
            // 如果未登录就需要先登录
            if (LocUser.isLogin()) {
                // Order details are only loaded for logged-in users, keyed by the tapped item's
                // orderSn.
                viewModel.loadOrderDetail((adapter.data[position] as OrderItem).orderSn)
            } else {
                LoginActivity.openFragment(this, 1006)
            }
        }
        // 下拉刷新
        viewBinding.mSmartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // isUseEmpty is reset so the old empty placeholder stays hidden while reloading. It is
            // set back to true when new items arrive.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // 需要重置
                adapter.isUseEmpty = false
                // 刷新下单中和进行中的订单数量
                mainActivityViewModel.loadGoingCount()
                // 重新加载列表数据
                viewModel.loadList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Passing true asks the view model for the next page instead of restarting the
                // list.
                viewModel.loadList(true)
            }

        })
        viewBinding.mOpen.setOnCheckedChangeListener { _, b ->
        }
        viewBinding.mExecute.setOnClickListener {
            if (LocUser.isLogin()){
                // The waybill tab is opened with 1 here, while the mOrderItemDetailsLoaded
                // observer opens it with 0.
                MainActivity.open(R.id.item_waybill, 1, requireActivity())
            }else{
                LoginActivity.openFragment(this, 1006)
            }
        }
        // 金额
        viewBinding.mOrderMoneryLin.setOnClickListener {
            showTextPop(Type.ORDER_MONERY, makeOrderMoneryList(), viewModel.mOrdetMonery)
        }
        // 时间
        viewBinding.mOrderTimeyLin.setOnClickListener {
            showTextPop(Type.ORDER_TIME, makeOrderTimeList(), viewModel.mOrderTime)
        }
        // 车辆类型
        viewBinding.mCarTypeyLin.setOnClickListener {
            // Car types are loaded lazily. The first tap only calls loadCar and shows nothing; the
            // pop window appears on a later tap, once mCarBeans has been filled.
            if (viewModel.mCarBeans.isEmpty()) {
                viewModel.loadCar()
            } else {
                showMultiplePop(
                    YHSinglePopWindow.Type.CAR_TYPE,
                    viewModel.mCarBeans,
                    viewModel.mCarBean
                )
            }
        }
        // 距离
        viewBinding.mDistanceLin.setOnClickListener {
            showTextPop(Type.DISTANCE, makeDistanceList(), viewModel.mDistance)
        }
        // 请完善您的附加信息
        viewBinding.mInfo.setOnClickListener {
            if (LocUser.isLogin()){
                WebViewActivity.open(H5Route.PERSONAL_MAP_FILL, requireActivity())
            }else{
                LoginActivity.openFragment(this, 1006)
            }
        }
        initObserver()
    }

    /**
     * Only the fine location permission is checked; onResume uses it to decide whether to call
     * restLazyLoaded.
     */
    private fun checkPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun initObserver() {
        // 结束下拉刷新或者加载更多
        viewModel.finished.observe(this) {
            it.apply {
                // False values are ignored. A true value ends whichever state is active: refresh
                // if it is refreshing, otherwise load more.
                if (!this) return@observe
                if (viewBinding.mSmartRefreshLayout.isRefreshing) {
                    viewBinding.mSmartRefreshLayout.finishRefresh()
                } else {
                    viewBinding.mSmartRefreshLayout.finishLoadMore()
                }
            }
        }
        // 显示加载中
        viewModel.mShowLoading.observe(this) {
            it.apply {
                if (this) {
                    showLoadingDialog()
                } else {
                    hideLoadingDialog()
                }
            }
        }
        viewModel.mOrderItems.observe(this) {
            it.apply {
                // The tip text is set and the empty layout enabled before the data is replaced, so
                // an empty list shows the placeholder with the view model's current tip.
                mEmptyTextView.text = viewModel.getEmptyViewTipByVerbNoun()
                adapter.isUseEmpty = true // 设置展示空布局
                adapter.setNewInstance(this)
            }
        }
        mainActivityViewModel.mGoingCount.observe(this) {
            it.apply {
                // The badge is hidden when onGoing is 0. For example, an onGoing of 3 makes it
                // visible with "3" formatted into order_in_progress.
                viewBinding.mOrders.visibility =
                    if (onGoing == 0) View.GONE else View.VISIBLE
                // 更新数量
                viewBinding.mCount.text =
                    this@FindGoodsFragment.resString(R.string.order_in_progress, onGoing.toString())
            }
        }
        // 服务抢单、编辑抢单
        viewModel.mOrderItemDetailsBean.observe(this){
            // The order details screen opens only when the success dialog is dismissed, not when
            // it is shown.
            GrabbingSuccessDialog.newInstance()
                .clickListener(object :GrabbingSuccessDialog.Listener{
                    override fun dismiss() {
                        OrderDetailsActivity.open(requireActivity(),it)
                    }
                }).show(childFragmentManager)
        }
        // 添加货物订单获取详情后处理
        viewModel.mOrderItemDetailsLoaded.observe(this){
            // The waybill tab is opened, then lazyInitData triggers a delayed refresh of this
            // list.
            MainActivity.open(R.id.item_waybill,0,requireActivity())
            lazyInitData()
        }

        // 服务详情
        viewModel.mFindGoodsDetails.observe(this){
            FindGoodsDetailsActivity.open(requireActivity(),it)
        }
        // 申请定位权限
        viewModel.mNeedRequestPermission.observe(this){
            (requireActivity() as MainActivity).requestLocationPermission()
        }
        viewModel.mGrabbingErrorCode.observe(this){
            // Only codes 1205 and 1206 are handled here, leading to the VIP dialog and the
            // authentication dialog; any other code is ignored by this observer.
            if (it == "1205"){
                showVipDialog()
            }else if (it == "1206"){
                showAuthDialog()
            }
        }
        viewModel.mVipBean.observe(this){
            VipActivity.open(requireActivity(),it)
        }
    }

    /**
     * 展示认证弹窗
     */
    fun showAuthDialog(){
        // Only the right button acts, opening MyIdentityActivity; the left button just closes the
        // dialog.
        CommonMessageDialog.newInstance(2)
            .title("温馨提示")
            .content("您不是认证司机，请完成认证后再抢单。")
            .buttonLeft("取消")
            .buttonRight("去认证")
            .clickListener(object : CommonMessageDialog.Listener {
                override fun onClick(isLeft: Boolean) {
                    if (!isLeft) {
                        MyIdentityActivity.open(requireActivity())
                    }
                }
            }).show(childFragmentManager)
    }
    /**
     * 展示开通会员弹窗
     */
    fun showVipDialog(){
        // The right button does not open the VIP screen directly. It calls loadVipInfo, and the
        // mVipBean observer then opens VipActivity with the loaded bean.
        CommonMessageDialog.newInstance(2)
            .title("温馨提示")
            .content("您不是会员司机，请成为会员后再抢单。")
            .buttonLeft("取消")
            .buttonRight("去开通")
            .clickListener(object : CommonMessageDialog.Listener {
                override fun onClick(isLeft: Boolean) {
                    if (!isLeft) {
                        viewModel.loadVipInfo()
                    }
                }
            }).show(childFragmentManager)
    }

    /**
     * 显示金额/时间popwindow
     */
    private fun showTextPop(orderType: Type, list: List<BaseSelectBean>, selected: BaseSelectBean? = null) {
        // Filters are refused while a refresh or load-more is running, because a selection would
        // call autoRefresh on a list that is still loading.
        if (viewBinding.mSmartRefreshLayout.isRefreshing || viewBinding.mSmartRefreshLayout.isLoading) {
            ToastUtils.toast("加载中，请稍等")
            return
        }
        // The new list is set before setSelected, so the previous choice is marked within the
        // current items.
        textPop.setNewListData(orderType, list)
        // 替换选中的
        textPop.setSelected(selected)
        textPop.showPopupWindow(viewBinding.mFiltrate)
    }

    /**
     * 显示车辆类型/筛选popwindow
     */
    private fun showMultiplePop(
        orderType: YHSinglePopWindow.Type,
        list: List<SingleSelectBean>,
        selected: SingleSelectBean? = null
    ) {
        if (viewBinding.mSmartRefreshLayout.isRefreshing || viewBinding.mSmartRefreshLayout.isLoading) {
            ToastUtils.toast("加载中，请稍等")
            return
        }
        // Unlike textPop, the list and the selected bean are passed in one call.
        multiplePop.setNewListData(orderType, list, selected)
        multiplePop.showPopupWindow(viewBinding.mFiltrate)
    }

    override fun lazyInitData() {
        // The refresh starts after a 200 ms delay and goes through onRefresh, which also reloads
        // the in-progress count.
        viewBinding.mSmartRefreshLayout.autoRefresh(200)
    }

    /**
     * 搜索路线计算距离
     */
    internal fun doOrderDistanceTimeSearch(orderType: OrderItem) {
        // The dialog shown here is hidden in onGetDrivingRouteResult. The order is stored first so
        // the callback can read its orderSn.
        showLoadingDialog()
        viewModel.currentSelectOrderItem = orderType
        // 起点为我的定位位置
        val from = BaiduMapHelper.makePlanNode(
            LatLng(LocationService.mLastlatitude, LocationService.mLastLongitude)
        )
        // 搜索终点是当前订单起点
        val to = BaiduMapHelper.makePlanNode(
            LatLng(orderType.startAddressLat.toDouble(), orderType.startAddressLon.toDouble())
        )
        // 发起检索
        mRoutePlanSearch.drivingSearch(
            BaiduMapHelper
                .getDrivingRoutePlanOption()
                .from(from)
                .to(to)

        )
    }

    override fun onResume() {
        // restLazyLoaded is called only while fine location is granted; without it the call is
        // skipped.
        if (checkPermission()) {
            restLazyLoaded()
        }
        super.onResume()
    }

    override fun onDestroy() {
        // The route search instance is released before the base class tears down the fragment.
        mRoutePlanSearch.destroy()
        super.onDestroy()
    }
}
