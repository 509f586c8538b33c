/*
 * Presents SingleSelectBean options in a full-width bottom dialog and hands the tapped bean to
 * SelectedClickListener. The adapter is created with the fragment, so setupData can fill it before
 * show. initViews binds it to the RecyclerView, adds dividers sized by dp_1, and routes cancel and
 * item taps to the listener set by selectedListener. initData does no loading, so data comes only
 * from setupData.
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
import com.yh.td.databinding.DialogBottomSelectBinding
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

/**
 *  参数列表通用选择 底部Dialog
 */
class BottomSelectBeanDialog :
    ViewBindingDialogFragment<DialogBottomSelectBinding>() {

    companion object {
        fun newInstance(): BottomSelectBeanDialog {
            val dialog = BottomSelectBeanDialog()
            return dialog
        }
    }

    private var selectedClickListener: SelectedClickListener? = null

    private var typeAdapter: TypeSelectAdapter3 = TypeSelectAdapter3()

    override fun initViews() {

        viewBinding.mCancle.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // onCancel has an empty body here; cancel still dismisses whether or not a
                // listener exists.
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
                // Dismisses before notifying; with no listener set, the whole block is skipped and
                // the dialog stays open.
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
        // Taps outside the sheet leave it open, so it closes through cancel, an item tap or
        // another dismiss call.
        setCanceledOnTouchOutside(false)
    }

    override fun initWindow() {
        configWindow(Gravity.BOTTOM, -1, -2)
    }

    override fun initViewBinding(): DialogBottomSelectBinding {
        return DialogBottomSelectBinding.inflate(layoutInflater)
    }


    fun setupData(list: List<SingleSelectBean>): BottomSelectBeanDialog {
        // Replaces any earlier list, and the copy decouples the adapter from later edits to the
        // caller's list.
        typeAdapter.setNewInstance(list.toMutableList())
        return this
    }

    override fun initData() {

    }

    fun selectedListener(selectedClickListener: SelectedClickListener): BottomSelectBeanDialog {
        this.selectedClickListener = selectedClickListener
        return this
    }

    abstract class SelectedClickListener {


        abstract fun onSelected(selectBean: SingleSelectBean, position: Int)


        fun onCancel() {

        }

    }
}
