/*
 * Shows a payment-failure message from its caller and hands RESULT_OK back. open starts it for a
 * result with the text under the "content" extra. initVariables must read that extra into the
 * lateinit content before initData displays it.
 */
package com.bz.pay

import android.app.Activity
import android.content.Intent
import com.yh.lib_ui.activity.ViewBindingActivity
import com.yh.td.R
import com.yh.td.databinding.PayActivityPayFailedBinding

class PayFailedActivity : ViewBindingActivity<PayActivityPayFailedBinding>() {

    lateinit var content: String

    companion object {
        const val PAY_FAILED = 1000
        fun open(activity: Activity, content: String, requestCode: Int = PAY_FAILED) {
            val intent = Intent(activity, PayFailedActivity::class.java).apply {
                putExtra("content", content)
            }
            activity.startActivityForResult(intent, requestCode)
        }
    }

    override fun getWindowBackgroundColorId(): Int {
        return R.color.ui_color_f4f6ff
    }

    override fun initViews() {
        viewBinding.mBack.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
        viewBinding.mContent.text = content

        // Set every time the screen shows, so the caller sees RESULT_OK even after a back press.
        setResult(Activity.RESULT_OK)
    }

    override fun initVariables() {
        // The !! throws if the extra is absent.
        content = intent.getStringExtra("content")!!
    }

    override fun initViewBinding(): PayActivityPayFailedBinding {
        return PayActivityPayFailedBinding.inflate(layoutInflater)
    }

}
