/*
 * Shows a grabbing-success dialog that closes itself two seconds after show and then tells an
 * optional listener. show posts a delayed message to a main-looper Handler, and handleMessage
 * dismisses the dialog and calls the listener. onDestroyView removes any pending message, so no
 * callback arrives after the view is gone.
 */
package com.yh.td.dialog

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message

import androidx.fragment.app.FragmentManager

import com.yh.lib_ui.fragment.ViewBindingDialogFragment
import com.yh.td.databinding.DialogGrabbingBinding

class GrabbingSuccessDialog : ViewBindingDialogFragment<DialogGrabbingBinding>() {

    override fun initViewBinding(): DialogGrabbingBinding {
        return DialogGrabbingBinding.inflate(layoutInflater)
    }

    override fun initVariables(arguments: Bundle?) {
    }

    override fun initViews() {
    }

    override fun initData() {
    }

    override fun show(manager: FragmentManager) {
        super.show(manager)
        // The delay is 2000 ms; handleMessage ignores the message code.
        mHandler.sendEmptyMessageDelayed(1, 2000)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mHandler.removeCallbacksAndMessages(null)
    }

    private var mListener: Listener? = null
    fun clickListener(listener: Listener): GrabbingSuccessDialog {
        this.mListener = listener
        return this
    }

    val mHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            dismiss()
            mListener?.dismiss()
        }
    }

    interface Listener {
        fun dismiss()
    }

    companion object {
        fun newInstance(): GrabbingSuccessDialog {
            val dialog = GrabbingSuccessDialog()
            return dialog
        }
    }
}
