/*
 * Shows a bottom dialog of string options, 90% of the window wide, and reports the choice through
 * SelectedClickListener. newInstance stores the strings in the fragment arguments under "list".
 * initVariables reads them back into list, and initData hands a copy to the adapter. Item taps and
 * the cancel button both end in onSelected, so the listener must tell them apart by position.
 */
package com.yh.td.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jianyuan.retail.adapter.TypeSelectAdapter
import com.yh.lib_ui.ext.resColor
import com.yh.lib_ui.fragment.ViewBindingDialogFragment
import com.yh.lib_ui.utils.ScreenUtils
import com.yh.td.R
import com.yh.td.databinding.DialogBottomPhotoSelectBinding
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

/**
 *  参数列表通用选择 底部Dialog
 */
class BottomPhotoSelectDialog : ViewBindingDialogFragment<DialogBottomPhotoSelectBinding>() {

    companion object {
        fun newInstance(list: ArrayList<String>): BottomPhotoSelectDialog {
            val args =
                Bundle()
            // Kept in arguments rather than a field, so the options travel with the fragment's
            // saved state.
            args.putStringArrayList("list", list)

            val dialog = BottomPhotoSelectDialog()
            dialog.arguments = args
            return dialog
        }
    }

    private var selectedClickListener: SelectedClickListener? = null

    private var typeAdapter: TypeSelectAdapter = TypeSelectAdapter()

    private var list: List<String>? = null


    override fun initViews() {

        viewBinding.mCancle.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Cancel reports an empty string with position -1, which no real row can have.
                selectedClickListener?.onSelected("", -1)
                dismiss()
            }

        })

        //列表数据初始化
        viewBinding.recyclerview.layoutManager = LinearLayoutManager(context)
        viewBinding.recyclerview.adapter = typeAdapter
        viewBinding.recyclerview.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(
                context
            )
                .color(resColor(R.color.ui_driver))
                .sizeResId(R.dimen.dp_1)
                .build()
        )
        //列表item点击
        typeAdapter.setOnItemClickListener { _, _, position ->
            selectedClickListener?.let {
                dismiss()
                // Looks the string up in list, not the adapter, which holds a copy of the same
                // strings in the same order.
                it.onSelected(list!![position], position)
            }
        }
    }

    override fun initWindow() {
        // A 1080-pixel-wide window, for example, gives a dialog width of 972 after the 0.9 factor
        // and truncation.
        configWindow(Gravity.BOTTOM, (ScreenUtils.getWindowWidth(requireActivity()) * 0.9).toInt(), -2)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setCanceledOnTouchOutside(false)
    }

    override fun initData() {
        // Passes null to the adapter if the arguments held no list.
        typeAdapter.setNewInstance(list?.toMutableList())
    }

    override fun initViewBinding(): DialogBottomPhotoSelectBinding {
        return DialogBottomPhotoSelectBinding.inflate(layoutInflater)
    }

    override fun initVariables(bundle: Bundle?) {
        arguments?.let {
            list = it.getStringArrayList("list")
        }
    }

    fun selectedListener(selectedClickListener: SelectedClickListener): BottomPhotoSelectDialog {
        this.selectedClickListener = selectedClickListener
        return this
    }

    interface SelectedClickListener {
        fun onSelected(content: String, position: Int)
    }
}
