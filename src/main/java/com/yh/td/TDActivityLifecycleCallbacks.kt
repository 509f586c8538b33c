/*
 * Passes every activity lifecycle callback to the wrapped UserActivityLifecycleCallbacks and adds
 * location tracking on resume. It acts when any activity other than SplashActivity or
 * GuideActivity resumes with fine location permission granted. It then starts LocationService and
 * registers mOnLocationChangeListener. For a logged-in user, each location is copied into
 * LoginActivity's static fields and then posted through the shared ApplicationViewModel.
 */
package com.yh.td

import android.Manifest
import android.app.Activity
import android.os.Bundle
import androidx.core.app.ActivityCompat
import com.baidu.location.BDLocation
import com.bz.lib_uesr.ui.LoginActivity
import com.hyphenate.easeim.common.interfaceOrImplement.UserActivityLifecycleCallbacks
import com.yh.td.service.LocationService
import com.yh.td.utils.LocUser
import com.yh.td.viewModel.ApplicationViewModel

class TDActivityLifecycleCallbacks(private val mUserActivityLifecycleCallbacks: UserActivityLifecycleCallbacks) :
    android.app.Application.ActivityLifecycleCallbacks {

    /**
     * Taken from the application-wide provider, so every post goes to one shared instance rather
     * than a per-activity model.
     */
    private val viewModel = Application.getInstance().getAppViewModelProvider()[ApplicationViewModel::class.java]
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        mUserActivityLifecycleCallbacks.onActivityCreated(activity, savedInstanceState)
    }

    override fun onActivityStarted(activity: Activity) {
        mUserActivityLifecycleCallbacks.onActivityStarted(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        mUserActivityLifecycleCallbacks.onActivityResumed(activity)
        // Splash and guide screens never start tracking; it begins only from later screens.
        if (activity !is SplashActivity && activity !is GuideActivity) {
            if (ActivityCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == android.content.pm.PackageManager.PERMISSION_GRANTED
            ) {
                LocationService.startService(activity)
                // The listener is registered on every qualifying resume, not just the first.
                LocationService.registerListener(mOnLocationChangeListener)
            }
        }
    }

    override fun onActivityPaused(activity: Activity) {
        mUserActivityLifecycleCallbacks.onActivityPaused(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        mUserActivityLifecycleCallbacks.onActivityStopped(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        mUserActivityLifecycleCallbacks.onActivitySaveInstanceState(activity, outState)
    }

    override fun onActivityDestroyed(activity: Activity) {
        mUserActivityLifecycleCallbacks.onActivityDestroyed(activity)
    }

    /**
     * Initialized during construction, so it is ready before any lifecycle callback can run.
     */
    private val mOnLocationChangeListener: LocationService.OnLocationChangeListener =
        object : LocationService.OnLocationChangeListener {
            override fun onReceiveLocation(location: BDLocation) {
                // Locations are ignored while logged out. The static fields are updated before
                // postLocation is called.
                if (LocUser.isLogin()) {
                    LoginActivity.mLat = location.latitude
                    LoginActivity.mLon = location.longitude
                    LoginActivity.mCityCode = location.cityCode
                    LoginActivity.mCityName = location.city
                    viewModel.postLocation()
                }
            }
        }
}
