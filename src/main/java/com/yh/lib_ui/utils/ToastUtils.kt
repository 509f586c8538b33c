package com.yh.lib_ui.utils

import android.app.Application
import android.content.Context
import android.widget.Toast

/**
 * Short toasts. toast uses the application given to init, so init must run first.
 */
object ToastUtils {

    private lateinit var application: Application

    fun init(application: Application) {
        this.application = application
    }

    fun toast(message: String) {
        s(application, message)
    }

    fun s(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
