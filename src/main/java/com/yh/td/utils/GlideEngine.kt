/*
 * Builds server picture addresses and loads images into ImageViews through GlideApp. Each load
 * shows a loading drawable while pending and an error drawable on failure, and the three load
 * methods differ in shape: plain centre crop, circle, or rounded corners.
 */
package com.yh.td.utils

import android.widget.ImageView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.yh.td.R
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named

object GlideEngine {
    private const val NET_HTTPS = "https://"
    private const val NET_HTTP = "http://"

    /**
     * Being a getter, it fetches the host from Koin under the "host" qualifier on every access;
     * e.g. id 42 gives host + "resource/file/getPicture/42".
     */
    val PICTURE get() = GlobalContext.get().get<String>(named("host")) + "resource/file/getPicture/%s"

    /**
     * 获取图片列表的图片地址
     */
    fun getRealImageAdd(id: Any?): String {
        // A null id reaches String.format as null, which is written as "null".
        return String.format(PICTURE, id?.toString())
    }

    fun loadImage(view: ImageView, imgUrl: String?) {
        val options = RequestOptions()
            .placeholder(R.drawable.drawable_photo_laoding)
            .error(R.drawable.drawable_photo_error)
        GlideApp.with(view).applyDefaultRequestOptions(options)
            .asDrawable().load(imgUrl).centerCrop().disallowHardwareConfig().into(
                view
            )
    }

    fun clear(view: ImageView) {
        // Cancels any pending load for the view and releases its resource, as needed before a
        // recycled view is reused.
        GlideApp.with(view).clear(view)
    }

    fun loadRoundImage(
        view: ImageView,
        imgUrl: String?,
        errorId: Int = R.drawable.drawable_photo_error,
        placeholder: Int = R.drawable.drawable_photo_laoding,
        fallback: Int = R.drawable.drawable_photo_error
    ) {
        val options = RequestOptions()
            .placeholder(placeholder)
            .error(errorId)
            .fallback(fallback)
        GlideApp.with(view).applyDefaultRequestOptions(options)
            .asDrawable()
            .load(imgUrl)
            .transform(CenterCrop(), CircleCrop())
            .disallowHardwareConfig()
            .into(view)
    }

    fun loadCornerImage(view: ImageView, imgUrl: String?, radius: Int) {
        val options = RequestOptions()
            .placeholder(R.drawable.drawable_photo_laoding)
            .error(R.drawable.drawable_photo_error)
        GlideApp.with(view).applyDefaultRequestOptions(options)
            .asDrawable()
            .load(imgUrl)
            .transform(CenterCrop(), RoundedCorners(radius)).disallowHardwareConfig().into(view)
    }
}
