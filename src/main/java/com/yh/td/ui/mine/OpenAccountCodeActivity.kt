/*
 * Verifies an account-opening code. It shows the remaining-attempt count from the AccountDataBean
 * passed in the intent, lets the user request a code and submits the entered code, both through
 * OpenAccountCodeViewModel. Each button click shows the loading dialog, and any finished emission
 * hides it. A countdown on the get-code button starts when the screen opens and again on each
 * sendCode emission; it is held in mButtonTimeCounter and cancelled in onDestroy. When mOpened
 * reports status 60 or 70, the screen returns RESULT_OK to OpenAccountActivity.
 */
package com.yh.td.ui.mine

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import com.yh.lib_ui.activity.ViewBindingActivity
import com.yh.lib_ui.ext.resString
import com.yh.lib_ui.utils.ButtonTimeCounter
import com.yh.lib_ui.utils.InputButtonBindHelper
import com.yh.td.R
import com.yh.td.bean.AccountDataBean
import com.yh.td.databinding.ActivityOpenAccountCodeBinding
import com.yh.td.viewModel.OpenAccountCodeViewModel

class OpenAccountCodeActivity : ViewBindingActivity<ActivityOpenAccountCodeBinding>() {

    companion object {

        const val DEFAULT_OPEN_ACCOUNT_CODE_REQUEST : Int = 1118
        fun open(activity: Activity, bean: AccountDataBean, requestCode: Int = DEFAULT_OPEN_ACCOUNT_CODE_REQUEST) {
            val intent = Intent(activity, OpenAccountCodeActivity::class.java)
            intent.putExtra("bean", bean)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    val viewModel : OpenAccountCodeViewModel by viewModels()
    /**
     * This holds the countdown on mGetCode; only the most recently created instance is the one
     * cancelled in onDestroy.
     */
    var mButtonTimeCounter: ButtonTimeCounter? = null

    override fun getWindowBackgroundColorId(): Int {
        return R.color.white
    }

    override fun initVariables() {
        viewModel.mAccountDataBean = intent.getParcelableExtra("bean")
    }

    override fun initViewBinding(): ActivityOpenAccountCodeBinding {
        return ActivityOpenAccountCodeBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        viewBinding.apply {
            mNext.setOnClickListener {
                showLoadingDialog()
                viewModel.codeCheck(mCode.text.toString())
            }
            mGetCode.setOnClickListener {
                showLoadingDialog()
                viewModel.getCode()
            }
        }

        viewModel.apply {
            // Hides the dialog on every emission, whatever its value.
            finished.observe(this@OpenAccountCodeActivity) {
                hideLoadingDialog()
            }
            sendCode.observe(this@OpenAccountCodeActivity) {
                // Refreshes the remaining-attempt count from the bean that comes back with the new
                // code.
                viewBinding.mLeftCount.text = resString(R.string.left_count, it.confirmBindNum)
                mButtonTimeCounter = ButtonTimeCounter(viewBinding.mGetCode)
                mButtonTimeCounter?.start(false)
            }
            mOpened.observe(this@OpenAccountCodeActivity) {
                // Only status codes 60 and 70 end the flow; any other status keeps this screen
                // open.
                if (it.openAccountStatusCode == 60 || it.openAccountStatusCode == 70) {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }

        // Links the code field, checked as InputType.CODE, with the mNext button through
        // InputButtonBindHelper.
        InputButtonBindHelper.newInstance().bindEditText(
            InputButtonBindHelper.InputType.CODE, viewBinding.mCode
        ).bindButton(viewBinding.mNext)


    }

    override fun initData() {
        // confirmBindNum is null when no bean was passed, and it is then formatted as it is.
        viewBinding.mLeftCount.text = resString(R.string.left_count, viewModel.mAccountDataBean?.confirmBindNum)
        // The countdown starts as soon as the screen opens, without a getCode call from here.
        mButtonTimeCounter = ButtonTimeCounter(viewBinding.mGetCode)
        mButtonTimeCounter?.start(false)
    }

    override fun onDestroy() {
        // Stops the countdown before the screen is destroyed, so it no longer updates the button.
        mButtonTimeCounter?.cancel()
        super.onDestroy()
    }
}
