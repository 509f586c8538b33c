/*
 * Hosts a JS-bridged web page and connects it to native order screens. The URL, title, order
 * identifiers and an optional JS call are read from the launch intent in initVariables, and
 * initViews relies on those fields to load the page and run that call. Actions sent from the page
 * go to parseJsAction. Some are handled natively: closing the page, loading order details, or
 * opening receipt upload, reporting or evaluation screens for a result. Any other action opens a
 * new instance of this activity, and results coming back call refresh functions in the page.
 */
package com.yh.td.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.KeyEvent
import android.webkit.JsResult
import android.webkit.WebBackForwardList
import android.webkit.WebView
import androidx.activity.viewModels
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.yh.lib_ui.bean.JsAction
import com.yh.lib_ui.view.WidgetBridgeWeb
import com.yh.td.base.BaseLocationActivity
import com.yh.td.databinding.ActivityWebBinding
import com.yh.td.route.H5Action
import com.yh.td.route.H5Route
import com.yh.td.route.JSAction
import com.yh.td.ui.goods.FindGoodsDetailsActivity
import com.yh.td.ui.waybill.report.EvaluateActivity
import com.yh.td.ui.waybill.report.ReceiptUploadActivity
import com.yh.td.ui.waybill.report.ReportingInformationActivity
import com.yh.td.viewModel.WebViewModel

/**
 * Implements JsBridgeWebListener so that realWeb can report page titles and alerts here; initViews
 * registers this instance.
 */
class WebViewActivity : BaseLocationActivity<ActivityWebBinding>(), WidgetBridgeWeb.JsBridgeWebListener {
    /**
     * Activity-scoped view model that supplies order details, login state and user info, all
     * observed or triggered below.
     */
    private val viewModel: WebViewModel by viewModels()

