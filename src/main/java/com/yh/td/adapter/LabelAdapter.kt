/*
 * Shows selectable labels as checkboxes and writes each change back into its LabelBeanItem, so ids
 * and getContents can read the selection straight from data.
 */
package com.yh.td.adapter

import android.widget.CheckBox

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yh.td.R
import com.yh.td.bean.LabelBeanItem

class LabelAdapter : BaseQuickAdapter<LabelBeanItem, BaseViewHolder>(R.layout.item_driver_lable, null) {
    override fun convert(holder: BaseViewHolder, item: LabelBeanItem) {
        holder.setText(R.id.cb, item.label)
        // The old listener is cleared before isChecked is set; otherwise a recycled checkbox would
        // write this item's state into the item it showed before.
        holder.getView<CheckBox>(R.id.cb).setOnCheckedChangeListener(null)
        holder.getView<CheckBox>(R.id.cb).isChecked = item.checked
        holder.getView<CheckBox>(R.id.cb).setOnCheckedChangeListener { _, isChecked -> item.checked = isChecked }
    }

    /**
     * Collects the codes of checked items in list order, and is empty when nothing is checked.
     */
    val ids: MutableList<String> get() {
        val ids = arrayListOf<String>()
        data?.let {
            for (bean in it) {
                if (bean.checked) {
                    ids.add(bean.code)
                }
            }
        }

        return ids
    }

    fun getContents(): String {
        val list = arrayListOf<String>()
        data?.let {
            for (bean in it) {
                if (bean.checked) {
                    list.add(bean.label)
                }
            }
        }
        // For checked labels A and C this yields A、C; with no selection it gives an empty string.
        return list.joinToString(separator = "、")
    }
}
