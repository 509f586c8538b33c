/*
 * Shows one membership plan and starts its payment. open() passes the plan and a balance flag, and
 * initVariables must read them before initViews and initData, which use the lateinit plan. Each
 * payment button hands a method code and the plan to the view model. Its finished LiveData drives
 * the loading dialog, and each auth code it emits opens PayingActivity. A RESULT_OK coming back is
 * passed on to whoever opened this screen.
 */
package com.yh.td.ui.mine

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import com.yh.lib_ui.activity.ViewBindingActivity
import com.yh.lib_ui.ext.resColor
import com.yh.lib_ui.ext.resDrawable
import com.yh.td.R
import com.yh.td.bean.RechargeBean
import com.yh.td.databinding.ActivityPayVipBinding
import com.yh.td.utils.LocUser
import com.yh.td.viewModel.VipPayViewModel
import java.text.SimpleDateFormat
import java.util.Date

class VipPayActivity : ViewBindingActivity<ActivityPayVipBinding>() {

    private val viewModel:VipPayViewModel by viewModels()

    override fun getWindowBackgroundColorId(): Int {
        return R.color.ui_color_f4f6ff
    }

    /**
     * Set from the "bean" extra in initVariables; reading it earlier throws.
     */
    lateinit var mRechargeBean: RechargeBean

    /**
     * When false, the balance button is hidden and mVChat is styled as the selected option.
     */
    var mShowBlance = false

    override fun initViews() {
        if (!mShowBlance) {
            viewBinding.mBalance.visibility = View.GONE
            viewBinding.mVChat.background = resDrawable(this,R.drawable.ui_conners_button_select)
            viewBinding.mVChat.setTextColor(resColor(this,R.color.white))
        }

        // Each button passes its own fixed code (30, 10 or 20) along with the same plan.
        viewBinding.mBalance.setOnClickListener {
            viewModel.payMember(30, mRechargeBean)
        }

        viewBinding.mVChat.setOnClickListener {
            viewModel.payMember(10, mRechargeBean)
        }

        viewBinding.mAliPay.setOnClickListener {
            viewModel.payMember(20, mRechargeBean)
        }

        // true means the request is done and hides the dialog; false shows it.
        viewModel.finished.observe(this){
                if(it){
                    hideLoadingDialog()
                } else {
                    showLoadingDialog()
                }
        }

        viewModel.mAuthCode.observe(this){
            // payType is read from the view model at emission time and goes along with this code's
            // auth code and order number.
            PayingActivity.open(this,viewModel.payType,"payVip",it.authCode,it.orderSn)
        }
    }

    override fun initData() {
        viewBinding.mMoneny.setText("${mRechargeBean.amount}元")
        viewBinding.mContent1.text = "会员费缴纳时长：${mRechargeBean.monthNum}个月"
        viewBinding.mContent2.text = "生效日：${getData()}"
    }

    @SuppressLint("SimpleDateFormat")
    fun getData(): String {
        val formatter = SimpleDateFormat("yyyy-MM-dd")
        val date: String
        if (!TextUtils.isEmpty(LocUser.getUserBean().expireTime)) {
            date = LocUser.getUserBean().expireTime!!
        } else {
            val curDate = Date()
            date = formatter.format(curDate)

        }
        return date
    }

    override fun initVariables() {

        // If the extra is missing, the cast of null to RechargeBean throws.
        mRechargeBean = intent.getSerializableExtra("bean") as RechargeBean

        mShowBlance = intent.getBooleanExtra("showBlance", false)

    }

    override fun initViewBinding(): ActivityPayVipBinding {
        return ActivityPayVipBinding.inflate(layoutInflater)
    }

    companion object{
        /**
         * Started for result so the caller gets back RESULT_OK under mRequestCode.
         */
        fun open(activity: Activity, mRechargeBean: RechargeBean, mShowBlance: Boolean, mRequestCode: Int){
            val intent = Intent(activity,VipPayActivity::class.java)
            intent.putExtra("bean", mRechargeBean)
            intent.putExtra("showBlance", mShowBlance)
            activity.startActivityForResult(intent,mRequestCode)
        }
    }

    /**
     * Any child's RESULT_OK is copied as this screen's result without checking requestCode. It
     * reaches the caller only once this activity finishes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(resultCode == Activity.RESULT_OK){
            setResult(Activity.RESULT_OK)
        }
    }

}
