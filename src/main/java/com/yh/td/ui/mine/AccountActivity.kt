/*
 * Displays an account's user name and account number. The caller passes the account as a
 * Parcelable extra under the key "bean" through open. initVariables reads that extra, and initData
 * copies its two fields into the views. If the extra is absent, bean stays null and the views are
 * left untouched.
 */
package com.yh.td.ui.mine

import android.app.Activity
import android.content.Intent
import com.yh.lib_ui.activity.ViewBindingActivity
import com.yh.td.R
import com.yh.td.bean.AccountDataBean
import com.yh.td.databinding.ActivityAccountBinding

class AccountActivity : ViewBindingActivity<ActivityAccountBinding>() {

    var bean: AccountDataBean? = null

    companion object {
        fun open(activity: Activity, bean: AccountDataBean) {
            val intent = Intent(activity, AccountActivity::class.java)
            intent.putExtra("bean", bean)
            activity.startActivity(intent)
        }
    }

    override fun getWindowBackgroundColorId(): Int = R.color.ui_color_f3f5fe

    override fun initVariables() {
        bean = intent.getParcelableExtra("bean")
    }


    override fun initViewBinding(): ActivityAccountBinding {
        return ActivityAccountBinding.inflate(layoutInflater)
    }

    override fun initViews() {

    }

    override fun initData() {
        bean?.apply {
            viewBinding.mName.setText(this.userName)
            viewBinding.mCardNum.setText(this.account)
        }
    }
}
