/*
 * Supplies PictureSelector with Glide-backed loaders through one shared instance from
 * createGlideEngine. Full images load at their own size, while folder covers and grid cells are
 * decoded at a fixed size, center-cropped, and show a placeholder while loading.
 */
package com.yh.td.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView
import com.yh.td.R

/**
 * PictureSelector's image loading, done by Glide.
 */
class ImagePickerGlideEngine private constructor() : ImageEngine {

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    /**
     * Preview: the picture goes into the plain ImageView, the long-image view is not used.
     */
    override fun loadImage(
        context: Context,
        url: String,
        imageView: ImageView,
        longImageView: SubsamplingScaleImageView?,
        callback: OnImageCompleteCallback?
    ) {
        Glide.with(context).load(url).into(imageView)
        // The callback may be null. Loading is hidden as soon as the request is started, not when
        // the image arrives.
        callback?.onHideLoading()
    }

    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        // asBitmap turns an animated image into a single frame; 180 by 180 pixels caps the decode
        // size.
        Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop()
            .placeholder(R.drawable.drawable_photo_laoding).into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).override(200, 200).centerCrop()
            .placeholder(R.drawable.drawable_photo_laoding).into(imageView)
    }

    companion object {
        /**
         * lazy creates the instance on first use and, by default, synchronizes that creation.
         */
        private val instance by lazy { ImagePickerGlideEngine() }

        fun createGlideEngine(): ImagePickerGlideEngine = instance
    }
}
