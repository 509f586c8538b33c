/*
 * Hosts a bridged web page chosen by URL and turns the page's named JS actions into native
 * navigation, activity results or JS calls back into the page. `open` puts "url" and optionally
 * "jsFunction" into the intent. `initVariables` reads them, and `initViews` loads the page,
 * adjusts the header per URL and sends every bridge action to `parseH5Action`. That handler either
 * starts another screen (often another instance of this activity with a request code and a JS call
 * to run), asks the view model to load data whose observers then navigate, or returns RESULT_OK
 * and finishes. `onActivityResult` maps request codes back to JS refresh calls or to finishing in
 * turn, so a chain of these pages can close one after another.
 */
package com.yh.td.ui.mine

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.webkit.JsResult
import android.webkit.WebView
import androidx.activity.viewModels
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.yh.lib_ui.bean.JsAction
import com.yh.lib_ui.dialog.CommonMessageDialog
import com.yh.lib_ui.ext.resString
import com.yh.lib_ui.utils.ToastUtils
import com.yh.lib_ui.view.WidgetBridgeWeb
import com.yh.td.R
import com.yh.td.base.BaseLocationActivity
import com.yh.td.bean.BankNameBean
import com.yh.td.databinding.ActivityWebBinding
import com.yh.td.route.H5Action
import com.yh.td.route.JSAction
import com.yh.td.ui.goods.FindGoodsDetailsActivity
import com.yh.td.ui.home.HomeOrderDetailsActivity
import com.yh.td.ui.home.HomeWeActivity
import com.yh.td.ui.home.RescueRepairActivity
import com.yh.td.ui.home.SubscribeActivity
import com.yh.td.ui.home.TrailerActivity
import com.yh.td.utils.LocUser
import com.yh.td.viewModel.MineWebViewModel

