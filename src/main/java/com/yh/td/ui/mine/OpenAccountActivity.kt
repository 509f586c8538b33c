/*
 * Collects the name, ID card number, bank card number, bank and mobile number needed to open an
 * account, prefilled from an AccountDataBean in the intent when one is passed, and submits them
 * through OpenAccountViewModel. The bank is picked in BankNameActivity and comes back through
 * onActivityResult, where it is stored as mBankNameBean and shown in mBankName. When the view
 * model publishes mResult, the code-verification screen is opened for result. Its RESULT_OK is
 * passed on to this screen's caller and this screen then finishes.
 */
package com.yh.td.ui.mine

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import com.yh.lib_ui.activity.ViewBindingActivity
import com.yh.td.R
import com.yh.td.bean.AccountDataBean
import com.yh.td.bean.BankNameBean
import com.yh.td.databinding.ActivityOpenAccountBinding
import com.yh.td.viewModel.OpenAccountViewModel

class OpenAccountActivity : ViewBindingActivity<ActivityOpenAccountBinding>() {

    companion object {
        const val DEFAULT_OPEN_ACCOUNT_REQUEST: Int = 1117

        /**
         * The bean may be null, and then initData leaves the form empty; the caller gets the
         * outcome back under requestCode.
         */
        fun open(activity: Activity, bean: AccountDataBean?, requestCode : Int = DEFAULT_OPEN_ACCOUNT_REQUEST) {
            val intent = Intent(activity, OpenAccountActivity::class.java)
            intent.putExtra("bean", bean)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    val viewModel : OpenAccountViewModel by viewModels()

    override fun getWindowBackgroundColorId(): Int {
        return R.color.white
    }

    override fun initVariables() {
        // Null when no "bean" extra was passed; initData checks this to decide whether to prefill
        // the form.
        viewModel.mAccountDataBean = intent.getParcelableExtra("bean")
    }

    override fun initViewBinding(): ActivityOpenAccountBinding {
        return ActivityOpenAccountBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        viewBinding.apply {
            mNext.setOnClickListener {
                viewModel.next(
                    mName.text.toString(),
                    mCardNum.text.toString(),
                    mBankCardNum.text.toString(),
                    mMobile.text.toString()
                )
            }

            mBankNameLayout.setOnClickListener {
                BankNameActivity.open(this@OpenAccountActivity)
            }
        }
        viewModel.apply {
            // The finished flag drives the loading dialog both ways: false shows it and true hides
            // it.
            finished.observe(this@OpenAccountActivity) {
                if (it) {
                    hideLoadingDialog()
                } else {
                    showLoadingDialog()
                }
            }
            // Each result the view model emits opens the verification step with the bean it
            // carries.
            mResult.observe(this@OpenAccountActivity) {
                OpenAccountCodeActivity.open(this@OpenAccountActivity, it)
            }
        }
    }

    override fun initData() {
        viewModel.mAccountDataBean?.let {
            // Seeds mBankNameBean from the prefilled record; a bank picked later in
            // BankNameActivity overwrites this same field.
            viewModel.mBankNameBean = BankNameBean(it.bankCode, it.bankName)
            viewBinding.apply {
                mName.setText(it.userName)
                mCardNum.setText(it.idCard)
                mBankCardNum.setText(it.cardNumber)
                mBankName.text = it.bankName
                mMobile.setText(it.phone)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled child screens are ignored, so the previous bank choice and this screen stay as
        // they were.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            // bank selected in BankNameActivity
            BankNameActivity.REQUEST_CODE -> {
                // Expects a non-null intent that carries the chosen bank under the "bean" extra.
                viewModel.mBankNameBean = data!!.getParcelableExtra("bean")
                viewBinding.mBankName.text = viewModel.mBankNameBean!!.name
            }

            OpenAccountCodeActivity.DEFAULT_OPEN_ACCOUNT_CODE_REQUEST -> {
                // Verification succeeded, so success is passed to whoever opened this form, and
                // the form closes.
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }
}
