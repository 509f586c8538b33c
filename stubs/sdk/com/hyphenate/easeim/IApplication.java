// Stand-in for the Easemob demo layer (com.hyphenate.easeim, not served); it only lets the app's code run:
// what the demo layer asks of the app's Application.
package com.hyphenate.easeim;

import android.app.Application;

import com.hyphenate.easeim.common.interfaceOrImplement.UserActivityLifecycleCallbacks;

public interface IApplication {
    Application getInstance();

    UserActivityLifecycleCallbacks getLifecycleCallbacks();
}
