/*
 * Builds one car-brand row for a sectioned FlexibleAdapter list by pairing a CarBrand with the
 * HoderCarHeader whose section it belongs to. The adapter asks for the layout and gets the
 * ViewHolder through createViewHolder, then bindViewHolder writes the brand name into that
 * holder's text view. Item identity follows the CarBrand alone, so the header plays no part in
 * equality.
 */
package com.yh.td.adapter.holder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.yh.td.R
import com.yh.td.bean.CarBrand

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.ISectionable
import eu.davidea.viewholders.FlexibleViewHolder

class HolderCar( item: CarBrand,header:HoderCarHeader) :
    AbstractFlexibleItem<HolderCar.ViewHolder>(),
    ISectionable<HolderCar.ViewHolder, HoderCarHeader> {
    /**
     * This is a var because the adapter may reassign the section through setHeader.
     */
    var carHeaderItem: HoderCarHeader = header
    var carItem: CarBrand = item
    override fun getHeader(): HoderCarHeader? {
        return carHeaderItem
    }

    override fun setHeader(header: HoderCarHeader) {
        carHeaderItem = header
    }

    override fun createViewHolder(
        view: View?,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?
    ): ViewHolder? {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any?>?
    ) {
        holder?.bindDatas(carItem.name)
    }

    class ViewHolder(view: View?, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?) :
        FlexibleViewHolder(view, adapter) {
        var title: TextView

        init {
            // Makes the row span every column when the list uses a grid or staggered layout.
            setFullSpan(true)
            title=view?.findViewById<View>(R.id.textView) as TextView
        }
        fun bindDatas(name: String?) {
            title?.text=name
        }

        override fun onClick(view: View) {
            super.onClick(view)
        }
    }

    /**
     * Rests on CarBrand's own equals, so two rows under different headers can still compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other is HolderCar) {
            return carItem == other.carItem
        }
        return false
    }

    override fun hashCode(): Int {
        return carItem.hashCode()
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_car_list;
    }
}
