package com.yh.lib_ui.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.bz.baselibiary.laoding.BaseLoadingView
import com.yh.lib_ui.R

/**
 * The dialog shown while work runs. Its content comes from the BaseLoadingView of createLoadingView,
 * animated while the dialog is started. Neither back nor a touch outside closes it; key presses go
 * to hookOnKeyDown when one is set, and a true answer consumes the key.
 */
open class BaseLoadingDialog : DialogFragment() {

    var hookOnKeyDown: HookOnKeyDown? = null

    /**
     * True from show until hide or dismissal, so repeated show calls add the dialog only once.
     */
    private var showing = false

    private val loadingView: BaseLoadingView by lazy { createLoadingView() }

    init {
        isCancelable = false
    }

    open fun createLoadingView(): BaseLoadingView = DefaultLoadingView()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setOnKeyListener { _, keyCode, event ->
            event.action == KeyEvent.ACTION_DOWN && hookOnKeyDown?.onKeyDown(keyCode, event) == true
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return loadingView.createContentView(requireContext(), inflater, container)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        loadingView.startAnimation()
    }

    override fun onStop() {
        loadingView.endAnimation()
        super.onStop()
    }

    fun show(manager: FragmentManager) {
        if (showing) return
        showing = true
        show(manager, javaClass.simpleName)
    }

    fun hide() {
        if (!showing) return
        showing = false
        dismissAllowingStateLoss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        showing = false
    }

    abstract class HookOnKeyDown {
        abstract fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean
    }

    /**
     * A spinning ProgressBar over a "加载中..." label; the spinner runs only while it is visible.
     */
    private class DefaultLoadingView : BaseLoadingView {
        private var progressBar: ProgressBar? = null

        override fun createContentView(context: Context, inflater: LayoutInflater, container: ViewGroup?): View {
            val view = inflater.inflate(R.layout.ui_dialog_loading, container, false)
            progressBar = view.findViewById(R.id.mProgressBar)
            return view
        }

        override fun startAnimation() {
            progressBar?.visibility = View.VISIBLE
        }

        override fun endAnimation() {
            progressBar?.visibility = View.INVISIBLE
        }
    }
}
