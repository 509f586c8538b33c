/*
 * Supplies the section header row for a FlexibleAdapter list. Each instance carries one letter and
 * inflates car_header_item, and its holder writes that letter into the title view. Equality and
 * hash both rest on the letter alone, so the adapter treats two headers with the same letter as
 * the same item.
 */
package com.yh.td.adapter.holder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.yh.td.R

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractHeaderItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

class HoderCarHeader(val letter: String) :
    AbstractHeaderItem<HoderCarHeader.HeaderViewHolder>() {
    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: HeaderViewHolder?,
        position: Int,
        payloads: MutableList<Any?>?
    ) {
        holder?.bindDatas(letter)
    }

    /**
     * Passing true marks this holder as a sticky-header holder to FlexibleViewHolder.
     */
    class HeaderViewHolder(view: View?, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?) :
        FlexibleViewHolder(view, adapter, true) {
        var title:TextView?=view?.findViewById<View>(R.id.title) as TextView
        fun bindDatas(letter: String?) {
            title?.text=letter
        }
    }

    override fun hashCode(): Int {
        return letter.hashCode()
    }

    /**
     * Compares only letter, which matches hashCode; any other argument, null included, is unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other is HoderCarHeader) {
            return letter == other.letter
        }
        return false
    }

    override fun createViewHolder(
        view: View?,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?
    ): HeaderViewHolder? {
        return HeaderViewHolder(view, adapter)
    }

    override fun getLayoutRes(): Int {
       return R.layout.car_header_item
    }
}
