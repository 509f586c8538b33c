/*
 * Shows a web-based home dashboard and keeps it in step with the currently selected organization.
 * The org can be set by the selection popup or by an EventBus OrgBean event, and each writes
 * viewModel.mOrgBean. The mOrgBean observer updates the location label and calls the page's
 * dashboradSwitchOrgid function with the org id; onResume sends that id again. Actions sent back
 * by the page go through actionAnalysis. Rescue and towing actions request details first, and the
 * mCertDetailsBean observer then opens the matching screen with request codes 3000 to 3002, whose
 * successful results onActivityResult handles.
 */
package com.yh.td.ui.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.baidu.location.BDLocation
import com.bz.lib_uesr.ui.LoginActivity
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.yh.lib_ui.bean.JsAction
import com.yh.lib_ui.ext.resDimen
import com.yh.lib_ui.fragment.ViewBindingFragment
import com.yh.lib_ui.utils.AnimationHelper
import com.yh.lib_ui.utils.ScreenUtils
import com.yh.lib_ui.utils.ToastUtils
import com.yh.lib_ui.view.WidgetBridgeWeb
import com.yh.td.R
import com.yh.td.bean.BaseSelectBean
import com.yh.td.bean.OrgBean
import com.yh.td.databinding.FragmentHomeBinding
import com.yh.td.pop.Type
import com.yh.td.pop.YHTextPopWindow
import com.yh.td.route.H5HomeAction
import com.yh.td.route.JSAction
import com.yh.td.service.LocationService
import com.yh.td.ui.mine.MineWebActivity
import com.yh.td.utils.LocUser
import com.yh.td.viewModel.HomeViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import q.rorbin.badgeview.QBadgeView

class HomeFragment : ViewBindingFragment<FragmentHomeBinding>() {

    private val viewModel: HomeViewModel by viewModels()

    /**
     * 消息小红点
     */
    lateinit var bragevView: QBadgeView

    companion object {
        fun newInstance(bundle: Bundle? = null) = HomeFragment().apply {
            bundle?.let { arguments = it }
        }
    }

    /**
     * Each location fix calls queryByCity again, until the mOrgBean observer unregisters this
     * listener once usable coordinates exist.
     */
    private val listener = object : LocationService.OnLocationChangeListener {
        override fun onReceiveLocation(location: BDLocation) {
            viewModel.queryByCity()
        }
    }

    override fun initViewBinding(): FragmentHomeBinding = FragmentHomeBinding.inflate(layoutInflater)

    override fun initVariables(bundle: Bundle?) {
        // Required for orgBeanChange to receive events, and paired with the unregister in
        // onDestroyView.
        EventBus.getDefault().register(this)
    }

    override fun initViews() {
        bragevView = QBadgeView(requireContext())
        bragevView.setBadgeNumber(0)
        bragevView.bindTarget(viewBinding.mLinMessage)
        bragevView.setBadgeGravity(Gravity.END or Gravity.TOP)
        bragevView.setGravityOffset(resDimen(R.dimen.dp_6), resDimen(R.dimen.dp_6), false)
        bragevView.setExactMode(false)
        // 加载H5
        viewBinding.mWebView.loadUrl("https://h5.app.example/#/dashboard")
        // 设置H5跳转的分析
        viewBinding.mWebView.setActionAnalysis(actionAnalysis)

        // If the org list is already loaded, the popup opens at once. Otherwise queryAll runs, and
        // the mAllOrgBeans observer opens the popup when the list arrives, so a single tap shows
        // the list either way.
        viewBinding.mLocLine.setOnClickListener {
            val allOrgBeans = viewModel.mAllOrgBeans.value
            if (!allOrgBeans.isNullOrEmpty()) {
                showPop(allOrgBeans as MutableList<BaseSelectBean>)
            } else {
                viewModel.queryAll()
            }
        }

        viewBinding.mLinMessage.setOnClickListener {
            if (!LocUser.isLogin()) {
                // The message centre opens once login succeeds (request code 3007).
                LoginActivity.openFragment(this, 3007)
            } else {
                ConversationListActivity.open(requireActivity())
            }
        }
        initObserver()
        LocationService.registerListener(listener)
        // Initial lookup, while the listener handles later location fixes.
        viewModel.queryByCity()
    }

    /**
     * Lazy, so the popup is built on the first showPop call, when requireContext is valid. A
     * selection writes both the view model's LiveData, which fires the mOrgBean observer, and the
     * static HomeViewModel.mLocOrgBean, which can be read without this fragment's view model.
     */
    private val textPop: YHTextPopWindow by lazy {
        YHTextPopWindow(requireContext()).apply {
            width = ScreenUtils.mWindowWidth
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            setAlignBackground(true)
            listener(object : YHTextPopWindow.OnItemClickListener {
                override fun onItemSelect(type: Type, baseSelectBean: BaseSelectBean) {
                    viewModel.mOrgBean.value = baseSelectBean as OrgBean
                    HomeViewModel.mLocOrgBean = baseSelectBean
                }
            })
            popupGravity = Gravity.BOTTOM
            showAnimation = AnimationHelper.createTranslateAnimation(0f, 0f, -1f, 0f)
            dismissAnimation = AnimationHelper.createTranslateAnimation(0f, 0f, 0f, -1f)
        }
    }

