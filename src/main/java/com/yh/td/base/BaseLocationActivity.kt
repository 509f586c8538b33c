/*
 * Makes sure location is available before a screen uses it. It first checks that the GPS provider
 * is on; if not, it shows a dialog that links to system location settings. With GPS on, it
 * requests fine location through RxPermissions, and a grant starts LocationService. On failure it
 * calls the caller's listener if there is one. Without a listener, it shows a toast or a tip
 * dialog and may send the user to MainActivity's home item. onResume repeats the request when
 * needLocationPermission is true, so returning from a settings screen checks again.
 */
package com.yh.td.base

import android.location.LocationManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.viewbinding.ViewBinding
import com.tbruyelle.rxpermissions3.Permission
import com.yh.lib_ui.dialog.CommonMessageDialog
import com.yh.lib_ui.utils.ToastUtils
import com.yh.td.MainActivity
import com.yh.td.R
import com.yh.td.service.LocationService
import com.yh.td.utils.IntentUtils
import com.yh.td.utils.LogUtils
import io.reactivex.rxjava3.core.Observable

abstract class BaseLocationActivity<T : ViewBinding> : BaseMobileActivity<T>() {

    /**
     * When true, every onResume that finds neither dialog showing starts the request again.
     */
    abstract fun needLocationPermission(): Boolean

    /**
     * A single lazy tip dialog shared by both denial paths. Its right button opens the app
     * settings; the left button toasts and then leaves through unGrantedFailed.
     */
    val tipDialog: CommonMessageDialog by lazy {
        CommonMessageDialog.newInstance(3).buttonRight(resources.getString(R.string.setting))
            .buttonLeft(resources.getString(R.string.cancel)).clickListener(object :
                CommonMessageDialog.Listener {
                override fun onClick(isLeft: Boolean) {
                    if (!isLeft) {
                        IntentUtils.openAppSetting(this@BaseLocationActivity)
                    } else {
                        ToastUtils.toast("未授予定位权限，无法使用本服务！")
                        unGrantedFailed()
                    }
                }
            })
    }

    /**
     * Assigned only when GPS is off, so onResume must check isInitialized before reading it.
     */
    lateinit var gpsDialog: CommonMessageDialog

    /**
     * Optional callback. When none is given, this class handles failure itself with toasts, the
     * tip dialog or navigation home.
     */
    interface LocationPermissionListener {
        fun granted()
        fun unGranted()
    }

    fun requestLocationPermission(listener: LocationPermissionListener? = null) {
        if (isOpenGps()) {
            LogUtils.printLog("Gps开启")
            realRequestLocationPermission(listener)
        } else {
            // A new dialog is built each time GPS is found off, and it replaces the earlier
            // reference.
            gpsDialog = CommonMessageDialog.newInstance(2).title("获取位置失败").content("获取位置失败")
                .buttonLeft("取消").buttonRight("去开启").clickListener(object :
                    CommonMessageDialog.Listener {
                    override fun onClick(isLeft: Boolean) {
                        if (isLeft) {
                            if (null == listener) {
                                ToastUtils.toast("未开启位置信息，无法使用本服务！")
                                unGrantedFailed()
                            } else {
                                listener.unGranted()
                            }
                        } else {
                            // After the user returns from location settings, onResume runs
                            // requestLocationPermission again and re-checks the provider.
                            IntentUtils.openLocationSetting(this@BaseLocationActivity)
                        }
                    }
                })
            gpsDialog.show(supportFragmentManager)
        }
    }

    private fun realRequestLocationPermission(listener: LocationPermissionListener? = null) {
        LogUtils.printLog("申请权限")
        // requestEachCombined emits one Permission that covers the requested name. Its granted
        // flag decides the branch.
        getLocationObservable().subscribe { permission ->
            when {
                permission.granted -> {
                    LogUtils.printLog("权限申请返回")
                    if (!mustHasBackGroundPermission()) {
                        LogUtils.printLog("权限授予获取")
                        LocationService.startService(this)
                        listener?.granted()
                    } else {
                        LogUtils.printLog("必须要后台权限")
                        // A result of 0 is PackageManager.PERMISSION_GRANTED.
                        val isBGLocationPermission = ActivityCompat.checkSelfPermission(
                            this,
                            "android.permission.ACCESS_BACKGROUND_LOCATION"
                        ) == 0
                        if (isBGLocationPermission) {
                            LogUtils.printLog("后台权限获得")
                            LocationService.startService(this)
                            listener?.granted()
                        } else {
                            LogUtils.printLog("申请后台权限")
                            requestBackGroundLocationPermission(listener)
                        }
                    }
                }
                else -> {
                    // Denial with no listener shows the tip dialog, whose buttons lead to app
                    // settings or back home.
                    if (null == listener) {
                        showTipDialog("未开启位置信息，无法使用本服务！")
                    } else {
                        listener.unGranted()
                    }
                }
            }
        }
    }

    private fun requestBackGroundLocationPermission(listener: LocationPermissionListener? = null) {
        // Same outcome rules as the foreground request: a grant starts the service, and a denial
        // goes to the listener or to the tip dialog.
        rxPermissions.requestEachCombined("android.permission.ACCESS_BACKGROUND_LOCATION")
            .subscribe { permission ->
                if (permission.granted) {
                    LocationService.startService(this)
                    listener?.granted()
                } else {
                    if (null == listener) {
                        showTipDialog("您拒绝了后台定位权限，请选择始终允许！")
                    } else {
                        listener.unGranted()
                    }
                }
            }
    }

    private fun mustHasBackGroundPermission(): Boolean {
        return false
    }

    private fun getLocationObservable(): Observable<Permission> {
        return if (Build.VERSION.SDK_INT >= 29) {
            rxPermissions.requestEachCombined("android.permission.ACCESS_FINE_LOCATION")
        } else {
            rxPermissions.requestEachCombined("android.permission.ACCESS_FINE_LOCATION")
        }
    }

    private fun showTipDialog(tip: String) {
        // The lazy dialog is a single instance, so it is not shown again while already visible.
        // The new text is then dropped.
        if (tipDialog.isShown) {
            return
        }
        tipDialog.content(tip)
        tipDialog.show(supportFragmentManager)
    }

    override fun onResume() {
        super.onResume()
        if (needLocationPermission()) {
            // While the GPS dialog is up, a resume does not start a second request on top of it.
            if (this::gpsDialog.isInitialized && gpsDialog.isShown) {
                return
            }
            if (!tipDialog.isShown) {
                requestLocationPermission()
            }
        }
    }

    fun isOpenGps(): Boolean {
        // Only the GPS provider is checked, so a device with only network location enabled counts
        // as off here.
        val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    internal fun unGrantedFailed() {
        // Leaves the screen by opening MainActivity on its home item.
        MainActivity.open(R.id.item_home, 0, this)
    }
}
