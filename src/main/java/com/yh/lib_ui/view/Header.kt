/*
 * Header is a title bar inflated from header_layout, with a back view on the left, a title, a
 * right text view that can carry an icon, and a bottom divider. The init block reads the Header
 * styleable attributes once and applies visibility, text, drawables and colours to those child
 * views. The setup methods change the same views afterwards and return the header so calls can be
 * chained. By default the back view and title are shown, while the right view and divider are
 * hidden.
 */
package com.yh.lib_ui.view

import android.app.Activity
import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.yh.lib_ui.R
import com.yh.lib_ui.ext.resColor

class Header @JvmOverloads constructor(context: Context,
                                       attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        FrameLayout(context, attrs, defStyleAttr) {
    /**
     * These views are looked up in init; they exist only because init first inflates header_layout
     * into this frame.
     */
    val back: TextView
    var title: TextView
    val rightView: TextView
    val rightContainer: LinearLayout
    val line: TextView
    fun setupTitle(t: String?): Header {
        title!!.text = t
        return this
    }

    /**
     * maxEms caps the title width in ems, and END ellipsizing cuts longer text with an ellipsis at
     * its end.
     */
    fun setupTitleLenth(lenth: Int): Header {
        title!!.maxEms = lenth
        title!!.ellipsize = TextUtils.TruncateAt.END
        return this
    }

    fun setupRightTextView(right: String?): Header {
        rightView!!.text = right
        return this
    }

    fun setupRightColor(color: Int): Header {
        rightView!!.setTextColor(color)
        return this
    }

    fun setupRightTvVisibility(display: Boolean): Header {
        rightView!!.visibility = if (display) View.VISIBLE else View.GONE
        return this
    }

    /**
     * Reads the title view's current text, so it reflects either the title attribute or a later
     * setupTitle call.
     */
    val titleString: String
        get() = title!!.text.toString()

    /**
     * An id of -1 is ignored, matching the absent-resource default used in init; the icon goes on
     * the left of the right view, whereas init puts rightImage on its end side.
     */
    fun setupRightImage(id: Int) {
        if (id != -1) {
            val drawable = ContextCompat.getDrawable(context, id)
            if (drawable != null)
                // setCompoundDrawables draws with the drawable's own bounds, so they are set to
                // its minimum size first.
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            rightView!!.setCompoundDrawables(drawable, null, null, null)
        }
    }

    init {
        // Inflation has to come before the findViewById calls below, or they would find nothing.
        View.inflate(context, R.layout.header_layout, this)
        back = findViewById(R.id.img_back)
        title = findViewById(R.id.tv_title)
        rightView = findViewById(R.id.tv_right)
        rightContainer = findViewById(R.id.mRightContainer)
        line = findViewById(R.id.line)
        val typedArray: TypedArray = getContext().obtainStyledAttributes(attrs, R.styleable.Header)
        val leftDisplay = typedArray!!.getBoolean(R.styleable.Header_leftDisplay, true)
        back!!.visibility = if (leftDisplay) View.VISIBLE else View.GONE
        if (leftDisplay) {
            var res = typedArray.getResourceId(R.styleable.Header_leftImage, -1)
            // If no leftImage is given, the view falls back to ui_back_arrorw.
            if (res == -1) {
                res = R.drawable.ui_back_arrorw
            }
            val leftImage: Drawable? = ContextCompat.getDrawable(context, res)
            if (leftImage != null) {
                leftImage.setBounds(0, 0, leftImage.minimumWidth, leftImage.minimumHeight)
            }
            back!!.setCompoundDrawables(leftImage, null, null, null)
            // The click finishes the host only when the context is an Activity; for any other
            // context the click does nothing.
            back!!.setOnClickListener {
                if (this@Header.context is Activity) {
                    (this@Header.context as Activity).finish()
                }}
            val leftText = typedArray.getString(R.styleable.Header_leftText)
            back!!.text = leftText
        }
        val titleDisplay = typedArray.getBoolean(R.styleable.Header_titleDisplay, true)
        // Uses the titleColor attribute if present, otherwise the ui_title colour resource.
        val titleClor = typedArray.getColor(R.styleable.Header_titleColor, resColor(context,R.color.ui_title))
        title!!.visibility = if (titleDisplay) View.VISIBLE else View.GONE
        val titleString = typedArray.getString(R.styleable.Header_title)
        title!!.text = titleString
        title!!.setTextColor(titleClor)
        // The right view's text and rightImage attributes are read only when rightDisplay is true,
        // and it defaults to false.
        val rightTvDisplay = typedArray.getBoolean(R.styleable.Header_rightDisplay, false)
        rightView!!.visibility = if (rightTvDisplay) View.VISIBLE else View.GONE
        if (rightTvDisplay) {
            val rightString = typedArray.getString(R.styleable.Header_rightText)
            rightView!!.text = rightString
            val resId: Int = typedArray.getResourceId(R.styleable.Header_rightImage, -1)
            if (resId != -1) {
                val rightDrawable: Drawable? = ContextCompat.getDrawable(context, resId)

                if (rightDrawable != null) {
                    rightDrawable.setBounds(0, 0, rightDrawable.minimumWidth, rightDrawable.minimumHeight);
                }
                rightView!!.setCompoundDrawables(null, null, rightDrawable, null)
            }
        }
        val lineDisplay = typedArray.getBoolean(R.styleable.Header_lineDisplay, false)
        line!!.visibility = if (lineDisplay) View.VISIBLE else View.GONE
        if (lineDisplay) {
            // The divider colour is read only when the line is shown, defaulting to
            // ui_color_f2f2f2.
            val lineClor = typedArray.getColor(R.styleable.Header_lineColor, resColor(context,R.color.ui_color_f2f2f2))
            line!!.setBackgroundColor(lineClor)
        }
        // No attribute may be read after recycle, so this stays the last step of init.
        typedArray.recycle()
    }
}