class MineWebActivity : BaseLocationActivity<ActivityWebBinding>(),
    WidgetBridgeWeb.JsBridgeWebListener {

    /**
     * The constants are request codes given to startActivityForResult and matched in
     * `onActivityResult`. They must not collide with each other or with the PayingActivity and
     * OpenAccount codes, since a `when` takes the first branch that matches.
     */
    companion object {

        /**跳转添加银行卡的第一步*/
        const val ADD_BANK_CARD_STEP_ONE = 1004

        /**跳转添加银行卡的第二步*/
        const val ADD_BANK_CARD_STEP_TWO = 1005

        /**添加银行卡银行名称*/
        const val ADD_BANK_BANK_NAME = 1006


        /**提现*/
        const val WITHDRAWAL = 1010

        /**充值*/
        const val RECHARGE = 1011

        /**编辑司机认证*/
        const val EDIT_DRIVER_AUTH = 1002

        /**退车单*/
        const val CANCEL_ORDER = 1000

        /**评论*/
        const val HOME_ORDER_EVALUATE = 1001

        /**再次救援*/
        const val RESCUE_REPAIR_ACTIVITY = 3000

        /**再次预约*/
        const val SUBSCRIBE_ACTIVITY = 3001

        /**再次拖车*/
        const val TRAILER_ACTIVITY = 3002

        /**个人设置-用户名*/
        const val PERSONAL_SET_NAME = 1016

        /**首页订单支付*/
        const val HOME_ORFER_PAY = 1017


        /**
         * A requestCode of -1 means a plain start with no result. With any other code, a Context
         * that is not an Activity starts nothing at all.
         */
        fun open(url: String, c: Context, requestCode: Int = -1) {
            val intent = Intent(c, MineWebActivity::class.java)
            intent.putExtra("url", url)
            if (requestCode != -1) {
                if (c is Activity) {
                    c.startActivityForResult(intent, requestCode)
                }
            } else {
                c.startActivity(intent)
            }
        }

        /**
         * Like the overload above, but also carries a JS call string as "jsFunction". The new page
         * runs it from `onResume` once a user is logged in.
         */
        fun open(url: String, c: Context, jsFunction: String? = null, requestCode: Int = -1) {
            val intent = Intent(c, MineWebActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("jsFunction", jsFunction)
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
     * View model loads run in the background, and their results come back through the LiveData
     * observed in `initObserver`.
     */
    private val viewModel: MineWebViewModel by viewModels()

    /**
     * A pending JS call, run at most once: it is cleared right after `onResume` executes it.
     */
    private var jsFunction: String? = null

    private var locTitle: String? = null
    private var locUrl: String? = null

    /**
     * Exact string comparison, so only this URL with no extra query or fragment text asks for
     * location permission.
     */
    override fun needLocationPermission(): Boolean {
        return "https://driver.portal.example/#/personal-record" == locUrl
    }

    /**
     * A missing or empty URL closes the screen. `finish()` does not return from this method, so
     * the later setup in `initViews` still guards the load with a null check.
     */
    override fun initVariables() {
        locTitle = intent?.getStringExtra("title")
        locUrl = intent?.getStringExtra("url")
        jsFunction = intent?.getStringExtra("jsFunction")

        if (TextUtils.isEmpty(locUrl)) finish()
    }

    override fun initViews() {

        // The booking home page draws its own layout with no native header.
        if ("https://driver.portal.example/#/driver-home-book" == locUrl) {
            viewBinding.mHeader.visibility = View.GONE
        }

        viewBinding.mWebLayout.realWeb.setJsBridgeWebListener(this)

        if (!TextUtils.isEmpty(locTitle)) {
            viewBinding.mHeader.setupTitle(locTitle)
        }

        locUrl?.let {
            viewBinding.mWebLayout.loadUrl(it)

            // The edit button appears only on the auth-material page for users whose sourceType is
            // 1. Its click loads cert details; the observer then opens the edit screen with
            // EDIT_DRIVER_AUTH, and an OK result from there finishes this page with OK.
            if ("https://driver.portal.example/#/personal-auth-material" == it && LocUser.getUserBean().sourceType == 1) {
                viewBinding.mHeader.setupRightTvVisibility(true)
                    .setupRightTextView("编辑")
                    .setupRightColor(R.color.black)

                viewBinding.mHeader.rightView.setOnClickListener {
                    viewModel.loadCertDetails()
                }

            } else if ("https://driver.portal.example/#/mobile-tire-repair" == it){
                viewBinding.mHeader.rightView.visibility = View.VISIBLE
                viewBinding.mHeader.setupRightImage(R.drawable.ic_add_car)
                viewBinding.mHeader.rightView.setOnClickListener {
                    open("https://driver.example/#/mobile-tire-repair-add", this)
                }
            }

        }

        // Every bridge action goes to `parseH5Action`. The CallBackFunction is not used, so the
        // page gets no direct reply; replies reach it later through `execFunction`.
        viewBinding.mWebLayout.setActionAnalysis(object : WidgetBridgeWeb.ActionAnalysis {
            override fun parseJsAction(
                action: JsAction,
                function: CallBackFunction,
                webView: WidgetBridgeWeb
            ) {
                parseH5Action(action)
            }


        })

        initObserver()
    }


    /**
     * Each observer reacts to a value the view model posts after a load started in `parseH5Action`
     * or by the header button. `finished` hides the loading dialog those actions show.
     */
    private fun initObserver() {
        viewModel.mFindGoodsDetails.observe(this) {
            FindGoodsDetailsActivity.open(this, it)
        }

        viewModel.finished.observe(this) {
            hideLoadingDialog()
        }

        // 编辑司机认证
        viewModel.mCertDetailsBean.observe(this) {
            EditDriversAuthActivity.openEdit(this, it, EDIT_DRIVER_AUTH)
        }

        // 根据开户状态跳转
        viewModel.mAccountDataBean.observe(this) { o ->
            when (o.openAccountStatusCode) {
                null -> OpenAccountActivity.open(this, null)
                70 -> OpenAccountActivity.open(this, o)
                60 -> AccountActivity.open(this, o)
                50 -> OpenAccountCodeActivity.open(this, o)
                40 -> CommonMessageDialog.newInstance(1)
                    .content(resString(R.string.opening_account)).show(supportFragmentManager)
            }
        }


        viewModel.mHomeOrderDetailBean.observe(this) {
            HomeOrderDetailsActivity.open(this, it)
        }

        // homeOrderType, companyName and companyId are set on the view model by the
        // "againHomeOrder" action before the load. This observer reads them back; types other than
        // 1, 2 and 3 open nothing.
        viewModel.mHomeOrderBean.observe(this) {
            val maintainName = viewModel.companyName
            val maintainId = viewModel.companyId

            when(viewModel.homeOrderType) {
                1 -> RescueRepairActivity.open(this, maintainName, maintainId, it, RESCUE_REPAIR_ACTIVITY)
                2 -> SubscribeActivity.open(this, maintainName, maintainId, it, SUBSCRIBE_ACTIVITY)
                3 -> TrailerActivity.open(this, maintainName, maintainId, it,TRAILER_ACTIVITY)
            }
        }
    }


    override fun initData() {

    }

    /**
     * The page title is used only when no "title" extra was given. Callbacks after the activity is
     * destroyed are skipped.
     */
    override fun onReceivedTitle(view: WebView, title: String) {
        if (isDestroyed) return
        if (TextUtils.isEmpty(locTitle) && viewBinding.mHeader != null) {
            viewBinding.mHeader.setupTitle(title)
        }
    }

    override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult) {}


    override fun onKeyDown(
        keyCode: Int,
        event: KeyEvent?
    ): Boolean {
        // Back first walks the web history. When the current entry is the first one (index 0), the
        // default handling runs and closes the activity.
        if (event!!.keyCode === KeyEvent.KEYCODE_BACK && viewBinding.mWebLayout.realWeb.canGoBack()) {
            val mWebBackForwardList = viewBinding.mWebLayout.realWeb.copyBackForwardList()
            if (mWebBackForwardList.currentIndex > 0) {
                viewBinding.mWebLayout.realWeb.goBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun initViewBinding(): ActivityWebBinding {
        return ActivityWebBinding.inflate(layoutInflater)
    }

    /**
     * Login info is pushed to the page on every resume. A pending jsFunction waits until a user is
     * logged in; for example, after returning from a login screen it runs once here and is then
     * cleared.
     */
    override fun onResume() {
        super.onResume()
        viewBinding.mWebLayout.refLoginInfo()

        if (LocUser.isLogin()) {
            if (!TextUtils.isEmpty(jsFunction)) {
                viewBinding.mWebLayout.execFunction(jsFunction!!)
                jsFunction = null
            }
        }
    }


    /**
     * 解析H5返回的特殊事件
     */
    private fun parseH5Action(action: JsAction) {


        when (action.action) {

            // 银行卡 - 开户 - 下一步
            "personJumpCheckBankCardCode" -> open("https://driver.example/#/check-bank-card", this,
                JSAction.makeCallJsAction("getBankObj", action.data), ADD_BANK_CARD_STEP_TWO)

            // 确认退车
            "cancelHomeOrderCorrect" -> {
                // RESULT_OK lets the opener's `onActivityResult`, e.g. for CANCEL_ORDER, refresh
                // its order list.
                setResult(Activity.RESULT_OK)
                finish()
            }

            // 首页订单支付
            "pushOrderPay" -> open("https://driver.example/#/order-pay", this,
                JSAction.makeCallJsAction("getOrderNumber", action.data), HOME_ORFER_PAY)

            "popToWalletView" -> {
                setResult(Activity.RESULT_OK)
                finish()
            }


            // 开启账户
            "pushOpenAccount" -> {
                // The loading dialog stays up until the view model's `finished` fires.
                showLoadingDialog()
                viewModel.loadAccountInfo()
            }

            // 服务订单评论
            "commentHomeShopOrder" -> {
                // orderNum can be null if the page omits it; it is passed on as is.
                val orderNum = action.data?.get("orderNum")?.asString
                HomeOrderEvaluateActivity.open(this, orderNum, HOME_ORDER_EVALUATE)
            }

            // 控制添加银行卡按钮的显示
            "noticeAddBank" -> {
                // A missing or non-true isShow hides the add-bank button.
                val isShow = action.data?.get("isShow")?.asBoolean ?: false

                if (isShow) {
                    viewBinding.mHeader.rightView.visibility = View.VISIBLE
                    viewBinding.mHeader.setupRightImage(R.drawable.ic_add_car)
                    viewBinding.mHeader.rightView.setOnClickListener {
                        val toUrl = "https://driver.example/#/add-bank-card"
                        open(toUrl, this)
                    }
                } else {
                    viewBinding.mHeader.rightView.visibility = View.GONE
                }

            }

            "goBackBook" -> finish()

            // 银行卡 - 开户 - 选择发卡行名称
            "pushSelectBankCard" -> BankNameActivity.open(this, ADD_BANK_BANK_NAME)

            // 地图填充到订单页面
            "mapFillToOrder" -> {
                // Without an orderSn the action is dropped with no message.
                val orderSn = action.data?.get("orderSn")?.asString ?: return
                viewModel.loadOrderDetail(orderSn)
            }

            // 添加银行卡
            "addBankCard" ->  open("https://driver.example/#/add-bank-card", this, ADD_BANK_CARD_STEP_ONE)

            // 退车单
            "pushToHomeOrderCancel" -> open("https://driver.example/#/order-cancel", this,  JSAction.makeCallJsAction("getOrderNumber", action.data),CANCEL_ORDER)

            // 跳转服务订单详情
            "pushMaintainOrTwoOrderDetail" -> {
                showLoadingDialog()

                val orderNum = action.data?.get("orderNum")?.asString
                val orderType = action.data?.get("orderType")?.asString

                viewModel.loadDetail(orderNum)

            }

            // 修改昵称成功
            "popBeforeView" -> {
                // The nickname is saved locally before returning OK. An opener that used
                // PERSONAL_SET_NAME then reloads its page.
                val userBean = LocUser.getUserBean()
                userBean.nickName = action.data?.get("nickName")?.asString
                LocUser.save()
                setResult(Activity.RESULT_OK)
                finish()
            }

            // 再来一单
            "againHomeOrder" -> {
                // A missing or 0 type ends handling. Type 4 opens the subscribe-car page with the
                // action data; any other type stores the maintainer info and loads order info,
                // which the mHomeOrderBean observer routes for types 1 to 3.
                val homeOrderType = action.data?.get("homeOrderType")?.asInt ?: 0
                if (0 == homeOrderType) return

                if (homeOrderType == 4) {
                    HomeWeActivity.open("https://driver.example/#/subscribe-car", this, JSAction.makeCallJsAction("getCarModelAppointmentRequest", action.data))
                } else {
                    showLoadingDialog()

                    viewModel.companyId = action.data?.get("maintainId")?.asString
                    viewModel.companyName = action.data?.get("maintainName")?.asString
                    viewModel.repairCommerceOrderInfo(homeOrderType)
                }
            }

            // 银行卡列表点击事件
            "personBankCardCheckGoalButton" -> {
                setResult(Activity.RESULT_OK)
                finish()
            }

            "wxPay", "aliPay", "accountPay" -> {
                // Pay type codes: wxPay maps to 10, aliPay to 20, accountPay to 30.
                val payType = when (action.action) {
                    "wxPay" -> 10
                    "aliPay" -> 20
                    else -> 30
                }
                val authCode = action.data?.get("authCode")?.asString
                val payFrom = action.data?.get("payFrom")?.asString
                val orderSn = action.data?.get("orderSn")?.asString

                // payFrom and orderSn are both required, otherwise only a toast is shown. A
                // missing authCode is sent as an empty string.
                if (!TextUtils.isEmpty(payFrom) && !TextUtils.isEmpty(orderSn)) {
                    PayingActivity.open(this, payType, payFrom!!, authCode ?: "", orderSn!!)
                } else {
                    ToastUtils.toast("网络开小差了，请稍后再试")
                }
            }


            else -> {
                // Other action names are turned into URLs by H5Action. Wallet cash-out, pay and
                // set-name pages open with request codes so their OK results trigger a refresh or
                // reload here. For example, the personal-pay page opens with RECHARGE, and on OK
                // this page runs refreshRechargeWalletMessage. The order-evaluate page gets a
                // getOrderNumber call but no request code.
                val toUrl = H5Action.getToUrl(action.action ?: "")
                if ("https://driver.portal.example/#/personal-wallet-cashOut" == toUrl) open(toUrl, this, WITHDRAWAL)
                else if ("https://driver.portal.example/#/personal-pay" == toUrl) open(toUrl, this, RECHARGE)
                else if ("https://driver.portal.example/#/personal-set-name" == toUrl) open(toUrl, this, PERSONAL_SET_NAME)
                else if ("https://driver.portal.example/#/order-evaluate" == toUrl) open(toUrl, this, JSAction.makeCallJsAction("getOrderNumber", action.data))
                else open(toUrl, this)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // Finishing with OK passes the result up to whoever opened this page, so a completed
            // edit unwinds the whole chain.
            EDIT_DRIVER_AUTH -> {
                setResult(Activity.RESULT_OK)
                finish()
            }

            PERSONAL_SET_NAME -> viewBinding.mWebLayout.realWeb.reload()

            // 刷新银行卡列表
            ADD_BANK_CARD_STEP_ONE -> viewBinding.mWebLayout.execFunction(JSAction.makeCallJsAction("refreshBankCardList"))

            ADD_BANK_BANK_NAME -> {
                // The bank list returns a parcelable "bean". Its name and code are sent to the
                // page as bankName and bankCode.
                val mBankNameBean = data!!.getParcelableExtra<BankNameBean>("bean")!!
                viewBinding.mWebLayout.execFunction(JSAction.makeCallJsAction("sendBankCardMessage", JSAction.makeJsData(listOf("bankName", "bankCode"), listOf(mBankNameBean.name, mBankNameBean.code))))
            }

            ADD_BANK_CARD_STEP_TWO -> {
                setResult(Activity.RESULT_OK)
                finish()
            }

            WITHDRAWAL -> viewBinding.mWebLayout.execFunction(JSAction.makeCallJsAction("refreshWalletMessage"))

            RECHARGE -> viewBinding.mWebLayout.execFunction(JSAction.makeCallJsAction("refreshRechargeWalletMessage"))

            // After payment this page closes with OK. A parent page that opened it with
            // HOME_ORFER_PAY then runs refreshHomeOrderPayResult.
            PayingActivity.PAYING -> {
                setResult(Activity.RESULT_OK)
                finish()
            }

            OpenAccountActivity.DEFAULT_OPEN_ACCOUNT_REQUEST, OpenAccountCodeActivity.DEFAULT_OPEN_ACCOUNT_CODE_REQUEST -> viewBinding.mWebLayout.execFunction(JSAction.makeCallJsAction("refreshPersonalWallet"))

            // All order-related screens, native or web, refresh the same order list on success.
            CANCEL_ORDER, HOME_ORDER_EVALUATE, RESCUE_REPAIR_ACTIVITY, SUBSCRIBE_ACTIVITY, TRAILER_ACTIVITY -> viewBinding.mWebLayout.execFunction(JSAction.makeCallJsAction("refreshHomeOrderList"))

            HOME_ORFER_PAY -> viewBinding.mWebLayout.execFunction(JSAction.makeCallJsAction("refreshHomeOrderPayResult"))

        }

    }


}
