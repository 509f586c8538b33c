/*
 * Shows a list of BaseSelectBean entries in a popup and reports which one the user taps. The init
 * block installs the layout, and onViewCreated then builds the RecyclerView adapter, click handler
 * and row dividers. The chained setters write into that adapter, so they only work once
 * onViewCreated has run. Tapping a row sends that entry to the listener and then closes the popup.
 */
package com.yh.td.pop

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.yh.td.R
import com.yh.td.adapter.TextPopAdapter
import com.yh.td.bean.BaseSelectBean
import com.yh.td.bean.FirstBaseSelectBean
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import razerdp.basepopup.BasePopupWindow

class YHRefusePopWindow(context: Context) : BasePopupWindow(context) {
    private val mList = mutableListOf<BaseSelectBean>()

    /**
     * The adapter gets its own mutable copy of the list while mList is refilled in step, and the
     * method returns this so calls can be chained.
     */
    fun setNewListData(list: List<BaseSelectBean>): YHRefusePopWindow {
        mList.clear()
        mList.addAll(list)
        textPopAdapter.setNewInstance(list.toMutableList())
        return this
    }

    /**
     * When called with no argument, FirstBaseSelectBean is marked as the selected entry.
     */
    fun setSelected(selected: BaseSelectBean = FirstBaseSelectBean): YHRefusePopWindow {
        textPopAdapter.setSelected(selected)
        return this
    }

    private var mListener: OnItemClickListener? = null

    fun listener(listener: OnItemClickListener): YHRefusePopWindow {
        mListener = listener
        return this
    }

    interface OnItemClickListener {
        fun onItemSelect(baseSelectBean: BaseSelectBean)
    }

    private lateinit var mRecyclerView: RecyclerView
    /**
     * This adapter is assigned in onViewCreated, so any setter that runs before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var textPopAdapter: TextPopAdapter

    init {
        setContentView(createPopupById(R.layout.pop_text_select))
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        mRecyclerView = contentView.findViewById(R.id.mRecyclerView)
        textPopAdapter = TextPopAdapter()
        mRecyclerView.adapter = textPopAdapter
        // The listener receives the tapped entry before the popup is dismissed, and with no
        // listener set a tap just closes the popup.
        textPopAdapter.setOnItemClickListener { _, _, position ->
            mListener?.onItemSelect(textPopAdapter.getItemData(position))
            dismiss()
        }
        // Adds a divider between rows, with its colour and height taken from resources.
        mRecyclerView.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(context)
                .colorResId(R.color.ui_driver)
                .sizeResId(R.dimen.dp_1)
                .build()
        )
    }

}
