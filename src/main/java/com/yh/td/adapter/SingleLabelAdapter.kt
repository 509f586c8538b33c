/*
 * Holds checkbox labels where at most one can be checked at a time, and reads back the checked
 * codes or labels.
 */
package com.yh.td.adapter

import android.widget.CheckBox
import android.widget.CompoundButton
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yh.td.R
import com.yh.td.bean.LabelBeanItem

class SingleLabelAdapter : BaseQuickAdapter<LabelBeanItem, BaseViewHolder>(R.layout.item_driver_lable) {
    override fun convert(holder: BaseViewHolder, item: LabelBeanItem) {
        holder.setText(R.id.cb, item.label)
        // The old listener is removed before isChecked is set, so a recycled row does not fire its
        // previous item's handler.
        holder.getView<CheckBox>(R.id.cb).setOnCheckedChangeListener(null)
        holder.getView<CheckBox>(R.id.cb).isChecked = item.checked
        holder.getView<CheckBox>(R.id.cb).setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                // Checking a box unchecks all the others, while unchecking it leaves the others as
                // they are.
                data?.forEach {
                    if (it == item) {
                        it.checked = isChecked
                    } else if (isChecked) {
                        it.checked = false
                    }
                    notifyDataSetChanged()
                }
            }
        })
    }

    fun getIds(): MutableList<String> {
        val mList = ArrayList<String>()
        data?.forEach {
            if (it.checked) {
                mList.add(it.code)
            }
        }
        return mList
    }

    /**
     * Checked labels are joined with "、" in list order; with none checked the result is empty.
     */
    fun getContents(): String {
        val mList = ArrayList<String>()
        data?.forEach {
            if (it.checked) {
                mList.add(it.label)
            }
        }
        return mList.joinToString("、")
    }
}
