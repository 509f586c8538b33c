/*
 * Shows an agreement prompt as a dialog fragment. One link opens the agreement page in
 * WebViewActivity. Two buttons dismiss the dialog and report which one was pressed through the
 * Listener set by clickListener. Callers chain newInstance().clickListener(...) before showing it.
 */
package com.yh.td.dialog

import android.os.Bundle
import com.yh.lib_ui.fragment.ViewBindingDialogFragment
import com.yh.td.databinding.DialogAgreementBinding
import com.yh.td.view.WebViewActivity

class AgreementDialog : ViewBindingDialogFragment<DialogAgreementBinding>() {

    companion object {
        fun newInstance(): AgreementDialog {

            val dialog = AgreementDialog()

            return dialog
        }
    }

    private var mOnClickListener: Listener? = null

    override fun initViews() {
        initListener()
    }

    override fun initViewBinding(): DialogAgreementBinding {
        return DialogAgreementBinding.inflate(layoutInflater)
    }

    override fun initVariables(bundle: Bundle?) {

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Taps outside the dialog don't close it, so it ends through the buttons.
        setCanceledOnTouchOutside(false)
    }

    override fun initData() {
    }

    private fun initListener() {
        viewBinding.mAg.setOnClickListener {
            WebViewActivity.open("https://driver.freight.example/#/set-agreement", requireContext())
        }
        viewBinding.mLeftButton.setOnClickListener {
            // Dismisses and notifies only while the underlying dialog exists; with no listener
            // set, the button just closes the dialog.
            if (dialog != null) {
                dialog?.dismiss()
                mOnClickListener?.onClick(true)
            }
        }

        viewBinding.mRightButton.setOnClickListener {
            if (dialog != null) {
                dialog?.dismiss()
                mOnClickListener?.onClick(false)
            }
        }

    }


    /**
     * Returns this so the call can be chained after newInstance.
     */
    fun clickListener(mOnClickListener: Listener): AgreementDialog {
        this.mOnClickListener = mOnClickListener

        return this
    }

    interface Listener {
        fun onClick(isLeft: Boolean)
    }

}
