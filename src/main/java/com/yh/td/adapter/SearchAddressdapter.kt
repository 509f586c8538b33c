/*
 * Shows map search results, putting each point of interest's name and address into the title and
 * content rows.
 */
package com.yh.td.adapter

import com.baidu.mapapi.search.core.PoiInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yh.td.R

class SearchAddressdapter() : BaseQuickAdapter<PoiInfo, BaseViewHolder>(R.layout.item_search_address) {

    override fun convert(holder: BaseViewHolder, item: PoiInfo) {
        holder.setText(R.id.mTitle, item.name)
        holder.setText(R.id.mContent, item.address)

    }

}
