/*
 * Second step of the mobile change: it reads the string that step one passed as the "code" extra.
 * The user enters the new mobile and its SMS code, and Sure sends these with the step-one code to
 * `changeNewMobile`. Get Code requests an SMS for the new number and starts a button countdown on
 * each `sendCode` emission. A true `mChangeMobole` value shows a success toast, opens login
 * through `openClear` and finishes this screen.
 */
package com.bz.lib_uesr.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.bz.lib_uesr.databinding.ActivityChangePassword2Binding
import com.bz.lib_uesr.viewmodel.SetNewMobileViewModel
import com.yh.lib_ui.activity.ViewBindingActivity
import com.yh.lib_ui.utils.ButtonTimeCounter
import com.yh.lib_ui.utils.InputButtonBindHelper
import com.yh.lib_ui.utils.ToastUtils

class ChangeMobileTwoActivity : ViewBindingActivity<ActivityChangePassword2Binding>() {

    companion object {
        fun open(activity: Activity, code: String, requestCode: Int = 1000) {
            val bundle =
                Bundle()
            // The key "code" must match the one read in `initVariables`.
            bundle.putString("code", code)
            val intent = Intent(activity, ChangeMobileTwoActivity::class.java)
            intent.putExtras(bundle)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Must be assigned in `initVariables` before the Sure listener runs, or reading it throws.
     */
    private lateinit var code: String
    private val viewModel: SetNewMobileViewModel by viewModels()

    override fun initViewBinding(): ActivityChangePassword2Binding =
        ActivityChangePassword2Binding.inflate(layoutInflater)

    override fun initVariables() {
        // A missing extra becomes an empty string, so the lateinit field is still initialized.
        code = intent.getStringExtra("code") ?: ""
    }

    override fun initViews() {
        viewBinding.mSure.setOnClickListener {
            viewModel.changeNewMobile(
                code,
                viewBinding.mMobile.text.toString(),
                viewBinding.mCode.text.toString()
            )
        }
        viewBinding.mGetCode.setOnClickListener {
            viewModel.getCode(viewBinding.mMobile.text.toString())
        }
        InputButtonBindHelper
            .newInstance()
            .bindEditText(InputButtonBindHelper.InputType.MOBILE, viewBinding.mMobile)
            .bindEditText(InputButtonBindHelper.InputType.CODE, viewBinding.mCode)
            .bindButton(viewBinding.mSure)
        viewModel.sendCode.observe(this) {
            ButtonTimeCounter(viewBinding.mGetCode).start(false)
        }
        // Only true acts; false leaves the user on this screen to retry.
        viewModel.mChangeMobole.observe(this) {
            if (it) {
                ToastUtils.toast("手机号修改成功")
                LoginActivity.openClear(this)
                finish()
            }
        }
    }

    override fun initData() {

    }


}
