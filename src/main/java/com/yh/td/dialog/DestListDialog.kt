/*
 * Lets the user check at most one destination and confirm it through a listener. After
 * newInstance, setupList fills the adapter and setupListener registers the callback; both return
 * the dialog so the calls can be chained. Row taps change the beans' checked flags, and the right
 * button reads those flags back.
 */
package com.yh.td.dialog

import android.os.Bundle

import com.yh.lib_ui.fragment.ViewBindingDialogFragment
import com.yh.lib_ui.utils.ToastUtils
import com.yh.td.adapter.DestListAdapter
import com.yh.td.bean.DestResultBean
import com.yh.td.databinding.DialogDestListBinding

class DestListDialog : ViewBindingDialogFragment<DialogDestListBinding>() {

    private val destListAdapter = DestListAdapter()

    override fun initViewBinding(): DialogDestListBinding {
        return DialogDestListBinding.inflate(layoutInflater)
    }

    override fun initVariables(arguments: Bundle?) {
    }

    override fun initViews() {
        viewBinding.recyclerview.adapter = destListAdapter
        destListAdapter.setOnItemClickListener { adapter, view, position ->
            val cheched = !destListAdapter.data[position].checked
            // The new state is read before every row is cleared, so tapping a row that is already
            // checked unchecks it and leaves no row checked.
            destListAdapter.data.forEach { it.checked = false }
            destListAdapter.data[position].checked = cheched
            // Any row's flag may have changed, so the whole list is redrawn.
            destListAdapter.notifyDataSetChanged()
        }
        viewBinding.mRightButton.setOnClickListener {
            // The first checked item is reported and the dialog closes; with none checked a toast
            // shows and the dialog stays open.
            for (data in destListAdapter.data) {
                if (data.checked) {
                    listenr?.onSure(data)
                    dismiss()
                    return@setOnClickListener
                }
            }
            ToastUtils.s(requireContext(), "请选择目的地！")
        }
        viewBinding.mLeftButton.setOnClickListener {
            dismiss()
        }
    }

    fun setupList(data: MutableList<DestResultBean>): DestListDialog {
        destListAdapter.setNewInstance(data)
        return this
    }

    override fun initData() {
    }

    /**
     * Null until setupListener is called; the right button still dismisses the dialog but reports
     * nothing.
     */
    private var listenr: Listener? = null

    fun setupListener(listenr: Listener): DestListDialog {
        this.listenr = listenr
        return this
    }

    interface Listener {
        fun onSure(destResultBean: DestResultBean)
    }

    companion object {
        fun newInstance(): DestListDialog {
            return DestListDialog()
        }
    }
}
