/*
 * Shows a web page named by intent extras in a bridge web view and turns the page's JS actions
 * into native screens. initVariables reads the url, title and an optional JS call from the intent.
 * initViews loads the url, adjusts the header for certain routes and sends every bridged action to
 * parseH5Action. Actions that need server data go through the view model, whose LiveData observers
 * open the matching order screen. Screens started for result report back in onActivityResult,
 * which either closes this page or calls a refresh function inside it.
 */
package com.yh.td.ui.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.webkit.JsResult
import android.webkit.WebBackForwardList
import android.webkit.WebView
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.bz.lib_uesr.ui.LoginActivity
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.yh.lib_ui.bean.JsAction
import com.yh.lib_ui.utils.ToastUtils
import com.yh.lib_ui.view.WidgetBridgeWeb
import com.yh.td.R
import com.yh.td.base.BaseLocationActivity
import com.yh.td.bean.OrgBean
import com.yh.td.databinding.ActivityWebBinding
import com.yh.td.route.H5HomeAction
import com.yh.td.route.H5Route
import com.yh.td.route.JSAction
import com.yh.td.service.LocationService
import com.yh.td.ui.mine.DriversAuthActivity
import com.yh.td.ui.mine.MineWebActivity
import com.yh.td.ui.mine.MyIdentityActivity
import com.yh.td.utils.LocUser
import com.yh.td.view.CommonWebView
import com.yh.td.viewModel.HomeWebViewModel
import org.greenrobot.eventbus.EventBus

class HomeWeActivity : BaseLocationActivity<ActivityWebBinding>(), WidgetBridgeWeb.JsBridgeWebListener {
    private val viewModel by viewModels<HomeWebViewModel>()
    private var locTitle: String? = null
    private var locUrl: String? = null
    /**
     * A JS call handed over by the opener. onResume runs it once and then clears it, so later
     * resumes do not repeat it.
     */
    private var jsFunction: String? = null

    override fun initVariables() {
        locTitle = this.intent?.getStringExtra("title")
        locUrl = this.intent?.getStringExtra("url")
        jsFunction = this.intent?.getStringExtra("jsFunction")
        // With no url there is nothing to show, so the screen closes at once.
        if (TextUtils.isEmpty(locUrl)) {
            finish()
        }
    }

    override fun initViews() {
        viewBinding.mWebLayout.realWeb.setJsBridgeWebListener(this)
        // The request code tells the login flow how to report back. Only the driver recruitment
        // route gets DRIVER_RECRUITMENT_LOGIN, which onActivityResult handles by refreshing the
        // login info and the driver auth in the page. All other routes get -1.
        viewBinding.mWebLayout.setOnLoginCalled(object : CommonWebView.OnLoginCalled {
            override fun getRequestCode(): Int {
                if (H5Route.DRIVER_RECRUITMENT == locUrl) return DRIVER_RECRUITMENT_LOGIN
                return -1
            }
        })
        // An explicit title wins over the page's own title. onReceivedTitle only fills the header
        // when this is empty.
        if (!TextUtils.isEmpty(locTitle)) {
            viewBinding.mHeader.setupTitle(locTitle)
        }
        locUrl?.let {
            viewBinding.mWebLayout.loadUrl(it)
            // Route-specific header changes: the tire repair page gets a right-side button that
            // opens an add page, and the recruitment page hides the header entirely.
            when {
                H5Route.MOBILE_TIRE_REPAIR == it -> {
                    viewBinding.mHeader.rightView.isVisible = true
                    viewBinding.mHeader.setupRightImage(R.drawable.ic_add_car)
                    viewBinding.mHeader.rightView.setOnClickListener { v ->
                        open("https://h5.driver.example/#/mobile-tire-repair-add", this)
                    }
                }
                H5Route.DRIVER_RECRUITMENT == it -> {
                    viewBinding.mHeader.setVisibility(View.GONE)
                }
            }
        }
        // Every JS action the bridge parses goes to parseH5Action. The callback function and web
        // view are not used here.
        viewBinding.mWebLayout.setActionAnalysis(object : WidgetBridgeWeb.ActionAnalysis {
            override fun parseJsAction(
                action: JsAction,
                function: CallBackFunction,
                webView: WidgetBridgeWeb
            ) {
                parseH5Action(action)
            }
        })

        // Closes the loading dialog shown before the view model calls in parseH5Action and
        // onActivityResult.
        viewModel.finished.observe(this) {
            hideLoadingDialog()
        }
        viewModel.mLogined.observe(this) {
            MyIdentityActivity.open(this)
        }
        // The result is paired with the view model's currentAction. That action picks the order
        // screen and supplies maintainName and maintainId from its data; other action names open
        // nothing. Each screen gets its own request code so onActivityResult can recognise it.
        viewModel.mCertDetailsBean.observe(this) { it ->
            val maintainName: String? =
                viewModel.currentAction?.data?.get("maintainName")?.asString
            val maintainId: String? =
                viewModel.currentAction?.data?.get("maintainId")?.asString
            when (viewModel.currentAction?.action) {
                "pushVehicleTowingOrder" -> {
                    TrailerActivity.open(this, maintainName, maintainId, it, TRAILER_ACTIVITY)
                }
                "pushRescue" -> {
                    RescueRepairActivity.open(this, maintainName, maintainId, it, RESCUE_REPAIR_ACTIVITY)
                }
                "pushAppointRescue" -> {
                    SubscribeActivity.open(this, maintainName, maintainId, it, SUBSCRIBE_ACTIVITY)
                }
            }

        }
    }

