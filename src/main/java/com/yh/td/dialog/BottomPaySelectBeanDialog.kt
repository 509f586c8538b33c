/*
 * Shows a bottom sheet that lists SingleSelectBean options and reports the tapped one. setupData
 * loads the list straight into the adapter, which exists from construction, so it can be called
 * before the dialog is shown. initViews then attaches that adapter to the RecyclerView and wires
 * the cancel and item taps to the SelectedClickListener from selectedListener. Both setters return
 * this for chaining.
 */
package com.yh.td.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.yh.lib_ui.ext.resColor
import com.yh.lib_ui.fragment.ViewBindingDialogFragment
import com.yh.td.R
import com.yh.td.adapter.TypeSelectAdapter3
import com.yh.td.bean.SingleSelectBean
import com.yh.td.databinding.DialogPayBottomSelectBinding
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

/**
 *  参数列表通用选择 底部Dialog
 */
class BottomPaySelectBeanDialog :
    ViewBindingDialogFragment<DialogPayBottomSelectBinding>() {

    companion object {
        fun newInstance(): BottomPaySelectBeanDialog {
            val dialog = BottomPaySelectBeanDialog()
            return dialog
        }
    }

    private var selectedClickListener: SelectedClickListener? = null

    private var typeAdapter: TypeSelectAdapter3 = TypeSelectAdapter3()

    override fun initViews() {

        viewBinding.mCancle.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Cancel calls onCancel, whose body here is empty, and closes the dialog even when
                // no listener is set.
                selectedClickListener?.onCancel()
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
                // Runs only when a listener is set, otherwise taps do nothing; the dialog closes
                // before the bean at that adapter position is passed on.
                dismiss()
                it.onSelected(typeAdapter.data[position], position)
            }
        }
    }

    override fun initVariables(bundle: Bundle?) {
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_bottom_select
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setCanceledOnTouchOutside(false)
    }

    override fun initWindow() {
        // -1 and -2 equal Android's MATCH_PARENT and WRAP_CONTENT, giving a full-width window as
        // tall as its content, pinned to the bottom.
        configWindow(Gravity.BOTTOM, -1, -2)
    }

    override fun initViewBinding(): DialogPayBottomSelectBinding {
        return DialogPayBottomSelectBinding.inflate(layoutInflater)
    }


    fun setupData(list: List<SingleSelectBean>): BottomPaySelectBeanDialog {
        // Copies into a new mutable list, so later changes to the caller's list don't reach the
        // adapter.
        typeAdapter.setNewInstance(list.toMutableList())
        return this
    }

    override fun initData() {

    }

    fun selectedListener(selectedClickListener: SelectedClickListener): BottomPaySelectBeanDialog {
        this.selectedClickListener = selectedClickListener
        return this
    }

    abstract class SelectedClickListener {


        abstract fun onSelected(selectBean: SingleSelectBean, position: Int)


        fun onCancel() {

        }

    }
}
