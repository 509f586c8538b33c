/*
 * Logs in with a mobile number and password through PwdLoginViewModel when the login button is
 * pressed. The login button is bound to the mobile field together with the agreement check box,
 * and to the password field. A link opens ForgetPasswordActivity. When the view model reports a
 * login, the application is told through ILoginInterface and the screen finishes with RESULT_OK,
 * which is what the screen that opened it waits for.
 */
package com.bz.lib_uesr.ui

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import com.bz.lib_uesr.ILoginInterface
import com.bz.lib_uesr.databinding.ActivityPassowrdLoginBinding
import com.bz.lib_uesr.viewmodel.PwdLoginViewModel
import com.yh.lib_ui.activity.ViewBindingActivity
import com.yh.lib_ui.utils.InputButtonBindHelper

/**
 * Login with mobile and password.
 */
class PasswordLoginActivity : ViewBindingActivity<ActivityPassowrdLoginBinding>() {

    private val viewModel by viewModels<PwdLoginViewModel>()

    companion object {
        /**
         * Started for a result, so the login screen closes too once this login succeeds.
         */
        fun open(activity: Activity, requestCode: Int = 1002) {
            activity.startActivityForResult(Intent(activity, PasswordLoginActivity::class.java), requestCode)
        }
    }

    override fun initViewBinding() = ActivityPassowrdLoginBinding.inflate(layoutInflater)

    /**
     * Nothing is passed in the intent, so there is nothing to read.
     */
    override fun initVariables() {

    }

    override fun initViews() {
        viewBinding.mClose.setOnClickListener {
            finish()
        }
        viewBinding.mForget.setOnClickListener {
            // After a reset the user logs in here with the new password.
            ForgetPasswordActivity.open(this, -1)
        }
        viewBinding.mLogin.setOnClickListener {
            // Both values are sent as typed, without trimming.
            viewModel.login(viewBinding.mMobiles.text.toString(), viewBinding.mPassword.text.toString())
        }
        InputButtonBindHelper.newInstance()
            .bindEditTextWithCheckBox(InputButtonBindHelper.InputType.MOBILE, viewBinding.mMobiles, viewBinding.mAgreement)
            .bindEditText(viewBinding.mPassword)
            .bindButton(viewBinding.mLogin)
    }

    override fun initData() {
        // Any emitted value is taken as success; the value itself is never read.
        viewModel.logined.observe(this) {
            (application as ILoginInterface).onLoginSuccess()
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