    private fun initObserver() {
        viewModel.messageCount.observe(this) {
            bragevView.setBadgeNumber(it.count)
        }

        viewModel.finished.observe(this) {
            hideLoadingDialog()
        }

        // Fires for every org source. The location row stays visible from the first org on, and
        // the page is told the new org id.
        viewModel.mOrgBean.observe(this) {
            viewBinding.mLocLine.visibility = View.VISIBLE
            viewBinding.mLoc.text = it.orgName
            viewBinding.mWebView.execFunction(JSAction.makeCallJsAction("dashboradSwitchOrgid", JSAction.makeJsData(listOf("orgid"), listOf(it.orgId))))
            // A coordinate of 0.0 is treated as "no fix yet". Location updates stop only once both
            // values are nonzero.
            if (LocationService.mLastLongitude != 0.0 && LocationService.mLastlatitude != 0.0) {
                LocationService.unRegisterListener(listener)
            }
        }

        // Every newly delivered list opens the popup; showPop ignores the call if the popup is
        // already showing.
        viewModel.mAllOrgBeans.observe(this) {
            showPop(it as MutableList<BaseSelectBean>)
        }

        // The screen opened depends on viewModel.currentAction's name. Codes 3000, 3001 and 3002
        // match the success branch in onActivityResult, and any other action name opens nothing.
        viewModel.mCertDetailsBean.observe(this) {
            val maintainName = viewModel.currentAction?.data?.get("maintainName")?.asString
            val maintainId = viewModel.currentAction?.data?.get("maintainId")?.asString
            when (viewModel.currentAction?.action) {
                "pushRescue" -> {
                    RescueRepairActivity.open(this, maintainName, maintainId, it, 3000)
                }
                "pushAppointRescue" -> {
                    SubscribeActivity.open(this, maintainName, maintainId, it, 3001)
                }
                "pushVehicleTowingOrder" -> {
                    TrailerActivity.open(this, maintainName, maintainId, it, 3002)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun orgBeanChange(result: OrgBean) {
        viewModel.mOrgBean.value = result
        HomeViewModel.mLocOrgBean = result
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        LocationService.unRegisterListener(listener)
        super.onDestroyView()
    }

    private fun showPop(list: MutableList<BaseSelectBean>) {
        // Stops a second showPop, for example from the click handler plus the observer, from
        // reopening or resetting a visible popup.
        if (textPop.isShowing) return
        // 更新数据
        textPop.setNewListData(Type.ORG, list)
        textPop.showPopupWindow(viewBinding.mLocLine)
    }

    override fun onResume() {
        super.onResume()
        // Login state is refreshed in the page before the unread count is requested. When logged
        // out, the badge is cleared instead of queried.
        viewBinding.mWebView.refLoginInfo()
        if (LocUser.isLogin()) {
            viewModel.unReadMessageCount()
        } else {
            bragevView.setBadgeNumber(0)
        }
        // Sends the org id again on every resume, or "0" if none has been selected yet.
        viewBinding.mWebView.execFunction(JSAction.makeCallJsAction("dashboradSwitchOrgid", JSAction.makeJsData(listOf("orgid"), listOf(viewModel.mOrgBean.value?.orgId
            ?: "0"))))
    }

    private val actionAnalysis = object : WidgetBridgeWeb.ActionAnalysis {
        override fun parseJsAction(action: JsAction, function: CallBackFunction, webView: WidgetBridgeWeb) {
            // Every page action first gets a reply with the current org id ("0" if none) before it
            // is dispatched.
            function.onCallBack(JSAction.makeJsData(listOf("orgid"), listOf(viewModel.mOrgBean.value?.orgId ?: "0")).toString())
            when (action.action) {
                "pushVehicleTowingOrder", "pushRescue", "pushAppointRescue" -> {
                    if (!LocUser.isLogin()) {
                        LoginActivity.open(requireActivity())
                    } else {
                        // The dialog stays up until the view model's finished LiveData emits.
                        showLoadingDialog()
                        viewModel.repairCommerceOrderInfo(action)
                    }
                }
                "dashboradBannerDetail" -> {
                    HomeWeActivity.open("https://h5.app.example/#/car-shop-hailing-detail", requireActivity(), JSAction.makeCallJsAction("getDashboradBannerCompanyId", action.data))
                }
                else -> {
                    // Any other action is mapped to a URL by H5HomeAction.getToUrl; a null action
                    // name is passed as an empty string.
                    HomeWeActivity.open(H5HomeAction.getToUrl(action.action ?: ""), requireActivity())
                }
            }

        }
    }

    override fun lazyInitData() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that are not OK, such as a cancelled login, are ignored.
        if (resultCode != Activity.RESULT_OK) return
        if (requestCode == 3007) {
            ConversationListActivity.open(requireActivity())
        }
        // A successful order from any of the three rescue or towing screens shows a success toast
        // and opens the personal-record page.
        if (requestCode == 3000 || requestCode == 3001 || requestCode == 3002) {
            ToastUtils.toast("下单成功")
            MineWebActivity.open("https://h5.app.example/#/personal-record", requireActivity())
        }
    }
}
