package com.yh.lib_ui.utils;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Screen sizes in pixels. mWindowWidth holds the window width measured by init; it is 0 until then.
 */
public class ScreenUtils {

    public static int mWindowWidth;

    public static void init(Activity activity) {
        mWindowWidth = getWindowWidth(activity);
    }

    public static int getMWindowWidth() {
        return mWindowWidth;
    }

    public static int getWindowWidth(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }
}
