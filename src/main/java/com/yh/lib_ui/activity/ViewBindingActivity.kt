package com.yh.lib_ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.yh.lib_ui.dialog.BaseLoadingDialog

/**
 * Base screen built from a view binding. onCreate sets the window background, inflates the binding
 * with initViewBinding, sets its root as the content view, then calls initVariables, initViews and
 * initData in that order.
 */
abstract class ViewBindingActivity<T : ViewBinding> : AppCompatActivity() {

    /**
     * Set in onCreate before initVariables runs. The getter's JVM name is moved off getViewBinding
     * so that the function below can sit beside it for callers that use the getter form.
     */
    @get:JvmName("viewBinding")
    lateinit var viewBinding: T
        private set

    fun getViewBinding(): T = viewBinding

    private var loadingDialog: BaseLoadingDialog? = null

    abstract fun initViewBinding(): T

    abstract fun initVariables()

    abstract fun initViews()

    abstract fun initData()

    /**
     * A color resource for the window background; NO_BACKGROUND leaves the theme's background.
     */
    open fun getWindowBackgroundColorId(): Int = android.R.color.white

    /**
     * Made by showLoadingDialog when no loading dialog is showing.
     */
    open fun createLoadingDialog(): BaseLoadingDialog = BaseLoadingDialog()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val colorId = getWindowBackgroundColorId()
        if (colorId != NO_BACKGROUND) {
            window.setBackgroundDrawableResource(colorId)
        }
        viewBinding = initViewBinding()
        setContentView(viewBinding.root)
        initVariables()
        initViews()
        initData()
    }

    /**
     * Does nothing while the loading dialog is already showing.
     */
    fun showLoadingDialog() {
        val dialog = loadingDialog ?: createLoadingDialog().also { loadingDialog = it }
        dialog.show(supportFragmentManager)
    }

    /**
     * The hidden dialog is let go: its removal may still be pending, so the next show makes a new one.
     */
    fun hideLoadingDialog() {
        loadingDialog?.hide()
        loadingDialog = null
    }

    companion object {
        const val NO_BACKGROUND = -2
    }
}
