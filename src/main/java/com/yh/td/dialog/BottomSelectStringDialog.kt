/*
 * Shows a list of strings in a full-width dialog at the bottom of the screen and reports the
 * picked string and its index to a listener. The list travels through the fragment arguments under
 * "list": newInstance stores it, initVariables reads it back, and initData gives the adapter a
 * copy. Row taps do nothing until a listener is attached with selectedListener. Cancel reports an
 * empty string with position -1.
 */
package com.yh.td.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager

import androidx.recyclerview.widget.LinearLayoutManager

import com.jianyuan.retail.adapter.TypeSelectAdapter2
import com.yh.lib_ui.ext.resColor
import com.yh.lib_ui.fragment.ViewBindingDialogFragment
import com.yh.td.R
import com.yh.td.databinding.DialogBottomSelectBinding
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import java.util.ArrayList

/**
 * 底部弹出框
 */
class BottomSelectStringDialog : ViewBindingDialogFragment<DialogBottomSelectBinding>() {

    private var selectedClickListener: SelectedClickListener? = null

    private var list: List<String>? = null

    private var typeAdapter = TypeSelectAdapter2()

    override fun initVariables(bundle: Bundle?) {
        arguments?.let {
            // Stays null when no arguments were set, and initData then passes null to the adapter.
            list = it.getStringArrayList("list")
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_bottom_select
    }

    override fun initViews() {
        viewBinding.mCancle.setOnClickListener {
            // Empty content with position -1 marks a cancel, so callers can tell it apart from a
            // real pick at index 0 or above.
            selectedClickListener?.onSelected("", -1)
            dismiss()
        }

        viewBinding.recyclerview.layoutManager = LinearLayoutManager(context)
        viewBinding.recyclerview.adapter = typeAdapter
        viewBinding.recyclerview.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(context)
                .color(resColor(R.color.ui_driver)).sizeResId(R.dimen.dp_1)
                .build()
        )

        typeAdapter.setOnItemClickListener { adapter, view, position ->
            selectedClickListener?.let {
                dismiss()
                // The adapter was filled from this same list, so list[position] is the tapped
                // row's text.
                it.onSelected(list!!.get(position), position)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Touching outside does not close the dialog; the Cancel button and row taps do.
        setCanceledOnTouchOutside(false)
    }

    override fun initWindow() {
        configWindow(Gravity.BOTTOM, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun initData() {
        // toMutableList makes a new list, so the adapter does not share the list it was given.
        typeAdapter.setNewInstance(list?.toMutableList())
    }

    fun selectedListener(selectedClickListener: SelectedClickListener): BottomSelectStringDialog {
        this.selectedClickListener = selectedClickListener
        return this
    }

    interface SelectedClickListener {
        fun onSelected(content: String, position: Int)
    }

    override fun initViewBinding(): DialogBottomSelectBinding {
        return DialogBottomSelectBinding.inflate(layoutInflater)
    }

    companion object {
        fun newInstance(list: ArrayList<String>): BottomSelectStringDialog {
            val args = Bundle()
            args.putStringArrayList("list", list)
            val fragment = BottomSelectStringDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
