/*
 * Personal page fragment that shows a web page and turns JavaScript bridge actions into native
 * navigation. Every resume reloads the page, pushes the current login state into the web view,
 * refreshes user info when logged in and subscribes to user-status events until the next pause.
 * Actions that need data (identity, VIP) first show a loading dialog and call the view model; its
 * LiveData then opens the target screen or hides the dialog.
 */
package com.yh.td.ui.mine

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.bz.lib_uesr.ui.LoginActivity
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.yh.lib_ui.bean.JsAction
import com.yh.lib_ui.fragment.ViewBindingFragment
import com.yh.lib_ui.view.WidgetBridgeWeb
import com.yh.td.bean.PushUserResult
import com.yh.td.databinding.FragmentMineBinding
import com.yh.td.route.H5Action
import com.yh.td.utils.LocUser
import com.yh.td.utils.LogUtils
import com.yh.td.viewModel.MineViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MineFragment : ViewBindingFragment<FragmentMineBinding>() {
    private val viewModel by viewModels<MineViewModel>()
    companion object {
        fun newInstance(bundle: Bundle? = null) =
            MineFragment().apply {
                // Arguments are set only when a bundle is given.
                bundle?.let { arguments = it }
            }
    }

    override fun initViewBinding(): FragmentMineBinding {
        return FragmentMineBinding.inflate(layoutInflater)
    }

    override fun initVariables(bundle: Bundle?) {

    }

    override fun initViews() {
        // The emitted value is ignored; LocUser is checked again before the web view is refreshed.
        viewModel.logined.observe(this) {
            if (LocUser.isLogin()) {
                viewBinding.mWebView.refLoginInfo()
            }
        }
        viewModel.mOpenMyIdentityActivity.observe(this) {
            MyIdentityActivity.open(requireActivity())
        }

        // Any value of finished hides the dialog shown by the driveAuth or vipAction branches.
        viewModel.finished.observe(this) {
            hideLoadingDialog()
        }
        viewModel.mVipBean.observe(this) {
            VipActivity.open(requireActivity(), it)
        }
        viewBinding.mWebView.setActionAnalysis(object : WidgetBridgeWeb.ActionAnalysis {
            override fun parseJsAction(
                action: JsAction,
                function: CallBackFunction,
                webView: WidgetBridgeWeb
            ) {
                // A logged-out user is sent to login with request code 1007 and the action is
                // dropped.
                if (!LocUser.isLogin()) {
                    LoginActivity.openFragment(this@MineFragment, 1007)
                    return
                }
                // A null action becomes "" and falls through to the else branch.
                when (action.action ?: "") {
                    "personalSetting" ->
                        SettingActivity.open(
                            requireActivity()
                        )
                    "driverHomeBook" ->
                        MineWebActivity.open(
                            H5Action.getToUrl(action.action ?: ""),
                            requireActivity()
                        )
                    "driveAuth" -> {
                        showLoadingDialog()
                        viewModel.loadUserInfo(true)
                    }
                    "vipAction" -> {
                        showLoadingDialog()
                        viewModel.loadVipInfo()
                    }
                    "saveEmptyCar" -> {
                        // A missing emptyStatus key stores null, and LocUser.save persists the
                        // change.
                        LocUser.getUserBean().emptyStatus = action.data?.get("emptyStatus")?.asInt
                        LocUser.save()
                    }
                    else ->
                        MineWebActivity.open(H5Action.getToUrl(action.action ?: ""), requireActivity())
                }

            }
        })
    }

    override fun lazyInitData() {

    }

    override fun onResume() {
        super.onResume()
        // Registration here is paired with unregistering in onPause, so events arrive only while
        // the fragment is resumed.
        EventBus.getDefault().register(this)
        LogUtils.logD("testuser", "onResume")
        // The page is reloaded on every resume, before the login state is applied.
        viewBinding.mWebView.loadUrl("https://h5.example/#/personal")
        if (LocUser.isLogin()) {
            viewModel.loadUserInfo()
            viewBinding.mWebView.refLoginInfo()
        } else {
            viewBinding.mWebView.refLoginOut()
        }
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread; the payload is unused, so any PushUserResult triggers a
     * user-info reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserStatusChange(mPushOrderResult: PushUserResult) {
        viewModel.loadUserInfo()
    }
}
