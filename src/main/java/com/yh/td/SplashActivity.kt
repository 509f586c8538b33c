/*
 * Shows the splash screen and holds back navigation and SDK setup until the stored agreement flag
 * is set. If the flag is not yet set, AgreementDialog decides. The left button closes the screen,
 * and the other button stores the flag and continues. If the flag is already set, onAgreement runs
 * at once. onAgreement schedules a jump after 2 seconds to GuideActivity or MainActivity, and
 * meanwhile it sets up the map, messaging, push and analytics SDKs.
 */
package com.yh.td

import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import androidx.appcompat.app.AppCompatActivity
import com.baidu.mapapi.CoordType
import com.baidu.mapapi.SDKInitializer
import com.base.netcore.utils.AppUtils
import com.hyphenate.easeim.DemoHelper
import com.hyphenate.easeim.IApplication
import com.yh.lib_ui.db.AppFileStore
import com.yh.lib_ui.utils.ScreenUtils
import com.yh.td.dialog.AgreementDialog
import com.yh.td.push.JupshHelper
import com.yh.td.utils.HuanXinUtils
import com.yh.td.utils.LocUser
import com.yh.td.utils.UMHelper

class SplashActivity : AppCompatActivity() {

    /**
     * Bound to the main looper because it is created on the main thread. onDestroy empties its
     * queue so the delayed jump cannot fire after the screen closes.
     */
    var mHandler: Handler = Handler()
    val delayTime = 2000L

    private fun onAgreement() {
        mHandler.postDelayed({
            // The guide opens when the stored versionCode is below the installed one. For example,
            // a missing key reads as 0, so with installed version 3 GuideActivity opens.
            if (AppFileStore.fileStore().decodeInt("versionCode", 0) < AppUtils.getVerCode(this)) {
                GuideActivity.open(this)
                finish()
            } else {
                MainActivity.open(this)
                finish()
            }
        }, delayTime)


        // Runs right away, while the 2-second delay is still pending.
        initAll()
    }

    private fun initAll() {
        SDKInitializer.initialize(applicationContext)
        SDKInitializer.setCoordType(CoordType.BD09LL)

        DemoHelper.getInstance().apply {
            setContext(application as IApplication)
        }.init()

        // 初始化
        JupshHelper.init()

        // 友盟
        UMHelper.init(getApplication())



        // Chat login and push registration run only for a user who is already logged in.
        if (LocUser.isLogin()) {
            HuanXinUtils.login(this)
            JupshHelper.registJpush()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ScreenUtils.init(this)
        super.onCreate(savedInstanceState)

        if (AppFileStore.fileStore().decodeBoolean("agreement", false)) {
            onAgreement()
        } else {
            AgreementDialog.newInstance().clickListener(object : AgreementDialog.Listener {
                override fun onClick(isLeft: Boolean) {
                    if (isLeft) {
                        finish()
                    } else {
                        AppFileStore.fileStore().encode("agreement", true)
                        onAgreement()
                    }
                }
            }).show(supportFragmentManager)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is consumed, so it cannot close the splash while the delayed jump is pending.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }
}
