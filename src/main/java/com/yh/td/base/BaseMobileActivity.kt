/*
 * Gives subclasses one RxPermissions instance and a guarded phone-call flow. realCallMobile
 * requests CALL_PHONE. A grant shows a confirmation dialog before dialing. A denial for which the
 * system still offers a rationale only toasts. A denial without a rationale opens a dialog that
 * offers the app settings.
 */
package com.yh.td.base

import android.text.TextUtils
import android.widget.Toast
import androidx.viewbinding.ViewBinding
import com.tbruyelle.rxpermissions3.RxPermissions
import com.yh.lib_ui.activity.ViewBindingActivity
import com.yh.lib_ui.dialog.CommonMessageDialog
import com.yh.td.R
import com.yh.td.utils.IntentUtils

abstract class BaseMobileActivity<T : ViewBinding> : ViewBindingActivity<T>() {

    /**
     * Built when the activity is constructed. Subclasses, including BaseLocationActivity, use it
     * for all their permission requests.
     */
    val rxPermissions = RxPermissions(this)

    /**
     * Used only for the denied-without-rationale case. The only action is opening the app
     * settings, when the right button is pressed.
     */
    private fun askForPermission(info: String) {
        CommonMessageDialog.newInstance(1).buttonLeft(resources.getString(R.string.setting))
            .buttonRight(resources.getString(R.string.cancel)).content(info).clickListener(object :
                CommonMessageDialog.Listener {
                override fun onClick(isLeft: Boolean) {
                    if (!isLeft) {
                        IntentUtils.openAppSetting(this@BaseMobileActivity)
                    }
                }
            }).show(supportFragmentManager)
    }

    fun realCallMobile(mobile: String) {
        // An empty number returns before any permission prompt or dialog.
        if (TextUtils.isEmpty(mobile)) {
            return
        }
        rxPermissions.requestEachCombined("android.permission.CALL_PHONE")
            .subscribe { permission ->
                when {
                    permission.granted -> {
                        // Dialing happens only on the right button, so granting the permission
                        // alone does not place the call.
                        CommonMessageDialog.newInstance(3).content("您确认要拨打电话${mobile}?")
                            .clickListener(object : CommonMessageDialog.Listener {
                                override fun onClick(isLeft: Boolean) {
                                    if (!isLeft) {
                                        IntentUtils.callMobile(mobile, this@BaseMobileActivity)
                                    }
                                }
                            }).show(supportFragmentManager)
                    }
                    // The user denied the permission, but the system can still ask again, so only
                    // a toast is shown.
                    permission.shouldShowRequestPermissionRationale -> {
                        Toast.makeText(
                            this@BaseMobileActivity,
                            resources.getString(R.string.permission_refused),
                            Toast.LENGTH_LONG
                        )
                            .show()
                    }
                    else -> {
                        // Neither granted nor showing a rationale, so the user can only enable the
                        // permission from the app settings.
                        askForPermission(resources.getString(R.string.permission_mobile))
                    }
                }
            }
    }
}
