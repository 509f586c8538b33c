/*
 * Shows HolderCar items in a FlexibleAdapter list and lets a SideBar jump the list to a letter.
 * bindSildeBar registers a listener that passes the chosen letter to srollTo. srollTo finds the
 * first HoderCarHeader in currentItems whose letter matches and scrolls to it. If no header
 * matches, the list stays where it is. getItemData and isHeader read the same currentItems by
 * position.
 */
package com.yh.td.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.yh.td.adapter.holder.HoderCarHeader
import com.yh.td.adapter.holder.HolderCar
import com.yh.td.bean.CarBrand
import com.yh.td.view.SideBar
import eu.davidea.flexibleadapter.FlexibleAdapter

class CarListAdapter : FlexibleAdapter<HolderCar> {
    constructor(items: MutableList<HolderCar>?) : super(items)
    constructor(items: MutableList<HolderCar>?, listeners: Any?) : super(items, listeners)
    constructor(items: MutableList<HolderCar>?, listeners: Any?, stableIds: Boolean) : super(items, listeners, stableIds)

    fun bindSildeBar(sidleBar: SideBar) {
        this.sidleBar = sidleBar

        sidleBar.setOnTouchingLetterChangedListener(object : SideBar.OnChooseLetterChangedListener {
            override fun onChooseLetter(s: String) {
                // The adapter must already be attached to a RecyclerView with a layout manager
                // when a letter is chosen, or the !! throws.
                srollTo(s, mRecyclerView.layoutManager!!)
            }

            override fun onNoChooseLetter() {

            }
        })
    }

    private var sidleBar: SideBar? = null

    fun srollTo(letter: String, layoutManager: RecyclerView.LayoutManager) {
        val position = getSortLettersFirstPosition(letter)
        if (position != -1) {

            // With a LinearLayoutManager the header is placed at the very top (offset 0). Other
            // managers only scroll until it is visible.
            if (layoutManager is LinearLayoutManager) {
                layoutManager.scrollToPositionWithOffset(position, 0)
            } else {
                layoutManager.scrollToPosition(position)
            }

        }
    }

    fun getItemData(position: Int): CarBrand {
        // A position outside currentItems throws rather than returning a default.
        return (currentItems[position] as HolderCar).carItem
    }

    fun isHeader(position: Int):Boolean{
        return (currentItems[position] as Any) is HoderCarHeader
    }
    private fun getSortLettersFirstPosition(letter: String): Int {
        val list = currentItems
        if(list.isEmpty()){
            return -1
        }
        var position = -1
        // Scans in order and stops at the first match, so among duplicate headers the earliest
        // wins. For example, headers A at 0 and B at 5 give 5 for "B", and "C" gives -1.
        for(i in 0..(list.size-1)){

            val item: Any = list[i]
            if(item is HoderCarHeader){
                if(item.letter == letter){
                    position = i
                    break;
                }
            }
        }
        return position
    }
}
