/*
 * Inflates the collection dialog and gives its two buttons empty click handlers, so tapping either
 * one does nothing and does not close the dialog; it reads no arguments and loads no data.
 */
package com.yh.td.dialog

import android.os.Bundle

import com.yh.lib_ui.fragment.ViewBindingDialogFragment
import com.yh.td.databinding.DialogCollectionBinding

class CollectionDialog : ViewBindingDialogFragment<DialogCollectionBinding>() {
    override fun initViewBinding(): DialogCollectionBinding {
        return DialogCollectionBinding.inflate(layoutInflater)
    }

    override fun initVariables(arguments: Bundle?) {}

    override fun initViews() {
        viewBinding.mRightButton.setOnClickListener { }
        viewBinding.mLeftButton.setOnClickListener { }
    }

    override fun initData() {
    }
}
