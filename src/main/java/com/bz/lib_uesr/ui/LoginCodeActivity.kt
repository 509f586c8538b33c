/*
 * Reads the mobile number from its intent, sends the typed code to CodeLoginViewModel for login,
 * and lets the user ask that view model for another code. A countdown on the get-code button
 * starts as the screen opens and starts again each time the view model reports a code as sent.
 * When the view model reports a login, the application is told through ILoginInterface, RESULT_OK
 * is set and the screen finishes.
 */
package com.bz.lib_uesr.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.bz.lib_uesr.ILoginInterface
import com.bz.lib_uesr.databinding.ActivityLoginCodeBinding
import com.bz.lib_uesr.viewmodel.CodeLoginViewModel
import com.yh.lib_ui.activity.ViewBindingActivity
import com.yh.lib_ui.utils.ButtonTimeCounter
import com.yh.lib_ui.utils.InputButtonBindHelper

/**
 * Second step of the code login: the code sent to mobile is entered here.
 */
class LoginCodeActivity : ViewBindingActivity<ActivityLoginCodeBinding>() {

    /**
     * The viewModels delegate scopes this view model to the activity, so it outlives configuration
     * changes.
     */
    private val viewModel by viewModels<CodeLoginViewModel>()

    companion object {
        /**
         * Started for a result, so the login screen closes too once this login succeeds.
         */
        fun open(activity: Activity, mobile: String, requestCode: Int = 1001) {
            val bundle = Bundle()
            bundle.putString("mobile", mobile)
            val intent = Intent(activity, LoginCodeActivity::class.java)
            intent.putExtras(bundle)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    private lateinit var mobile: String

    override fun initViewBinding() = ActivityLoginCodeBinding.inflate(layoutInflater)

    override fun initVariables() {
        // A missing extra becomes an empty string, which is still shown in the tip and sent to the
        // view model.
        mobile = intent.getStringExtra("mobile") ?: ""
    }

    override fun initViews() {
        viewBinding.mClose.setOnClickListener {
            finish()
        }
        viewBinding.mMobileTip.text = "验证码已发送至 $mobile"
        viewBinding.mGetCode.setOnClickListener {
            viewModel.getCode(mobile)
        }
        viewBinding.mVer.setOnClickListener {
            // The code is sent as typed, without trimming.
            viewModel.codeLogin(mobile, viewBinding.mCode.text.toString())
        }
        // The helper links the code field, checked as a CODE input, to the verify button.
        InputButtonBindHelper.newInstance()
            .bindEditText(InputButtonBindHelper.InputType.CODE, viewBinding.mCode)
            .bindButton(viewBinding.mVer)
    }

    override fun initData() {
        // The login screen has just sent the first code, so the countdown starts at once.
        ButtonTimeCounter(viewBinding.mGetCode).start(false)
        viewModel.sendCode.observe(this) {
            if (it) {
                // A new counter is made for each resend, and only a true value starts it; a false
                // value leaves the button as it is.
                ButtonTimeCounter(viewBinding.mGetCode).start(false)
            }
        }
        // Any emitted value is taken as success; the value itself is never read.
        viewModel.logined.observe(this) {
            (application as ILoginInterface).onLoginSuccess()
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
