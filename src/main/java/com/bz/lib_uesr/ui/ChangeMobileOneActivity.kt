/*
 * First step of changing the account's mobile number: the user enters the current mobile and an
 * SMS code, and the view model checks them. Get Code asks the view model to send a code, and each
 * `sendCode` emission starts a countdown on that button. A passed check emits a string on
 * `checkCode`, which is handed to `ChangeMobileTwoActivity` for step two. When a screen started
 * from here returns RESULT_OK, this screen returns RESULT_OK to its own caller and finishes, so
 * success flows back down the chain.
 */
package com.bz.lib_uesr.ui

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import com.bz.lib_uesr.databinding.ActivityChangePasswordOneBinding
import com.bz.lib_uesr.viewmodel.ChangeMobileViewModel
import com.yh.lib_ui.activity.ViewBindingActivity
import com.yh.lib_ui.utils.ButtonTimeCounter
import com.yh.lib_ui.utils.InputButtonBindHelper

class ChangeMobileOneActivity : ViewBindingActivity<ActivityChangePasswordOneBinding>() {

    companion object {
        /**
         * Started for result so the caller can react to RESULT_OK; the request code defaults to
         * 1000.
         */
        fun open(activity: Activity, requestCode: Int = 1000) {
            val intent = Intent(activity, ChangeMobileOneActivity::class.java)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    private val viewModel: ChangeMobileViewModel by viewModels()

    override fun initViewBinding(): ActivityChangePasswordOneBinding =
        ActivityChangePasswordOneBinding.inflate(layoutInflater)

    override fun initVariables() {

    }

    override fun initViews() {
        viewBinding.mNext.setOnClickListener {
            viewModel.check(viewBinding.mMobile.text.toString(), viewBinding.mCode.text.toString())
        }
        viewBinding.mGetCode.setOnClickListener {
            viewModel.getCode(viewBinding.mMobile.text.toString())
        }
        // Binds the Next button to the mobile and code fields through their input types.
        InputButtonBindHelper
                .newInstance()
                .bindEditText(InputButtonBindHelper.InputType.MOBILE, viewBinding.mMobile)
                .bindEditText(InputButtonBindHelper.InputType.CODE, viewBinding.mCode)
                .bindButton(viewBinding.mNext)
        // The emitted value is ignored; each emission starts a new countdown on Get Code.
        viewModel.sendCode.observe(this) {
            ButtonTimeCounter(viewBinding.mGetCode).start(false)
        }
        // The emitted string becomes the "code" extra of step two, which is started for result
        // with the default request code.
        viewModel.checkCode.observe(this) {
            ChangeMobileTwoActivity.open(this, it)
        }
    }

    override fun initData() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code is not checked; any other result code leaves this screen open.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
    }
}
