/*
 * Shows one image with a delete icon over it. With a non-empty url, setupData loads the image
 * through GlideEngine and shows the icon. With an empty url, it clears the image, falls back to
 * the default drawable and hides the icon. The default comes from the DeleteImage styleable at
 * inflation or from setupDefault, and -1 means none. Tapping the icon only notifies the listener;
 * the view itself changes only when the caller then passes an empty url.
 */
package com.yh.td.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.yh.td.R
import com.yh.td.utils.GlideEngine

class DeleteImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, def: Int = 0) :
    FrameLayout(context, attrs, def) {

    private var listener: Listener? = null

    private val mImageView: ImageView
    private val mDelete: ImageView

    private var isDefault = true

    private var mDefaultPhoto: Int

    interface Listener {
        fun onDeleted()
    }

    init {
        inflate(context, R.layout.layout_delete_image, this)
        mImageView = findViewById(R.id.mImageView)
        mDelete = findViewById(R.id.mDelete)
        val typedArray = context.obtainStyledAttributes(attrs, com.yh.lib_ui.R.styleable.DeleteImage)
        // Index 0 of the styleable is read with -1 as the fallback, and setupImage shows no
        // drawable for -1.
        mDefaultPhoto = typedArray.getResourceId(0, -1)
        typedArray.recycle()

        setupImage()

        mDelete.visibility = View.GONE

        mDelete.setOnClickListener {
            listener?.onDeleted()

        }
    }

    private fun delete() {
        isDefault = true
        setupImage()
        mDelete.visibility = View.GONE
    }


    /**
     * Returns this so the setup calls can be chained.
     */
    fun setupListener(listener: Listener): DeleteImageView {
        this.listener = listener
        return this
    }

    /**
     * 注意先调用该方法，后调用setupData方法
     */
    fun setupDefault(@DrawableRes photo: Int): DeleteImageView {
        // The new default is only stored here and appears the next time setupImage runs, which
        // after init happens only through setupData with an empty url.
        mDefaultPhoto = photo
        return this
    }

    /**
     * @param url 如果url为空，则会显示默认图，否则显示url对应的图
     */
    fun setupData(url: String): DeleteImageView {
        if (url.isEmpty()) {
            GlideEngine.clear(mImageView)
            delete()
        } else {
            isDefault = false
            GlideEngine.loadImage(mImageView, url)
            mDelete.visibility = View.VISIBLE
        }
        return this

    }

    private fun setupImage() {
        if (mDefaultPhoto != -1) {
            mImageView.setImageDrawable(ContextCompat.getDrawable(context, mDefaultPhoto))
        } else {
            mImageView.setImageDrawable(null)
        }
    }
}
