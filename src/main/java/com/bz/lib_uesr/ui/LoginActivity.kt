/*
 * Login screen that uses an SMS code: the typed mobile number goes to
 * MobileLoginViewModel.getCode, and when sendCode becomes true, LoginCodeActivity opens with that
 * number. The companion can launch this screen for a result from an activity or a fragment, as a
 * new task from any Context, or after clearing the current task. The agreement text is built by
 * SpannableUtils, and a click on one of its spans opens WebViewActivity, looked up by class name,
 * with the matching URL from mAg. A RESULT_OK from a child screen is passed to the caller, and
 * this screen finishes.
 */
package com.bz.lib_uesr.ui

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.text.method.LinkMovementMethod
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.bz.lib_uesr.R
import com.bz.lib_uesr.databinding.ActivityLoginBinding
import com.bz.lib_uesr.viewmodel.MobileLoginViewModel
import com.yh.lib_ui.activity.ViewBindingActivity
import com.yh.lib_ui.ext.resColor
import com.yh.lib_ui.ext.resString
import com.yh.lib_ui.utils.InputButtonBindHelper
import com.yh.lib_ui.utils.SpannableUtils
import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named

class LoginActivity : ViewBindingActivity<ActivityLoginBinding>() {

    private val viewModel by viewModels<MobileLoginViewModel>()
    companion object {
        const val REQUEST_CODE = 1000
        // mLat, mLon, mCityName and mCityCode are process-wide mutable fields held in the
        // companion. Nothing in this class reads or writes them.
        var mLat = 0.0  // 当前经纬度
        var mLon = 0.0 // 当前经纬度
        var mCityName = ""
        var mCityCode = ""
        fun open(activity: Activity, requestCode: Int = REQUEST_CODE) {
            activity.startActivityForResult(Intent(activity,LoginActivity::class.java),requestCode)
        }

        fun open(context: Context) {
            val intent = Intent(context, LoginActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /*** 清空当前界面，加入新的界面  */
        fun openClear(context: Context) {
            val intent = Intent(context, LoginActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
        fun openFragment(fragment: Fragment,requestCode: Int = REQUEST_CODE) {
            fragment.startActivityForResult(Intent(fragment.requireContext(),LoginActivity::class.java),requestCode)
        }
    }

    val HOST by inject<String>(qualifier = named("h5Host"))
    /**
     * Built once from the injected h5Host string. Index 0 is the user service agreement and index
     * 1 is the privacy agreement; the span click uses its position to pick one.
     */
    val mAg = mutableListOf("${HOST}/agreement-userservice", "${HOST}/agreement-privacy")

    override fun initViewBinding() = ActivityLoginBinding.inflate(layoutInflater)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK is handled, and the request code is not checked, so a success from any
        // screen started for a result closes login.
        when(resultCode){
            Activity.RESULT_OK->{
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    override fun initVariables() {

    }

    override fun initViews() {
        viewBinding.mClose.setOnClickListener {
           finish()
        }

        viewBinding.mPwdLogin.setOnClickListener {
            PasswordLoginActivity.open(this)
        }

        viewBinding.mGetCode.setOnClickListener {
            val mobile = viewBinding.mMobiles.text?.toString()!!
            viewModel.getCode(mobile)
        }

        InputButtonBindHelper.newInstance()
            .bindEditTextWithCheckBox(InputButtonBindHelper.InputType.MOBILE, viewBinding.mMobiles, viewBinding.mAgreement)
            .bindButton(viewBinding.mGetCode)
    }

    override fun initData() {
        viewModel.sendCode.observe(this) {
            if (it) {
                LoginCodeActivity.open(this,viewBinding.mMobiles.text?.toString()!!)
                // Setting the value back to false keeps LiveData from delivering a stale true
                // again when this screen restarts, which would reopen the code screen.
                viewModel.sendCode.value = false
            }
        }
        viewBinding.mAgreement.text =
            SpannableUtils.makeAgreementSpannable(resString(R.string.user_agreement),
                resColor(
                    R.color.ui_color_0fcd7e),
                object : SpannableUtils.OnClickListener {
                    override fun onClick(position: Int) {
                        Intent().run {
                            // The class is resolved by name at runtime, so Class.forName throws
                            // ClassNotFoundException if it is not packaged with the app.
                            component = ComponentName(this@LoginActivity,Class.forName("com.yh.td.view.WebViewActivity"))
                            putExtra("url", mAg[position])
                            startActivity(this)
                        }
                    }
                })
        viewBinding.mAgreement.movementMethod = LinkMovementMethod.getInstance()
    }

}