    override fun initData() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // A successful order from any of the three order screens shows a toast, opens the
            // order record page and closes this page.
            SUBSCRIBE_ACTIVITY, RESCUE_REPAIR_ACTIVITY, TRAILER_ACTIVITY -> {
                ToastUtils.toast("下单成功")
                MineWebActivity.open("https://h5.driver.example/#/personal-record", this)// 马上进入订单记录
                finish()
            }
            CAR_EVALUATE -> {
                // Tells the page to reload its comments after an evaluation was submitted.
                viewBinding.mWebLayout.execFunction(JSAction.makeCallJsAction("refreshComment"))
            }
            DRIVER_AUTH -> {
                // After driver authentication, reloads the user info behind a loading dialog. The
                // finished observer closes the dialog.
                showLoadingDialog()
                viewModel.loadUserInfo()
            }
            DRIVER_RECRUITMENT_LOGIN -> {
                viewBinding.mWebLayout.refLoginInfo()
                viewBinding.mWebLayout.execFunction(JSAction.makeCallJsAction("refreshDriverAuth"))
            }

        }

    }

    override fun needLocationPermission(): Boolean {
        // Only these four routes ask for location permission, matched by exact string equality
        // with locUrl.
        return H5Route.MAINTENANCE_SERIVCE == locUrl
                || H5Route.VEHICLE_TOWING == locUrl
                || H5Route.CAR_SHOP_HAILING == locUrl
                || H5Route.CAR_TYPE_HAILING == locUrl
    }

    override fun onReceivedTitle(view: WebView, title: String) {
        // The title callback can arrive after the activity is destroyed, so the view is not
        // touched then.
        if (isDestroyed) return
        if (TextUtils.isEmpty(locTitle)) {
            viewBinding.mHeader?.let {
                it.setupTitle(title)
            }
        }
    }

    override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult) {
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back first walks the web history. Both checks must pass: for example, at currentIndex 0
        // the key falls through to the default handling instead.
        if (event!!.keyCode == KeyEvent.KEYCODE_BACK) {
            if (viewBinding.mWebLayout.realWeb.canGoBack()) {
                val webBackForwardList: WebBackForwardList =
                    viewBinding.mWebLayout.realWeb.copyBackForwardList()
                if (webBackForwardList.currentIndex > 0) {
                    viewBinding.mWebLayout.realWeb.goBack()
                    return true
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun initViewBinding(): ActivityWebBinding {
        return ActivityWebBinding.inflate(layoutInflater)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume so the page sees a login made in LoginActivity while this screen
        // was paused.
        viewBinding.mWebLayout.refLoginInfo()
        if (!TextUtils.isEmpty(jsFunction)) {
            viewBinding.mWebLayout.execFunction(jsFunction!!)
            jsFunction = null
        }
    }

    /**
     * Maps one bridged action name to native behaviour. Names not listed fall to the else branch,
     * which opens another web page.
     */
    private fun parseH5Action(action: JsAction) {
        when (action.action) {
            "goBackBook" -> {
                finish()
            }
            "pushRescue", "pushVehicleTowingOrder", "pushAppointRescue" -> {
                // Login-gated actions open LoginActivity and stop there; the action is not
                // repeated after logging in.
                if (!LocUser.isLogin()) {
                    LoginActivity.open(this)
                    return
                }
                showLoadingDialog()
                // The answer arrives through the mCertDetailsBean observer in initViews, which
                // opens the order screen.
                viewModel.repairCommerceOrderInfo(action)
            }
            "changeOrgId" -> {
                val orgId = action.data?.get("orgId")?.asString
                val orgName = action.data?.get("orgName")?.asString
                // Only orgId and orgName are set; the bean is posted on the default EventBus for
                // whatever subscribes to it.
                val result = OrgBean(null, null, orgId = orgId, orgName = orgName, provinceCode = null, provinceName = null)
                EventBus.getDefault().post(result)
            }
            "lookUpCarFriendComment" -> {
                if (!LocUser.isLogin()) {
                    LoginActivity.open(this)
                    return
                }
                // The new page gets the action data wrapped in a JS call, which it runs on its
                // first onResume.
                open(
                    "https://h5.driver.example/#/car-comment", this,
                    JSAction.makeCallJsAction("getCarDetailCarId", action.data)
                )
            }
            "pushCarDetailConfig" -> {
                open(
                    "https://h5.driver.example/#/car-detailed-detail",
                    this,
                    JSAction.makeCallJsAction("carDetailConfigGetCarId", action.data)
                )
            }
            "carShopHailingDetail" -> {
                open(
                    "https://h5.driver.example/#/car-shop-hailing-detail",
                    this,
                    JSAction.makeCallJsAction("getCarShowHailingCompanyId", action.data)
                )
            }
            "headcarShopHailingDetail" -> {
                open(
                    "https://h5.driver.example/#/car-shop-hailing-detail",
                    this,
                    JSAction.makeCallJsAction("getHeadCarShowHailingCompanyId", action.data)
                )
            }
            "carModelAppointmentClickButton" -> {
                if (!LocUser.isLogin()) {
                    LoginActivity.open(this)
                    return
                }
                open(
                    "https://h5.driver.example/#/subscribe-car",
                    this,
                    JSAction.makeCallJsAction("getCarModelAppointmentRequest", action.data)
                )
            }
            "carModelAppointmentNextView", "carShopAppointmentNextView" -> {
                val jsonObject = action.data
                // The last known position is added to the action's own JsonObject, changing it in
                // place. If data is null, null is passed on.
                jsonObject?.addProperty("lat", LocationService.mLastlatitude)
                jsonObject?.addProperty("lon", LocationService.mLastLongitude)
                open(
                    "https://h5.driver.example/#/car-detail", this,
                    JSAction.makeCallJsAction("getCarDetailMessage", jsonObject)
                )

            }
            "carModelAppointmentFinalControl" -> {
                finish()
            }
            "driverAuthentication" -> {
                val id = action.data?.get("id")?.asInt
                val companyName = action.data?.get("companyName")?.asString
                // Both values must be present. A missing id makes id?.toString() null, which
                // TextUtils.isEmpty treats as empty, so nothing opens.
                if (!TextUtils.isEmpty(companyName) && !TextUtils.isEmpty(id?.toString())) {
                    DriversAuthActivity.open(this, id!!, companyName!!, DRIVER_AUTH)
                }
            }
            "takeUpComment" -> {
                if (!LocUser.isLogin()) {
                    LoginActivity.open(this)
                    return
                }
                val carId = action.data?.get("carId")?.asString
                // A null or empty carId opens nothing.
                carId?.let {
                    if (carId.isNotEmpty()) {
                        CarEvaluateActivity.open(this, carId, CAR_EVALUATE)
                    }
                }
            }
            else -> {
                // A null action name is looked up as "".
                open(H5HomeAction.getToUrl(action.action ?: ""), this, -1)
            }
        }
    }

    /**
     * Request codes for screens started from this activity; each must be distinct so
     * onActivityResult can tell the results apart.
     */
    companion object {
        const val RESCUE_REPAIR_ACTIVITY = 3000
        const val SUBSCRIBE_ACTIVITY = 3001
        const val TRAILER_ACTIVITY = 3002
        const val CAR_EVALUATE = 3004
        const val DRIVER_AUTH = 3005 // 司机认证
        const val DRIVER_RECRUITMENT_LOGIN = 3006 // 司机招募登陆

        /**
         * With requestCode -1 the page starts normally. Any other code starts it for result, but
         * only when c is an Activity; for other contexts nothing starts.
         */
        fun open(url: String, c: Context, requestCode: Int = -1) {
            val intent = Intent(c, HomeWeActivity::class.java)
            intent.putExtra("url", url)
            if (requestCode != -1) {
                if (c is Activity)
                    c.startActivityForResult(intent, requestCode)
            } else
                c.startActivity(intent)
        }

        /**
         * Same rules as the other open, but also passes a JS call that the new page runs on its
         * first resume.
         */
        fun open(url: String, c: Context, jsFunction: String?, requestCode: Int = -1) {
            val intent = Intent(c, HomeWeActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("jsFunction", jsFunction)
            if (requestCode != -1) {
                if (c is Activity)
                    c.startActivityForResult(intent, requestCode)
            } else
                c.startActivity(intent)
        }
    }
}
