/*
 * Shows a list of BaseSelectBean text rows in a popup for one of the Type categories.
 * setNewListData records that category and installs a copy of the list, and setSelected marks an
 * entry in the adapter. Both setters need onViewCreated to have created the adapter first. A tap
 * reports the category together with the tapped entry, then dismisses the popup.
 */
package com.yh.td.pop

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.yh.td.R
import com.yh.td.adapter.TextPopAdapter
import com.yh.td.bean.BaseSelectBean
import razerdp.basepopup.BasePopupWindow

class YHTextPopWindow(context: Context) : BasePopupWindow(context) {
    private val mList = mutableListOf<BaseSelectBean>()
    /**
     * This stays ORDER_MONERY until setNewListData is called, so a tap before then is reported
     * under that key.
     */
    private var mType = Type.ORDER_MONERY

    fun setNewListData(type: Type, list: List<BaseSelectBean>): YHTextPopWindow {
        mType = type
        mList.clear()
        mList.addAll(list)
        textPopAdapter.setNewInstance(list.toMutableList())
        return this
    }

    /**
     * A null argument is passed to the adapter unchanged.
     */
    fun setSelected(selected: BaseSelectBean?): YHTextPopWindow {
        textPopAdapter.setSelected(selected)
        return this
    }

    private var mListener: OnItemClickListener? = null

    fun listener(listener: OnItemClickListener): YHTextPopWindow {
        mListener = listener
        return this
    }

    interface OnItemClickListener {
        fun onItemSelect(type: Type, baseSelectBean: BaseSelectBean)
    }

    private lateinit var mRecyclerView: RecyclerView
    private lateinit var textPopAdapter: TextPopAdapter


    init {
        setContentView(createPopupById(R.layout.pop_text_select))
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        mRecyclerView = contentView.findViewById(R.id.mRecyclerView)
        textPopAdapter = TextPopAdapter()
        mRecyclerView.adapter = textPopAdapter
        // The listener is given the category from the most recent setNewListData call along with
        // the tapped row.
        textPopAdapter.setOnItemClickListener { _, _, position ->
            mListener?.onItemSelect(mType, textPopAdapter.getItemData(position))
            dismiss()
        }
    }

}
