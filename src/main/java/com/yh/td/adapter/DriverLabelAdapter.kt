/*
 * Shows driver labels as checkboxes whose toggles write straight into each item's checked flag, so
 * the adapter's data list holds the selection state. ids reads back the codes of the checked
 * items, and contents joins the item names.
 */
package com.yh.td.adapter

import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yh.td.R
import com.yh.td.bean.DriverLabelBeanItem

class DriverLabelAdapter : BaseQuickAdapter<DriverLabelBeanItem, BaseViewHolder>(R.layout.item_driver_lable) {
    override fun convert(holder: BaseViewHolder, item: DriverLabelBeanItem) {
        holder.setText(R.id.cb,item.name)
        // Clearing the listener first stops a recycled holder's old listener from writing this
        // item's checked state into the item it showed before.
        holder.getView<CheckBox>(R.id.cb).setOnCheckedChangeListener(null)
        holder.getView<CheckBox>(R.id.cb).isChecked = item.checked
        holder.getView<CheckBox>(R.id.cb).setOnCheckedChangeListener { buttonView, isChecked ->
            item.checked = isChecked
        }
    }

    val ids: MutableList<String>
        get() {
            val result = arrayListOf<String>()
            data?.forEach {

                if (it.checked) {
                    result.add(it.code)
                }
            }
            return result
        }


    /**
     * Joins every item's name, checked or not, with "、". It stays an empty string when data is
     * null.
     */
    val contents: String
        get() {
            var result = ""
            data?.let {
                result = it.joinToString ("、"){ i-> i.name}
            }
            return result
        }
}
