/*
 * Runs one payment or recharge attempt for an order and then checks its transaction status.
 * initVariables reads the pay type, auth code, origin and order number from the intent and passes
 * the order number and origin to PayingViewModel for the later status queries. initData starts the
 * matching PayHelper flow for type 10 or 20; type 30 starts no SDK call. onResume asks the view
 * model to query the status. Its LiveData then drives the loading dialog, the success or failure
 * screen, or a retry dialog. A RESULT_OK from a child screen closes this one.
 */
package com.yh.td.ui.mine

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import com.bz.pay.PayFailedActivity
import com.bz.pay.PayHelper
import com.bz.pay.PaySuccessActivity
import com.jianyuan.retail.support.dialog.LoadingDialog
import com.yh.lib_ui.activity.ViewBindingActivity
import com.yh.lib_ui.dialog.BaseLoadingDialog
import com.yh.lib_ui.dialog.CommonMessageDialog
import com.yh.td.MainActivity
import com.yh.td.R
import com.yh.td.databinding.PayActivityPayingBinding
import com.yh.td.view.PayingViewModel

class PayingActivity : ViewBindingActivity<PayActivityPayingBinding>() {
    /**
     * Built lazily through a SavedStateViewModelFactory, so the first access (in initVariables)
     * creates it with this activity's saved-state registry.
     */
    private val viewModel: PayingViewModel by lazy {
        ViewModelProvider(this, SavedStateViewModelFactory(application, this)).get(
                PayingViewModel::class.java)
    }
    override fun getWindowBackgroundColorId(): Int {
        return R.color.ui_color_f4f6ff
    }

    override fun initViews() {
        // false shows the loading dialog and true hides it, so the dialog stays up until the view
        // model reports the query has finished.
        viewModel.finished.observe(this) {
            if (it) {
                hideLoadingDialog()
            } else {
                showLoadingDialog()
            }
        }
        // Either outcome opens a result screen, and that screen's RESULT_OK reaches
        // onActivityResult, which then closes this activity.
        viewModel.payResult.observe(this) {
            if (it) {
                onPaySuccess()
            } else {
                onPayFailed()
            }
        }
        // Only a true error value shows the dialog; the right button runs the status query again,
        // the left one leaves with RESULT_OK.
        viewModel.mError.observe(this) {
            if (it) {
                CommonMessageDialog.newInstance(3).buttonLeft(resources.getString(
                    R.string.try_cancle)).buttonRight("重试").content("网络开小差了，请稍后再试").clickListener(object :
                    CommonMessageDialog.Listener {
                    override fun onClick(isLeft: Boolean) {
                        if (!isLeft) {
                            viewModel.queryTxStatus()
                        } else {
                            setResult(Activity.RESULT_OK)
                            finish()
                        }
                    }
                }).show(supportFragmentManager)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Type 30 queries on every resume; the others skip the first resume
        if(payType == 30){
            viewModel.queryTxStatus()
        }else{
            if(!viewModel.isFrist){
                 viewModel.queryTxStatus()
            }
        }
        // Cleared after the check, so for types 10 and 20 only the resume right after starting the
        // payment skips the query, and every later resume runs it.
        viewModel.isFrist = false
    }

    override fun initData() {
        // Set before any outcome is known, so the caller receives RESULT_OK however this screen
        // ends, including through the key hook or the error dialog.
        setResult(Activity.RESULT_OK)
        // Pay types other than 10, 20 and 30 start nothing, and the pay status stays as
        // initVariables set it.
        when(payType){
            10-> {
                PayHelper.weixinPay(this,authCode)
                viewModel.setPayStatus(true)
            }
            20->{
                PayHelper.zhifubaoPay(this,authCode){
                }
                viewModel.setPayStatus(true)
            }
            30->{
                viewModel.setPayStatus(true)
            }
        }
    }

    override fun initVariables() {
        // A missing payType becomes -1, which no branch in initData or onResume treats specially.
        payType =  intent.getIntExtra("payType",-1)
        // The !! calls throw if an extra is absent; open always puts all three strings.
        authCode = intent.getStringExtra("authCode")!!
        payFrom = intent.getStringExtra("payFrom")!!
        orderSn = intent.getStringExtra("orderSn")!!
        viewModel.orderSn = orderSn
        viewModel.payFrom = payFrom
        viewModel.setPayStatus(false)
    }

    companion object {
        /**
         * Request code passed to startActivityForResult, for the caller to match in its own
         * onActivityResult.
         */
        const val PAYING = 6666

        const val PAY_SUCCESS = 0
        const val PAY_FAILED = 1

        fun open(activity: Activity,payType :Int,payFrom:String,authCode: String,orderSn: String) {
            val intent = Intent(activity, PayingActivity::class.java)
            intent.putExtra("authCode", authCode)
            intent.putExtra("payType", payType)
            intent.putExtra("payFrom", payFrom)
            intent.putExtra("orderSn", orderSn)
            activity.startActivityForResult(intent, PAYING)
        }
    }
    lateinit var authCode: String
    var payType: Int = -1
    lateinit var payFrom: String
    lateinit var orderSn:String

    fun onPaySuccess() {
        PaySuccessActivity.open(this, if ("recharge" == payFrom) "充值成功" else "支付成功")
    }
    fun onPayFailed() {
        PayFailedActivity.open(this, if ("recharge" == payFrom) "充值失败" else "支付失败")
    }

    override fun initViewBinding(): PayActivityPayingBinding {
       return  PayActivityPayingBinding.inflate(layoutInflater)
    }

    /**
     * requestCode is not checked, so any child result of RESULT_OK closes this screen with
     * RESULT_OK; other result codes leave it open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }


    /**
     * Any key press while loading hides the dialog, opens MainActivity and finishes this screen;
     * returning true consumes the event, so polling cannot be dismissed in place.
     */
    override fun createLoadingDialog(): BaseLoadingDialog {
        return LoadingDialog.newInstance(object : BaseLoadingDialog.HookOnKeyDown() {
            override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
                hideLoadingDialog()
                MainActivity.open(this@PayingActivity)
              finish()
                return true
            }
        })
    }
}
