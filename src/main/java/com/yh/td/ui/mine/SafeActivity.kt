/*
 * Shows the account security screen: the phone row and the password row each open their own
 * activity, and the cancellation row asks for confirmation before calling SafeViewModel.cancel.
 * The view model's finished LiveData shows or hides the loading dialog around the request. Any
 * emission of mCanceled logs the user out and sends them to the login entry. The displayed mobile
 * number is read again on each resume, so a number changed in another screen shows up when the
 * user returns.
 */
package com.yh.td.ui.mine

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import com.bz.lib_uesr.ui.ChangeMobileOneActivity
import com.bz.lib_uesr.ui.ForgetPasswordActivity
import com.yh.lib_ui.activity.ViewBindingActivity
import com.yh.lib_ui.dialog.CommonMessageDialog
import com.yh.lib_ui.utils.SpannableUtils
import com.yh.td.MainActivity
import com.yh.td.R
import com.yh.td.databinding.ActivitySafeBinding
import com.yh.td.utils.LocUser
import com.yh.td.viewModel.SafeViewModel

class SafeActivity : ViewBindingActivity<ActivitySafeBinding>() {

    /**
     * viewModels() scopes the view model to this activity, so it outlives configuration changes.
     */
    private val viewModel: SafeViewModel by viewModels()

    override fun getWindowBackgroundColorId(): Int {
        return R.color.ui_color_f3f5fe
    }

    override fun initVariables() {
    }

    override fun initViewBinding(): ActivitySafeBinding {
        return ActivitySafeBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        viewBinding.mPhone.setOnClickListener {
            ChangeMobileOneActivity.open(this)
        }
        viewBinding.mPassword.setOnClickListener {
            ForgetPasswordActivity.open(this)
        }
        viewBinding.mCancellation.setOnClickListener {
            // The left button (sure_cancellation, grey) confirms; the right button
            // (cancel_cancellation, red) is ignored by the listener, so it only dismisses.
            CommonMessageDialog.newInstance(3)
                .buttonLeft(
                    SpannableUtils.colorSpannable(
                        resources.getString(R.string.sure_cancellation),
                        resources.getColor(R.color.ui_color_666b8c)
                    )
                )
                .buttonRight(
                    SpannableUtils.colorSpannable(
                        resources.getString(R.string.cancel_cancellation),
                        resources.getColor(R.color.ui_color_f5222d)
                    )
                )
                .content(resources.getString(R.string.tip_cancellation))
                .clickListener(object : CommonMessageDialog.Listener {
                    override fun onClick(isLeft: Boolean) {
                        if(isLeft){
                            viewModel.cancel()
                        }
                    }
                }).show(supportFragmentManager)
        }
        viewModel.finished.observe(this){
            if(it){
                hideLoadingDialog()
            }else{
                showLoadingDialog()
            }
        }
        // The emitted value is never read, so every emission logs the user out and opens
        // MainActivity for login before this screen finishes.
        viewModel.mCanceled.observe(this){
            LocUser.loginOut()
            MainActivity.openForLogin(this)
            finish()
        }
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        // Read from LocUser rather than the view model, so the value stored locally after a phone
        // change appears on return.
        viewBinding.mMobile.text = LocUser.getUserBean().mobileNum
    }


    companion object {
        /**
         * Started without a request code because no result is expected back.
         */
        fun open(activity: Activity) {
            val intent = Intent(activity, SafeActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
