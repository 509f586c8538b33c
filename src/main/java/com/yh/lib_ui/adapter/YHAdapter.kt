package com.yh.lib_ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * A single-layout list adapter. The given data is copied into the adapter's own mutable list, so a
 * read-only list may be passed.
 */
abstract class YHAdapter<T>(layoutResId: Int, data: List<T>? = null) :
    BaseQuickAdapter<T, BaseViewHolder>(layoutResId, data?.toMutableList()) {

    fun getItemData(position: Int): T = getItem(position)
}
