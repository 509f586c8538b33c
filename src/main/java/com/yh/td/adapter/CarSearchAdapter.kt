/*
 * Shows CarBrand names in a list that is filtered locally through the Filterable interface.
 * setLocDatas supplies the full source list. Each getFilter call returns a new CarSearchFilter.
 * Its performFiltering keeps the brands that iSearchRule accepts for the typed text, and
 * publishResults replaces the displayed data with that subset.
 */
package com.yh.td.adapter

import android.text.TextUtils
import android.widget.Filter
import android.widget.Filterable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yh.td.R
import com.yh.td.bean.CarBrand
import com.yh.td.utils.search.DefaultSearchRule
import com.yh.td.utils.search.ISearchRule

class CarSearchAdapter : BaseQuickAdapter<CarBrand, BaseViewHolder>(R.layout.item_car_list),Filterable{

    /**
     * Unfiltered source. Until setLocDatas is called it is empty, so every query finds nothing.
     */
    private var locDatas: List<CarBrand> = ArrayList()

    private var iSearchRule: ISearchRule = DefaultSearchRule()

    override fun getFilter(): Filter {
        return CarSearchFilter()
    }

    fun setLocDatas(locDatas: List<CarBrand> ) {
        this.locDatas = locDatas
    }

    override fun convert(holder: BaseViewHolder, item: CarBrand) {
        holder.setText(R.id.textView,item.name)
    }

    private inner class CarSearchFilter : Filter() {

        override fun performFiltering(constraint: CharSequence): FilterResults {
            val results = FilterResults()
            val filterList: ArrayList<CarBrand>
            // An empty query yields an empty list rather than all brands, so clearing the search
            // empties the displayed list.
            if (TextUtils.isEmpty(constraint)) {
                filterList = ArrayList<CarBrand>()
            } else {
                filterList = ArrayList<CarBrand>()
                for (contact in locDatas) {//本地查询
                    var key = contact.getSourceKey()
                    // 查询匹配
                    if (iSearchRule.accept(constraint, key, contact.getLetters())) {
                        filterList.add(contact);
                    }
                }
            }
            results.values = filterList
            results.count = filterList.size
            return results
        }

        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            // The results are copied into a new mutable list before being handed to the adapter,
            // so the adapter does not share the filter's list.
            setNewInstance((results.values as List<CarBrand>).toMutableList())
            notifyDataSetChanged()
        }
    }

}
