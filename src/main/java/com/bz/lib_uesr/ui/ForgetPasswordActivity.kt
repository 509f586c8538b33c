/*
 * Screen for the first step of a password reset: the user enters a mobile number and a
 * verification code, and clicks ask ForgetPasswordViewModel to send or check the code. The view
 * model's observed results drive what happens next. A sendCode emission starts a ButtonTimeCounter
 * on the get-code button. A checkCode emission opens SettingStepTwoPassword with the mobile number
 * and the emitted value. A RESULT_OK from the next screen is passed on to this screen's caller,
 * and this screen finishes.
 */
package com.bz.lib_uesr.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.bz.lib_uesr.databinding.ActivitySettingPasswordBinding
import com.bz.lib_uesr.viewmodel.ForgetPasswordViewModel
import com.yh.lib_ui.activity.ViewBindingActivity
import com.yh.lib_ui.utils.ButtonTimeCounter
import com.yh.lib_ui.utils.InputButtonBindHelper

class ForgetPasswordActivity : ViewBindingActivity<ActivitySettingPasswordBinding>() {

    private val viewModel by viewModels<ForgetPasswordViewModel>()

    companion object {
        fun open(activity: Activity, requestCode: Int = 1003) {
            val bundle = Bundle()
            val intent = Intent(activity, ForgetPasswordActivity::class.java)
            intent.putExtras(bundle)
            // A requestCode of -1 launches without asking for a result. Any other value, 1003 by
            // default, uses startActivityForResult so the caller can learn the outcome.
            if (requestCode == -1) {
                activity.startActivity(intent)
            } else {
                activity.startActivityForResult(intent, requestCode)
            }
        }
    }

    override fun initViewBinding() = ActivitySettingPasswordBinding.inflate(layoutInflater)

    override fun initVariables() {

    }

    override fun initViews() {
        viewBinding.mNext.setOnClickListener {
            viewModel.check(
                viewBinding.mMobile.text.toString(),
                viewBinding.mCode.text.toString()
            )
        }
        viewBinding.mGetCode.setOnClickListener {
            viewModel.getCode(viewBinding.mMobile.text.toString())
        }

        InputButtonBindHelper.newInstance()
            .bindEditText(InputButtonBindHelper.InputType.MOBILE, viewBinding.mMobile)
            .bindEditText(InputButtonBindHelper.InputType.CODE, viewBinding.mCode)
            .bindButton(viewBinding.mNext)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code is not checked, so any screen started for a result that returns
        // RESULT_OK ends the flow here.
        if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun initData() {
        viewModel.sendCode.observe(this) {
            ButtonTimeCounter(viewBinding.mGetCode).start(false)
        }

        viewModel.checkCode.observe(this) {
            // The number is read from the field when the check result arrives, not when Next was
            // clicked.
            val mobile = viewBinding.mMobile.text.toString()
            SettingStepTwoPassword.open(this, mobile, it)
        }
    }
}
