package com.yh.lib_ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.yh.lib_ui.dialog.BaseLoadingDialog

/**
 * Base page built from a view binding. The view comes from initViewBinding; initVariables (with the
 * saved state) and initViews run once it is created. lazyInitData runs on the first resume, that is
 * when the page first becomes visible (a pager resumes only its current page), and again on the
 * next resume after restLazyLoaded or after the view is rebuilt.
 */
abstract class ViewBindingFragment<T : ViewBinding> : Fragment() {

    lateinit var viewBinding: T
        private set

    private var lazyLoaded = false

    private var loadingDialog: BaseLoadingDialog? = null

    abstract fun initViewBinding(): T

    abstract fun initVariables(bundle: Bundle?)

    abstract fun initViews()

    abstract fun lazyInitData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = initViewBinding()
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initVariables(savedInstanceState)
        initViews()
    }

    override fun onResume() {
        super.onResume()
        if (!lazyLoaded) {
            lazyLoaded = true
            lazyInitData()
        }
    }

    /**
     * Makes lazyInitData run again on the next resume; called before super.onResume() it reloads
     * on this one.
     */
    fun restLazyLoaded() {
        lazyLoaded = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        lazyLoaded = false
    }

    fun showLoadingDialog() {
        val dialog = loadingDialog ?: BaseLoadingDialog().also { loadingDialog = it }
        dialog.show(childFragmentManager)
    }

    /**
     * The hidden dialog is let go: its removal may still be pending, so the next show makes a new one.
     */
    fun hideLoadingDialog() {
        loadingDialog?.hide()
        loadingDialog = null
    }
}
