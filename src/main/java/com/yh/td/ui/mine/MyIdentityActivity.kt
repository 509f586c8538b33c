/*
 * Renders a certification status screen entirely from the cached user bean returned by
 * LocUser.getUserBean(). initViews registers with EventBus, paints the status views, wires two
 * click handlers and observes three view model LiveData streams. A pushed PushUserResult triggers
 * loadUserInfo; the mLoadUserInfoError observer then either offers a retry dialog or repaints
 * views and data from the bean. Sub-screens are opened for a result, and any RESULT_OK coming back
 * is passed up while this screen closes. Registration in initViews is balanced by unregistration
 * in onDestroy.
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
import com.yh.td.databinding.ActivityMyIdentityBinding
import com.yh.td.utils.GlideEngine
import com.yh.td.utils.LocUser
import com.yh.td.viewModel.IdentityViewModel

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyIdentityActivity : ViewBindingActivity<ActivityMyIdentityBinding>() {

    companion object {

        /**
         * Uses plain startActivity, so the caller receives no onActivityResult callback from this
         * screen.
         */
        fun open(activity: Activity) {
            val intent = Intent(activity, MyIdentityActivity::class.java)
            activity.startActivity(intent)
        }
    }

    private val viewModel: IdentityViewModel by viewModels()

    override fun getWindowBackgroundColorId(): Int = R.color.white

    override fun initViewBinding(): ActivityMyIdentityBinding {
        return ActivityMyIdentityBinding.inflate(layoutInflater)
    }

    /**
     * Left empty; the screen reads all of its data from LocUser, not from Intent extras.
     */
    override fun initVariables() {
    }

    override fun initViews() {
        //注册到事件中心，
        EventBus.getDefault().register(this)
        initCurrentViews()
        viewBinding.mAction.setOnClickListener {
            // The action is chosen by matching the button's current label, which
            // initViewAuthStatus or initApproveStatus set earlier. Any other label, such as the
            // applying text, matches neither branch and the click does nothing.
            val action = viewBinding.mAction.text.toString()
            if (action == resString(R.string.register_drivers3)) {
                DriversAuthActivity.open(this, 1000)
            } else if (action == resString(R.string.register_again)) {
                // Fetches certification details; the reply arrives through the mCertDetailsBean
                // observer, which opens the edit screen.
                viewModel.loadCertDetails()
            }
        }
        viewBinding.mDetail.setOnClickListener {
            // All three sub-screens use request code 1000, and onActivityResult checks only the
            // result code, not the request code.
            MineWebActivity.open(
                "https://driver.portal.example/#/personal-auth-material",
                this,
                1000
            )
        }
        viewModel.mCertDetailsBean.observe(this) { certDetailsBean ->
            EditDriversAuthActivity.openEdit(this, certDetailsBean, 1000)
        }
        // Hides the loading dialog that the retry button or a pushed status event showed.
        viewModel.finished.observe(this) {
            hideLoadingDialog()
        }
        // true means the user info reload failed; false means it succeeded and the views are
        // rebuilt from the bean.
        viewModel.mLoadUserInfoError.observe(this) { error ->
            if (error) {
                CommonMessageDialog.newInstance(3)
                    .buttonLeft(resources.getString(R.string.try_cancle)).buttonRight("重试")
                    .content("网络开小差了，请稍后再试")
                    .clickListener(object : CommonMessageDialog.Listener {
                        override fun onClick(isLeft: Boolean) {
                            // The right button is retry and reloads user info; the left button
                            // closes this screen.
                            if (!isLeft) {
                                showLoadingDialog()
                                viewModel.loadUserInfo()
                            } else {
                                finish()
                            }
                        }
                    }).show(supportFragmentManager)
            } else {
                initCurrentViews()
                initData()
            }
        }
    }


    /**
     * Order matters because later passes overwrite earlier ones. Example: authStatus 2,
     * approveStatus 3, disableCert 1 gives a green status from the first pass. The second pass
     * turns it grey and shows the register-again button, and the third pass hides that button
     * again.
     */
    private fun initCurrentViews() {
        initViewAuthStatus()
        initApproveStatus()
        initDisableCert()
    }

    /**
     * Runs on the main thread so showing a dialog is allowed. The event's fields are never read;
     * any PushUserResult simply triggers a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserStatusChange(mPushOrderResult: PushUserResult) {
        showLoadingDialog()
        viewModel.loadUserInfo()
    }

    private fun initDisableCert() {
        // Acts only when disableCert is exactly 1; for any other value the earlier passes stand.
        if (LocUser.getUserBean().disableCert == 1) {
            viewBinding.mTip.visibility = View.VISIBLE
            // INVISIBLE rather than GONE keeps the button's space in the layout while blocking
            // clicks.
            viewBinding.mAction.visibility = View.INVISIBLE
            viewBinding.mDetail.visibility = View.GONE
            viewBinding.mStatus.background = resDrawable(R.drawable.shap_bg_f4f6ff)
            viewBinding.mStatus.setTextColor(
                resColor(
                    R.color.ui_color_9fa1b6
                )
            )
            if (userType == 1) {
                viewBinding.mStatus.text = resString(R.string.register_drivers1)
            } else {
                viewBinding.mStatus.text = resString(R.string.register_drivers)
                viewBinding.mDetail.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Only approveStatus 1 (applying) and 3 (register again) change anything; other values keep
     * the state set by initViewAuthStatus.
     */
    private fun initApproveStatus() {
        when (LocUser.getUserBean().approveStatus) {
            1 -> {
                viewBinding.mAction.visibility = View.VISIBLE
                // Disabled so the in-progress label cannot be tapped.
                viewBinding.mAction.isEnabled = false
                viewBinding.mAction.text = resString(R.string.applying)
                viewBinding.mDetail.visibility = View.GONE
                viewBinding.mStatus.background = resDrawable(R.drawable.shap_bg_f4f6ff)
                viewBinding.mStatus.setTextColor(
                    resColor(
                        R.color.ui_color_9fa1b6
                    )
                )
                // When userType is not 1, the 3 branch below also makes mDetail visible.
                if (userType == 1) {
                    viewBinding.mStatus.text = resString(R.string.register_drivers1)
                } else {
                    viewBinding.mStatus.text = resString(R.string.register_drivers)
                }
            }
            3 -> {
                viewBinding.mAction.visibility = View.VISIBLE
                viewBinding.mAction.isEnabled = true
                viewBinding.mAction.text = resString(R.string.register_again)
                viewBinding.mTip.visibility = View.VISIBLE
                viewBinding.mStatus.background = resDrawable(R.drawable.shap_bg_f4f6ff)
                viewBinding.mStatus.setTextColor(
                    resColor(
                        R.color.ui_color_9fa1b6
                    )
                )
                if (userType == 1) {
                    viewBinding.mStatus.text = resString(R.string.register_drivers1)
                } else {
                    viewBinding.mStatus.text = resString(R.string.register_drivers)
                    viewBinding.mDetail.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun initViewAuthStatus() {
        // Cases 1, 2 and 3 restyle the views, and any other value leaves them as they are. Case 1
        // sets the action label but not its visibility, so the button stays as the layout or an
        // earlier render left it.
        when (userType) {
            1 -> {
                viewBinding.mCarNum.visibility = View.GONE
                viewBinding.mDetail.visibility = View.GONE
                viewBinding.mStatus.background = resDrawable(R.drawable.shap_bg_f4f6ff)
                viewBinding.mStatus.setTextColor(
                    resColor(
                        R.color.ui_color_9fa1b6
                    )
                )
                viewBinding.mStatus.text = LocUser.getUserBean().authStatusName
                viewBinding.mAction.text = resString(R.string.register_drivers3)
                viewBinding.mNumber2.background = resDrawable(R.drawable.shape_round_white)
                viewBinding.mNumber2.setTextColor(resColor(R.color.ui_color_9fa1b6))
                viewBinding.mNumber3.background = resDrawable(R.drawable.shape_round_white)
                viewBinding.mNumber3.setTextColor(resColor(R.color.ui_color_9fa1b6))
            }
            2 -> {
                viewBinding.mCarNum.visibility = View.VISIBLE
                viewBinding.mDetail.visibility = View.VISIBLE
                viewBinding.mStatus.text = LocUser.getUserBean().authStatusName
                viewBinding.mStatus.background = resDrawable(R.drawable.shap_bg_23bc84)
                viewBinding.mStatus.setTextColor(resColor(R.color.white))
                viewBinding.mAction.visibility = View.INVISIBLE
                viewBinding.mNumber3.background = resDrawable(R.drawable.shape_round_white)
                viewBinding.mNumber3.setTextColor(resColor(R.color.ui_color_9fa1b6))
            }
            3 -> {
                viewBinding.mCarNum.visibility = View.VISIBLE
                viewBinding.mDetail.visibility = View.VISIBLE
                viewBinding.mStatus.background = resDrawable(R.drawable.shap_bg_23bc84)
                viewBinding.mStatus.setTextColor(resColor(R.color.white))
                // This case shows a fixed label instead of the bean's authStatusName.
                viewBinding.mStatus.text = "认证司机"
                viewBinding.mAction.visibility = View.INVISIBLE
            }
            else -> {

            }
        }

    }

    /**
     * Computed on every read, so each styling pass sees the bean's current authStatus.
     */
    private val userType: Int
        get() = LocUser.getUserBean().authStatus

    override fun initData() {
        GlideEngine.loadRoundImage(
            viewBinding.mIcon,
            GlideEngine.getRealImageAdd(LocUser.getUserBean().avatar?.id),
            R.drawable.ic_person_head,
            R.drawable.ic_person_head,
            R.drawable.ic_person_head
        )
        viewBinding.mName.text = LocUser.getUserBean().nickName
        // Only the first plate is shown, and only when the list is non-null and non-empty;
        // otherwise mCarNum keeps its previous text.
        if ((LocUser.getUserBean().carNumberList?.size ?: 0) > 0) {
            viewBinding.mCarNum.text = LocUser.getUserBean().carNumberList?.get(0)
        }
        viewBinding.mTipText.text = LocUser.getUserBean().approveReason
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any sub-screen that returns RESULT_OK, whatever the request code, makes this screen
        // report RESULT_OK and close.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters so the destroyed activity stops receiving events on the default bus.
        EventBus.getDefault().unregister(this)
    }
}
