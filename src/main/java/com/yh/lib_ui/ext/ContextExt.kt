/*
 * Shortcuts for reading string, dimension, drawable, string-array and color resources from a
 * Context or a Fragment. Plain functions that take the Context as a parameter do the same for
 * callers that can't use extension syntax. Colors and drawables go through ContextCompat, and the
 * other lookups go straight to resources.
 */
package com.yh.lib_ui.ext

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ArrayRes
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Format arguments are Strings, spread into getString's varargs; a null one is shown as "null".
 */
fun Context.resString(@StringRes id: Int, vararg formatArgs: String?): String {
    return this.resources.getString(id, *formatArgs)
}

fun Context.resString(@StringRes id: Int): String {
    return this.resources.getString(id)
}

fun Context.resDimen(@DimenRes id: Int): Int {
    // getDimensionPixelOffset truncates the pixel value, so 10.7px gives 10.
    return this.resources.getDimensionPixelOffset(id)
}

fun Context.resDrawable(@DrawableRes id: Int): Drawable? {
    // ContextCompat resolves the drawable with this context's theme, and the result type is
    // nullable.
    return ContextCompat.getDrawable(this, id)
}

fun Context.resStringArray(@ArrayRes id: Int): Array<String> {
    return this.resources.getStringArray(id)
}

fun Context.resColor(@ColorRes id: Int): Int {
    // ContextCompat resolves the color against this context's theme on API 23+ and returns packed
    // ARGB.
    return ContextCompat.getColor(this, id)
}

fun Fragment.resString(@StringRes id: Int): String {
    // Fragment.resources needs the fragment attached to a context and throws IllegalStateException
    // otherwise; every Fragment extension here shares that.
    return this.resources.getString(id)
}

fun Fragment.resString(@StringRes id: Int, vararg formatArgs: String): String {
    // Unlike the Context overload, these format arguments can't be null.
    return this.resources.getString(id, *formatArgs)
}

fun Fragment.resDimen(@DimenRes id: Int): Int {
    return this.resources.getDimensionPixelOffset(id)
}

fun Fragment.resColor(@ColorRes id: Int): Int {
    return ContextCompat.getColor(this.requireContext(), id)
}

fun Fragment.resStringArray(@ArrayRes id: Int): Array<String> {
    return this.resources.getStringArray(id)
}

/**
 * The same lookups with the context as an argument. Their JVM names differ from the extension forms
 * above, which compile to the same parameter lists.
 */
@JvmName("resStringOf")
fun resString(context: Context, @StringRes id: Int, vararg formatArgs: String?): String {
    return context.resString(id, *formatArgs)
}

@JvmName("resDimenOf")
fun resDimen(context: Context, @DimenRes id: Int): Int {
    return context.resDimen(id)
}

@JvmName("resDrawableOf")
fun resDrawable(context: Context, @DrawableRes id: Int): Drawable? {
    return context.resDrawable(id)
}

@JvmName("resColorOf")
fun resColor(context: Context, @ColorRes id: Int): Int {
    return context.resColor(id)
}
