// Stand-in for the Easemob demo layer (com.hyphenate.easeim, not served); it only lets the app's code run:
// activity lifecycle callbacks that the app forwards to; the demo layer needs nothing from them here.
package com.hyphenate.easeim.common.interfaceOrImplement;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class UserActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
