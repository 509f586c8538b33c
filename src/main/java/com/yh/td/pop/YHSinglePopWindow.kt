/*
 * Shows a list of SingleSelectBean options in a popup, with at most one of them marked as
 * selected. setNewListData records which Type the list belongs to, applies the initial selection
 * and installs the rows. A tap moves the selection to that row, redraws the list, reports the Type
 * and the row to the listener, and closes the popup.
 */
package com.yh.td.pop

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.yh.td.R
import com.yh.td.adapter.SinglePopAdapter
import com.yh.td.bean.SingleSelectBean
import razerdp.basepopup.BasePopupWindow

class YHSinglePopWindow(context: Context) : BasePopupWindow(context) {

    fun setNewListData(
        type: Type,
        list: List<SingleSelectBean>,
        selected: SingleSelectBean? = null
    ): YHSinglePopWindow {
        mType = type
        // A null selection is passed straight to the adapter, and it is applied before the new
        // list is installed.
        popAdapter.setSelected(selected)
        popAdapter.setNewInstance(list.toMutableList())
        return this
    }

    private var mListener: OnItemClickListener? = null

    fun listener(listener: OnItemClickListener): YHSinglePopWindow {
        mListener = listener
        return this
    }

    enum class Type {
        CAR_TYPE
    }

    interface OnItemClickListener {
        fun onItemSelect(type: Type, result: SingleSelectBean)
    }

    private lateinit var mRecyclerView: RecyclerView
    /**
     * This stays CAR_TYPE unless setNewListData changes it, and it is the only value the enum has.
     */
    private var mType = Type.CAR_TYPE
    private lateinit var popAdapter: SinglePopAdapter

    init {
        setContentView(createPopupById(R.layout.pop_multiple_select))
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        mRecyclerView = contentView.findViewById(R.id.mRecyclerView)
        popAdapter = SinglePopAdapter()
        mRecyclerView.adapter = popAdapter
        popAdapter.setOnItemClickListener { _, _, position ->
            val checked = popAdapter.data[position]
            popAdapter.setSelected(checked)
            // Every row is redrawn so the old selection's mark is cleared as well as the new one's
            // set.
            popAdapter.notifyDataSetChanged()
            mListener?.onItemSelect(mType, checked)
            dismiss()
        }
    }

}
