/*
 * Shows a membership screen for the VipBean passed in the intent and moves the user through
 * applying, paying or renewing. open() puts the bean in the intent, initVariables reads it back
 * and subscribes to VipViewModel, and every new bean or user reload redraws the screen through
 * initCurrentViews and initData. The action and renew buttons call loadAccountInfo. The
 * mAccountDataBean observer then either routes to account opening or shows recharge options, and
 * picking one opens VipPayActivity. A successful pay result, or an EventBus push, reloads the
 * data. mVipBean is lateinit, so initVariables must assign it before any redraw reads it.
 */
package com.yh.td.ui.mine

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import com.yh.lib_ui.activity.ViewBindingActivity
import com.yh.lib_ui.dialog.CommonMessageDialog
import com.yh.lib_ui.ext.resColor
import com.yh.lib_ui.ext.resDrawable
import com.yh.lib_ui.ext.resString
import com.yh.td.R
import com.yh.td.bean.PushUserResult
import com.yh.td.bean.PushVipResult
import com.yh.td.bean.RechargeBean
import com.yh.td.bean.SingleSelectBean
import com.yh.td.bean.VipBean
import com.yh.td.databinding.ActivityMyIdentityBinding
import com.yh.td.dialog.BottomPaySelectBeanDialog
import com.yh.td.utils.GlideEngine
import com.yh.td.utils.LocUser
import com.yh.td.view.WebViewActivity
import com.yh.td.viewModel.VipViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VipActivity : ViewBindingActivity<ActivityMyIdentityBinding>() {
    /**
     * Scoped to this activity through the viewModels delegate, so it and its LiveData outlive
     * configuration changes.
     */
    private val viewModel by viewModels<VipViewModel>()

    override fun getWindowBackgroundColorId() = R.color.white

    companion object {
        /**
         * The bean goes under the key "bean", the same key initVariables reads back.
         */
        fun open(activity: Activity, mVip: VipBean) {
            val mIntent = Intent(activity, VipActivity::class.java)
            mIntent.putExtra("bean", mVip)
            activity.startActivity(mIntent)
        }

        /**
         * Passed to VipPayActivity and matched in onActivityResult, so only that screen's result
         * triggers a reload.
         */
        const val REQUEST_CODE_PAY = 2000
    }

    override fun initVariables() {
        // The !! throws if the activity was started without the "bean" extra, for example not
        // through open().
        mVipBean = intent.getParcelableExtra("bean")!!
        viewModel.mShowLoading.observe(this) {
            if (it) showLoadingDialog() else hideLoadingDialog()
        }
        // Each emitted bean replaces the one from the intent, and the whole screen is redrawn from
        // it.
        viewModel.mVipBean.observe(this) {
            mVipBean = it
            initCurrentViews()
            initData()
        }
    }

    override fun initViewBinding() = ActivityMyIdentityBinding.inflate(layoutInflater)

    private fun initCurrentViews() {
        // The order matters: initAuthStatus resets the defaults, and the next two only overwrite
        // parts. With authStatus 2 and disableMember 1, for example, the action button ends up
        // invisible.
        initAuthStatus()
        initApproveStatus()
        initDisableMember()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserStatusChange(mPushOrderResult: PushUserResult) {
        // Runs on the main thread; the loading dialog is closed through the finished observer, and
        // the result arrives through mLoadUserInfoError.
        showLoadingDialog()
        viewModel.loadUserInfo()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVipStatusChange(mPushVipResult: PushVipResult) {
        showLoadingDialog()
        // A successful reload comes back through the mVipBean observer, a failure through
        // mVipBeanError.
        viewModel.loadVipInfo()
    }

    override fun initViews() {
        viewBinding.mHeader.setupTitle("会员中心")
        viewBinding.mDetail.text = resString(R.string.check_renew)

        initCurrentViews()

        // Paired with the unregister in onDestroy; without it, pushes would keep reaching a
        // destroyed activity.
        EventBus.getDefault().register(this@VipActivity)
        // Hides the loading dialog once a load ends, whichever load it was.
        viewModel.finished.observe(this@VipActivity) { hideLoadingDialog() }
        viewModel.mVipBeanError.observe(this@VipActivity) {
            CommonMessageDialog.newInstance(3)
                .buttonLeft(resources.getString(R.string.try_cancle))
                .buttonRight("重试")
                .content("网络开小差了，请稍后再试")
                .clickListener(object : CommonMessageDialog.Listener {
                    override fun onClick(isLeft: Boolean) {
                        // The right button retries the VIP load and the left one closes the
                        // screen.
                        if (!isLeft) {
                            showLoadingDialog()
                            viewModel.loadVipInfo()
                        } else finish()
                    }
                }).show(supportFragmentManager)
        }
        viewModel.mMemberCenterAdd.observe(this@VipActivity) {
            // Only a true value shows the dialog; its button reports RESULT_OK to the caller
            // before closing.
            if (it) {
                CommonMessageDialog.newInstance(4)
                    .content("资格申请已提交\n请等待平台审核")
                    .title("提示")
                    .buttonLeft("确定")
                    .clickListener(object : CommonMessageDialog.Listener {
                        override fun onClick(isLeft: Boolean) {
                            setResult(RESULT_OK)
                            finish()
                        }
                    }).show(supportFragmentManager)
            }
        }
        viewModel.mAccountDataBean.observe(this@VipActivity) {
            // Any status code other than 60, null included, blocks payment and shows the account
            // dialog; only 60 reaches the recharge dialog.
            if (it.openAccountStatusCode == null || it.openAccountStatusCode!! != 60) {
                CommonMessageDialog.newInstance(4)
                    .title("提示")
                    .content("您的电子账户还未开通，目前无法进行金额支付，请先开户！").clickListener(object :
                        CommonMessageDialog.Listener {
                        override fun onClick(isLeft: Boolean) {
                            // it here is still the observed account bean, because onClick has no
                            // implicit parameter of its own; a null code starts account opening
                            // with no data.
                            if (it.openAccountStatusCode == null) {
                                //开户
                                OpenAccountActivity.open(this@VipActivity, null)
                                return
                            }
                            when (it.openAccountStatusCode) {
                                //审核成功
                                70 -> {
                                    OpenAccountActivity.open(this@VipActivity, it)
                                }
                                40 -> {
                                    //开户中
                                    CommonMessageDialog.newInstance(1)
                                        .content(resString(R.string.opening_account))
                                        .show(supportFragmentManager)
                                }
                                //审核失败
                                50 -> {
                                    OpenAccountCodeActivity.open(this@VipActivity, it)
                                }
                                else -> {}
                            }
                        }
                    }).show(supportFragmentManager)
            } else {
                //充值弹框
                showRechargeDialog(it.balance ?: 0.00)
            }
        }
        viewBinding.mAction.setOnClickListener {
            val text = viewBinding.mAction.text
            // The action is chosen by the label that initAuthStatus or initApproveStatus last set.
            // Any other label, such as the "applying" one, does nothing.
            if (text == resString(R.string.member_payment)) {
                //去支付
                showLoadingDialog()
                viewModel.loadAccountInfo()
            } else if (text == resString(R.string.apply_vip)) {
                //申请会员
                viewModel.loadMemberAdd()
            } else if (text == resString(R.string.apply_again)) {
                viewModel.loadMemberAdd()
            }
        }
        viewBinding.mDetail.setOnClickListener {
            // Opens the renewal record page in the in-app web view.
            WebViewActivity.open("https://app.example/#/personal-renewal-record", this)
        }
        viewBinding.mRenew.setOnClickListener {
            // Renewal goes through the same account check as member payment.
            showLoadingDialog()
            viewModel.loadAccountInfo()
        }
        viewModel.mLoadUserInfoError.observe(this) {
            // true means the user reload failed. false means it succeeded, so the screen is
            // redrawn from the current mVipBean and the fresh LocUser data.
            if (it) {
                CommonMessageDialog.newInstance(type = 3)
                    .buttonLeft(resources.getString(R.string.try_cancle))
                    .buttonRight("重试")
                    .content("网络开小差了，请稍后再试")
                    .clickListener(object : CommonMessageDialog.Listener {
                        override fun onClick(isLeft: Boolean) {
                            if (!isLeft) {
                                showLoadingDialog()
                                viewModel.loadUserInfo()
                            } else finish()
                        }
                    }).show(supportFragmentManager)
            } else {
                initCurrentViews()
                initData()
            }
        }
    }

    private fun showRechargeDialog(balance: Double) {
        // With no options loaded yet, this call only starts loading them and returns without
        // showing a dialog.
        if (viewModel.mRechargeBeans.isEmpty()) {
            viewModel.loadRecharge()
        } else {
            BottomPaySelectBeanDialog
                .newInstance()
                .setupData(viewModel.mRechargeBeans)
                .selectedListener(object : BottomPaySelectBeanDialog.SelectedClickListener() {
                    override fun onSelected(selectBean: SingleSelectBean, position: Int) {
                        // The third argument says whether the balance covers the chosen amount.
                        // With an amount of "100" and a balance of 120.5 it is true; with "150" it
                        // is false. The cast relies on mRechargeBeans holding RechargeBean items.
                        VipPayActivity.open(
                            this@VipActivity,
                            selectBean as RechargeBean,
                            selectBean.amount!!.toDouble() <= balance,
                            REQUEST_CODE_PAY
                        )
                    }
                })
                .show(supportFragmentManager)
        }
    }

    /**
     * Set from the intent first, then replaced by every bean the view model emits.
     */
    private lateinit var mVipBean: VipBean
    private fun initDisableMember() {
        // A disabled member overrides the earlier steps: the action is hidden, while the detail
        // link and tip are shown and the renew block is hidden.
        if (mVipBean.disableMember == 1) {
            viewBinding.mStatus.background = resDrawable(R.drawable.shap_bg_f4f6ff)
            viewBinding.mStatus.setTextColor(resColor(R.color.ui_color_9fa1b6))
            viewBinding.mStatus.text = mVipBean.authStatusStr
            viewBinding.mAction.visibility = View.INVISIBLE
            viewBinding.mDetail.visibility = View.VISIBLE
            viewBinding.mRenewLayout.visibility = View.GONE
            viewBinding.mTip.visibility = View.VISIBLE
        }
    }

    private fun initApproveStatus() {
        // Only values 1 and 3 change anything; other values keep what initAuthStatus set.
        when (mVipBean.approveStatus) {
            1 -> {
                //审核中
                viewBinding.mStatus.background = resDrawable(R.drawable.shap_bg_f4f6ff)
                viewBinding.mStatus.setTextColor(resColor(R.color.ui_color_9fa1b6))
                viewBinding.mStatus.text = mVipBean.authStatusStr
                viewBinding.mAction.text = resString(R.string.applying)
                // The button is disabled while review is pending, so the click handler never sees
                // the "applying" label.
                viewBinding.mAction.isEnabled = false
                viewBinding.mDetail.visibility = View.GONE
            }
            3 -> {
                //审核失败
                viewBinding.mStatus.background = resDrawable(R.drawable.shap_bg_f4f6ff)
                viewBinding.mStatus.setTextColor(resColor(R.color.ui_color_9fa1b6))
                viewBinding.mStatus.text = mVipBean.authStatusStr
                viewBinding.mAction.text = resString(R.string.apply_again)
                viewBinding.mDetail.visibility = View.GONE
                viewBinding.mTip.visibility = View.VISIBLE
            }
        }
    }

    private val userType: Int
        get() = mVipBean.authStatus

    private fun initAuthStatus() {
        // Every redraw starts from these defaults; without them a button disabled or hidden by an
        // earlier state would stay that way.
        viewBinding.mAction.isEnabled = true
        viewBinding.mAction.visibility = View.VISIBLE
        viewBinding.mTip.visibility = View.GONE
        viewBinding.mRenewLayout.visibility = View.GONE
        // Values outside 1 to 3 get only the resets above, and the remaining views keep their
        // previous content.
        when (userType) {
            1 -> {
                //非会员
                viewBinding.mNumber2.background = resDrawable(R.drawable.shape_round_white)
                viewBinding.mNumber2.setTextColor(resColor(R.color.ui_color_9fa1b6))
                viewBinding.mNumber3.background = resDrawable(R.drawable.shape_round_white)
                viewBinding.mNumber3.setTextColor(resColor(R.color.ui_color_9fa1b6))
                viewBinding.mCarNum.visibility = View.GONE
                viewBinding.mDetail.visibility = View.GONE
                viewBinding.mStatus.text = mVipBean.authStatusStr
                viewBinding.mStatus.background = resDrawable(R.drawable.shap_bg_f4f6ff)
                viewBinding.mStatus.setTextColor(resColor(R.color.ui_color_9fa1b6))
                viewBinding.mAction.text = resString(R.string.apply_vip)
                // Stays disabled even if initApproveStatus later relabels it as apply_again, since
                // that branch only changes the text.
                viewBinding.mAction.isEnabled = false
            }
            2 -> {
                //现在成功就是也有可能不是会员
                //可能 审核中的
                viewBinding.mNumber3.background = resDrawable(R.drawable.shape_round_white)
                viewBinding.mNumber3.setTextColor(resColor(R.color.ui_color_9fa1b6))
                viewBinding.mStatus.background = resDrawable(R.drawable.shap_bg_23bc84)
                viewBinding.mStatus.text = mVipBean.authStatusStr
                viewBinding.mStatus.setTextColor(resColor(R.color.white))
                viewBinding.mAction.text = resString(R.string.apply_vip)
                // Once approval is 2, the label becomes member_payment, which the click handler
                // maps to the account check.
                if (mVipBean.approveStatus == 2) {
                    viewBinding.mAction.text = resString(R.string.member_payment)
                    viewBinding.mDetail.visibility = View.GONE
                }
            }
            3 -> {
                //过期了或者快过期了
                viewBinding.mStatus.background = resDrawable(R.drawable.shap_bg_f7b136)
                viewBinding.mStatus.setTextColor(resColor(R.color.white))
                viewBinding.mStatus.text = mVipBean.authStatusStr
                viewBinding.mAction.text = resString(R.string.member_payment)
                // This is the only branch that shows the renew block, unless initDisableMember
                // hides it again.
                viewBinding.mRenewLayout.visibility = View.VISIBLE
            }
        }
    }

    override fun initData() {
        // Reloads the recharge options on every call, so showRechargeDialog usually finds the list
        // filled.
        viewModel.loadRecharge()
        GlideEngine.loadRoundImage(
            viewBinding.mIcon,
            GlideEngine.getRealImageAdd(LocUser.getUserBean().avatar?.id),
            R.drawable.ic_person_head,
            R.drawable.ic_person_head,
            R.drawable.ic_person_head
        )
        viewBinding.mName.text = LocUser.getUserBean().nickName
        // In both observers initData runs after initCurrentViews, so this replaces the
        // authStatusStr text with the name kept in LocUser.
        viewBinding.mStatus.text = LocUser.getUserBean().authStatusName
        // Only the first plate is shown; a null or empty list leaves the previous text in place.
        if (LocUser.getUserBean().carNumberList?.size ?: 0 > 0) {
            viewBinding.mCarNum.text =
                LocUser.getUserBean().carNumberList?.get(0)
        }
        viewBinding.mTipText.text = mVipBean.approveReason
        viewBinding.mData.text = resString(R.string.renew_date, mVipBean.expireTime)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result from the pay screen reloads the VIP info; cancelled or other
        // requests are ignored.
        if (RESULT_OK == resultCode && requestCode == REQUEST_CODE_PAY) {
            showLoadingDialog()
            viewModel.loadVipInfo()
        }
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy, so no push arrives while the activity is being torn
        // down.
        EventBus.getDefault().unregister(this@VipActivity)
        super.onDestroy()
    }
}
