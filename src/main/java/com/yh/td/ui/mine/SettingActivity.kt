/*
 * Runs the settings screen, keeping the push and sound flags in AppFileStore and signing the user
 * out. Both flags read as true when they were never saved. initViews wires each row and registers
 * the observer on viewModel.loginOut before any tap can trigger it, and initData then sets the
 * push label from the same stored flag. A confirmed logout goes through the view model, and the
 * observer then clears local user and WebView data before returning to MainActivity.
 */
package com.yh.td.ui.mine

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.WebStorage
import androidx.activity.viewModels
import com.yh.lib_ui.activity.ViewBindingActivity
import com.yh.lib_ui.db.AppFileStore
import com.yh.lib_ui.dialog.CommonMessageDialog
import com.yh.lib_ui.ext.resString
import com.yh.lib_ui.utils.ToastUtils
import com.yh.td.MainActivity
import com.yh.td.R
import com.yh.td.databinding.ActivitySettingBinding
import com.yh.td.push.JupshHelper
import com.yh.td.utils.LocUser
import com.yh.td.view.WebViewActivity
import com.yh.td.viewModel.SettingViewModel

class SettingActivity : ViewBindingActivity<ActivitySettingBinding>() {
    override fun getWindowBackgroundColorId(): Int = R.color.ui_color_f3f5fe

    /**
     * Its loginOut LiveData is what starts the local sign-out steps observed in initViews.
     */
    val viewModel: SettingViewModel by viewModels()

    override fun initVariables() {
    }

    override fun initViewBinding(): ActivitySettingBinding {
        return ActivitySettingBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        // A missing "push_open" key reads as true, so the first tap on a fresh install turns push
        // off. The flag, the push registration and the label change together so that initData
        // shows the same state next time.
        viewBinding.mPush.setOnClickListener {
            if (AppFileStore.fileStore().decodeBoolean("push_open", true)) {
                AppFileStore.fileStore().encode("push_open", false)
                JupshHelper.unRegistJpush()
                viewBinding.mPushText.setText("已关闭")
            } else {
                AppFileStore.fileStore().encode("push_open", true)
                JupshHelper.registJpush()
                viewBinding.mPushText.setText("已开启")
            }
        }

        // The checked state is set before the listener is attached, so this initial setChecked
        // does not write the flag back.
        viewBinding.mOpen.setChecked(AppFileStore.fileStore().decodeBoolean("sound", true))

        // Each toggle saves the new state at once and has no other effect here.
        viewBinding.mOpen.setOnCheckedChangeListener { view, isChecked ->
            AppFileStore.fileStore().encode("sound", isChecked)
        }

        viewBinding.mSafe.setOnClickListener {

            SafeActivity.open(this)
        }

        viewBinding.mProto.setOnClickListener {
            WebViewActivity.open(
                "https://portal.example/#/set-agreement",
                resString(this, R.string.user_proto),
                this
            )
        }

        viewBinding.mUpdate.setOnClickListener {
            ToastUtils.toast("即将开通，敬请期待")
        }

        viewBinding.mAbout.setOnClickListener {
            WebViewActivity.open(
                "https://portal.example/#/set-about",
                resString(this, R.string.about),
                this
            )
        }


        viewBinding.mLoginOut.setOnClickListener {
            // Type 2 with two buttons; only the right button (left == false) calls
            // viewModel.loginOut(), and cancelling does nothing.
            CommonMessageDialog.newInstance(2)
                .title("提示")
                .content("是否确认安全退出?")
                .buttonLeft("取消")
                .buttonRight("确定")
                .clickListener(object :CommonMessageDialog.Listener{
                    override fun onClick(left: Boolean) {
                        if(!left){
                            viewModel.loginOut()
                        }
                    }
                })
                .show(supportFragmentManager)
        }

        // This runs on every emission, whatever the value. Local user data is cleared first and
        // then the web session, so later pages do not reuse the old cookies. finish() stops Back
        // from returning to settings.
        viewModel.loginOut.observe(this){
            LocUser.loginOut()
            clearWebView()
            MainActivity.open(R.id.item_home,0,this)
            finish()
        }

    }

    /**
     * Removes cookies, Web Storage data and two WebView database files. On API 21+ removal is
     * asynchronous with null callbacks, and flush() writes the result to disk. Older versions go
     * through CookieSyncManager instead.
     */
    private fun clearWebView() {

        if (Build.VERSION.SDK_INT >= 21) {
            CookieManager.getInstance().removeSessionCookies(null)
            CookieManager.getInstance().removeAllCookies(null)

            CookieManager.getInstance().flush()
        } else {
            val cookieSyncMngr = CookieSyncManager.createInstance(this)
            cookieSyncMngr.startSync()
            val cookieManager = CookieManager.getInstance()
            cookieManager.removeAllCookie()
            cookieManager.removeSessionCookie()
            cookieSyncMngr.stopSync()
            cookieSyncMngr.sync()
        }

        // Clears Web Storage data for every origin.
        WebStorage.getInstance().deleteAllData()

        // deleteDatabase returns false rather than failing when the file does not exist.
        deleteDatabase("webview.db");

        deleteDatabase("webviewCache.db");

    }

    /**
     * Uses the same key and default as the click handler in initViews.
     */
    override fun initData() {
        if (AppFileStore.fileStore().decodeBoolean("push_open", true)) {
            viewBinding.mPushText.setText("已开启")
        } else {
            viewBinding.mPushText.setText("已关闭")
        }
    }

    companion object {
        fun open(activity: Activity) {
            val intent = Intent(activity, SettingActivity::class.java)
            activity.startActivity(intent)
        }
    }


}
