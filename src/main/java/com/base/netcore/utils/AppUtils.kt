/*
 * Reads this app's version name and version code from its own package info; a missing version name
 * becomes an empty string.
 */
package com.base.netcore.utils

import android.content.Context

object AppUtils {
    fun getVerName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    @Suppress("DEPRECATION")
    fun getVerCode(context: Context): Int =
        context.packageManager.getPackageInfo(context.packageName, 0).versionCode
}
