/*
 * Shows picked images with an add placeholder: getDefItemCount appends the shared EMPTY entry to
 * data while fewer than maxed real images exist, convert passes each path to DeleteImageView, and
 * realData returns the list without the placeholder.
 */
package com.yh.td.adapter

import android.view.ViewGroup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.entity.LocalMedia
import com.yh.td.R
import com.yh.td.view.DeleteImageView

class ImageAdapter(
    val maxed: Int = 3,
    val defaultDrawableId: Int = R.drawable.ic_photo_add
) :
    BaseQuickAdapter<LocalMedia, BaseViewHolder>(R.layout.item_image, null) {

    // Keeps a single placeholder entry at the end while fewer than maxed images are selected
    override fun getDefItemCount(): Int {
        data.remove(EMPTY)
        if (data.size < maxed) {
            data.add(EMPTY)
        }
        return super.getDefItemCount()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateViewHolder(parent, viewType)
        // Each holder gets the default drawable once at creation; convert only sets the path.
        holder.getView<DeleteImageView>(R.id.mIcon)
            .setupDefault(defaultDrawableId)
        return holder
    }


    override fun convert(holder: BaseViewHolder, item: LocalMedia) {
        holder.getView<DeleteImageView>(R.id.mIcon).setupData(item.path ?: "")
    }

    class EmptyLocalMedia : LocalMedia()

    val realData: List<LocalMedia> get() {
        val array: MutableList<LocalMedia> = ArrayList()
        /**
         * Works on a copy, so removing EMPTY leaves the adapter's own list unchanged.
         */
        array.addAll(data)
        array.remove(EMPTY)
        return array
    }

    companion object {

        val EMPTY = EmptyLocalMedia()
    }
}
