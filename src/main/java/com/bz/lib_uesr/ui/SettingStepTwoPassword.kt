/*
 * Collects a new password twice and submits it with the verification code handed over by the
 * previous step, then closes the screen with RESULT_OK once the view model reports success. The
 * open method puts mobile and code into the launching Intent, and initVariables reads them back.
 * initViews wires the confirm button to SetPasswordViewModel.setPwd, and initData observes that
 * view model's setPwd LiveData to finish the screen.
 */
package com.bz.lib_uesr.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.bz.lib_uesr.databinding.ActivitySettingPassword2Binding
import com.bz.lib_uesr.viewmodel.SetPasswordViewModel
import com.yh.lib_ui.activity.ViewBindingActivity
import com.yh.lib_ui.utils.InputButtonBindHelper

class SettingStepTwoPassword : ViewBindingActivity<ActivitySettingPassword2Binding>(){
    private val viewModel : SetPasswordViewModel by viewModels()

    private lateinit var mobile : String
    private lateinit var code : String

    override fun initVariables() {
        // Missing extras fall back to an empty string, so both lateinit fields are set even when
        // the launcher left an extra out.
        mobile = intent.getStringExtra("mobile")?:""
        code = intent.getStringExtra("code")?:""
    }

    override fun initViews() {
        viewBinding.mSure.setOnClickListener {
            // Both password fields are passed exactly as typed, so any check that they match is
            // left to setPwd.
            viewModel.setPwd(code,viewBinding.mPassword.text.toString(),viewBinding.mPassword2.text.toString())
        }

        InputButtonBindHelper.newInstance().bindEditText(viewBinding.mPassword,viewBinding.mPassword2)
            .bindButton(viewBinding.mSure)
    }

    override fun initData() {
        viewModel.setPwd.observe(this){
            // Only a true value finishes the screen; a false value leaves the user on it to try
            // again.
            if(it){
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    override fun initViewBinding(): ActivitySettingPassword2Binding {
        return ActivitySettingPassword2Binding.inflate(layoutInflater)
    }

    companion object{
        fun open(activity: Activity, mobile : String, code : String, requestCode: Int = 1004){
            val b = Bundle()
            b.putString("code",code)
            b.putString("mobile",mobile)
            val intent = Intent(activity, SettingStepTwoPassword::class.java)
            intent.putExtras(b)
            // A requestCode of -1 starts the screen with startActivity, so the RESULT_OK set in
            // initData reaches no caller. Any other value, 1004 by default, uses
            // startActivityForResult.
            if (requestCode == -1){
                activity.startActivity(intent)
            }else{
                activity.startActivityForResult(intent,requestCode)
            }
        }
    }
}
