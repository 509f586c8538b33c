package com.yh.lib_ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding

/**
 * Base dialog built from a view binding. Once the view is created, initVariables (with the saved
 * state), initViews and initData run in that order; initWindow runs on every start, when the
 * dialog's window is in place.
 */
abstract class ViewBindingDialogFragment<T : ViewBinding> : DialogFragment() {

    lateinit var viewBinding: T
        private set

    abstract fun initViewBinding(): T

    abstract fun initVariables(bundle: Bundle?)

    abstract fun initViews()

    abstract fun initData()

    /**
     * The layout that initViewBinding inflates, for subclasses that name it; 0 when none is named.
     * The view itself always comes from initViewBinding.
     */
    open fun getLayoutId(): Int = 0

    /**
     * Sizes and places the window, through configWindow. By default the theme's dialog size stays.
     */
    open fun initWindow() {
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = initViewBinding()
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initVariables(savedInstanceState)
        initViews()
        initData()
    }

    override fun onStart() {
        super.onStart()
        initWindow()
    }

    /**
     * width and height are pixels or the LayoutParams constants MATCH_PARENT (-1) and WRAP_CONTENT
     * (-2).
     */
    fun configWindow(gravity: Int, width: Int, height: Int) {
        dialog?.window?.let {
            it.setGravity(gravity)
            it.setLayout(width, height)
        }
    }

    fun setCanceledOnTouchOutside(cancel: Boolean) {
        dialog?.setCanceledOnTouchOutside(cancel)
    }

    open fun show(manager: FragmentManager) {
        show(manager, javaClass.simpleName)
    }
}