    companion object {

        // Request codes passed to the screens opened from parseJsAction; onActivityResult uses
        // them to choose which JS refresh function to call.
        const val REQUEST_RECEIPT_UPLOAD = 1000
        const val REQUEST_EVALUATE = 1001
        const val RESULT_CODE_REFRESH = 100
        const val REPORTING_INFOMATION = 1003
        // A result is requested only when requestCode is not -1 and c is an Activity. If c is not
        // an Activity but a request code is given, no activity is started.
        fun open(url: String, title: String, c: Context, requestCode: Int = -1) {
            val intent = Intent(c, WebViewActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", title)
            if (requestCode != -1) {
                if (c is Activity) {
                    c.startActivityForResult(intent, requestCode)
                }
            } else {
                c.startActivity(intent)
            }
        }

        // Same as the titled overload, but no title extra is set, so onReceivedTitle fills the
        // header from the page.
        fun open(url: String, c: Context, requestCode: Int = -1) {
            val intent = Intent(c, WebViewActivity::class.java)
            intent.putExtra("url", url)
            if (requestCode != -1) {
                if (c is Activity) {
                    c.startActivityForResult(intent, requestCode)
                }
            } else {
                c.startActivity(intent)
            }

        }

        // Starts this activity with the order identifiers and a JS call string that initViews runs
        // after the page loads.
        fun openAction(
            url: String,
            orderSn: String,
            transportSn: String,
            orderType: String,
            jsData: String,
            c: Context,
            requestCode: Int = -1
        ) {
            val intent = Intent(c, WebViewActivity::class.java)

            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
            if (c !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra("orderSn", orderSn)
            intent.putExtra("transportSn", transportSn)
            intent.putExtra("orderType", orderType)
            intent.putExtra("url", url)
            intent.putExtra("jsData", jsData)


            if (requestCode != -1) {
                if (c is Activity) {
                    c.startActivityForResult(intent, requestCode)
                }
            } else {
                c.startActivity(intent)
            }
        }
    }

    /**
     * Set once from intent extras in initVariables; each one is null when its extra was not
     * supplied.
     */
    private var locUrl: String? = null
    private var locTitle: String? = null
    private var jsData: String? = null//需要执行js注册的初始化方法回调
    private var orderSn: String? = null//运单号
    private var transportSn: String? = null //运输单号
    private var orderType: String? = null // 运输类型

    override fun initVariables() {
        locTitle = intent?.getStringExtra("title")
        locUrl = intent?.getStringExtra("url")
        jsData = intent?.getStringExtra("jsData")
        orderSn = intent?.getStringExtra("orderSn")
        transportSn = intent?.getStringExtra("transportSn")
        orderType = intent?.getStringExtra("orderType")
        // A missing or empty URL leaves nothing to load, so the activity closes at once.
        if (TextUtils.isEmpty(locUrl)) {
            finish()
        }
    }

    /**
     * Location permission is requested only for the personal map fill page.
     */
    override fun needLocationPermission(): Boolean {
        return if (H5Route.PERSONAL_MAP_FILL == locUrl) {
            true
        } else false
    }

    override fun initViews() {
        viewBinding.mWebLayout.realWeb.setJsBridgeWebListener(this)
        // An explicit title stays fixed; with no title, the header follows the loaded page's
        // title.
        if (!TextUtils.isEmpty(locTitle)) {
            viewBinding.mHeader.setupTitle(locTitle)
        }
        locUrl?.let {
            // Loads the page, refreshes the page's login info, then runs the optional JS call
            // passed in by openAction.
            viewBinding.mWebLayout.loadUrl(it)
            viewBinding.mWebLayout.refLoginInfo()
            if (!TextUtils.isEmpty(jsData)) {
                viewBinding.mWebLayout.execFunction(jsData!!)
            }
        }
        initJS()
        // Fires after loadOrderDetail completes (see mapFillToOrder) and opens the goods details
        // for the loaded order.
        viewModel.mFindGoodsDetails.observe(this) {
            FindGoodsDetailsActivity.open(this, it)
        }
    }

    private fun initJS() {
        viewBinding.mWebLayout.setActionAnalysis(object : WidgetBridgeWeb.ActionAnalysis {
            override fun parseJsAction(
                action: JsAction,
                function: CallBackFunction,
                webView: WidgetBridgeWeb
            ) {
                // Each handled action returns early. A null or unmatched action falls through to
                // the code that opens a new page.
                action.action?.let {
                    when (it) {
                        "popBeforeView" -> {
                            finish()
                            return
                        }

                        "mapFillToOrder" -> {
                            var id: String? = null
                            // orderSn is read from the action's JSON data. If it is missing,
                            // nothing is loaded, but the action is still treated as handled.
                            action.data?.get("orderSn")?.let { element ->
                                id = element.asString
                            }
                            id?.let {
                                viewModel.loadOrderDetail(it)
                            }
                            return
                        }

                        "backOrderUpload" -> {
                            // Uses this activity's own transportSn and orderType from the intent,
                            // not the action data. A successful result triggers
                            // refreshCommentView.
                            ReceiptUploadActivity.open(
                                this@WebViewActivity,
                                transportSn!!,
                                orderType!!,
                                REQUEST_RECEIPT_UPLOAD
                            )
                            return
                        }

                        "reportingInformation" -> {
                            // Returns with REPORTING_INFOMATION, which makes onActivityResult call
                            // refreshReporting in the page.
                            ReportingInformationActivity.open(
                                this@WebViewActivity,
                                transportSn!!,
                                REPORTING_INFOMATION
                            )
                            return
                        }
                        "writeOrderComment" -> {
                            // Unlike backOrderUpload, the evaluation screen takes all three
                            // identifiers from the action's data.
                            var id: String? = null
                            action.data?.get("orderSn")?.let { element ->
                                id = element.asString
                            }
                            var tni: String? = null
                            action.data?.get("transportSn")?.let { element ->
                                tni = element.asString
                            }
                            var type: String? = null
                            action.data?.get("orderType")?.let { element ->
                                type = element.asString
                            }
                            EvaluateActivity.open(
                                this@WebViewActivity,
                                id!!,
                                tni!!,
                                type!!,
                                REQUEST_EVALUATE
                            )
                            return
                        }


                        else -> {
                        }
                    }
                }
                // Any other action is opened as a new H5 page
                if (TextUtils.isEmpty(orderSn)) {
                    open(H5Action.getToUrl(action.action ?: ""), this@WebViewActivity)
                } else {
                    openAction(
                        H5Action.getToUrl(action.action ?: ""),
                        orderSn ?: "",
                        transportSn!!,
                        orderType!!,
                        JSAction.makeCallJsAction("getOrderNumber", JSAction.makeJsData(listOf("orderNum"), listOf(transportSn!!))),
                        this@WebViewActivity,
                    )
                }

            }

        })
    }

    override fun initData() {
        // Each change in login state pushes fresh login info into the loaded page.
        viewModel.logined.observe(this) {
            viewBinding.mWebLayout.refLoginInfo()
        }
    }

    override fun onReceivedTitle(view: WebView, title: String) {
        // A title can arrive after the activity is destroyed, and touching the header then is
        // skipped.
        if (!isDestroyed) {
            if (TextUtils.isEmpty(locTitle) && viewBinding.mHeader != null) {
                viewBinding.mHeader.setupTitle(title)
            }
        }
    }

    override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult) {
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back steps through web history only when the current entry index is above 0. For
        // example, at index 1 it goes back to index 0; at index 0 the default back handling runs.
        if (event!!.keyCode == KeyEvent.KEYCODE_BACK && viewBinding.mWebLayout.realWeb.canGoBack()) {
            val mWebBackForwardList: WebBackForwardList =
                viewBinding.mWebLayout.realWeb.copyBackForwardList()
            if (mWebBackForwardList.currentIndex > 0) {
                viewBinding.mWebLayout.realWeb.goBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun initViewBinding(): ActivityWebBinding = ActivityWebBinding.inflate(layoutInflater)
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results refresh the page; cancelled screens change nothing.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            // Receipt upload and evaluation both refresh the comment view, passing transportSn, or
            // "" when it is null.
            REQUEST_RECEIPT_UPLOAD, REQUEST_EVALUATE -> {
                viewBinding.mWebLayout.execFunction(
                    JSAction.makeCallJsAction(
                        "refreshCommentView",
                        JSAction.makeJsData(listOf("orderNum"), listOf(transportSn ?: ""))
                    )
                )
            }
            REPORTING_INFOMATION -> {
                viewBinding.mWebLayout.execFunction(
                    JSAction.makeCallJsAction(
                        "refreshReporting",
                        JSAction.makeJsData(listOf("orderNum"), listOf(transportSn!!))
                    )
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The personal detail page reloads user info each time the activity resumes, including
        // when returning from other screens.
        if (locUrl == H5Route.PERSONAL_DETAIL) {
            viewModel.loadUserInfo()
        }
    }
}
