/*
 * Arranges views produced by a FlowLayoutAdapter in a horizontal flow, with the adapter's arrow
 * ImageView appended as the last child. Collapsed mode keeps at most the first three items on one
 * row with a down arrow. Expanded mode wraps every item across rows and puts an up arrow after the
 * first row. Setting the adapter or changing its data rebuilds all children. Each measure pass
 * first runs ensureHasMore, which sets isHasMoreThanMaxCount; that flag and isShowAll then pick
 * both the measure path and the matching layout path, which share rowCount and the arrow position
 * fields.
 */
package com.yh.td.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.core.view.MarginLayoutParamsCompat
import androidx.core.view.ViewCompat

import com.yh.td.R

class FlowLayout : ViewGroup {
    /**
     * Set only through setOpened; the expanded paths run only when this and isHasMoreThanMaxCount
     * are both true.
     */
    private var isShowAll = false
    /**
     * Vertical gap in pixels between wrapped rows, read from styleable index 1 with a default of
     * 0.
     */
    protected var lineSpacing = 0
    /**
     * Horizontal gap in pixels between neighbouring items, read from styleable index 0 with a
     * default of 0.
     */
    protected var itemSpacing = 0
    /**
     * Arrow position, written during layout and read when the arrow itself is laid out; stays -1
     * until a layout pass sets it.
     */
    private var mArrowTop = -1
    private var mArrowStart = -1
    /**
     * Recomputed from false on every measure pass: true when there are more than three items, or
     * when the first three do not fit on one row.
     */
    private var isHasMoreThanMaxCount = false
    /**
     * Assigned only in addViews, so it exists only once an adapter is set; onMeasure and onLayout
     * return early without an adapter and never reach it before that.
     */
    private lateinit var mImageView: ImageView
    /**
     * Number of wraps in the expanded paths, reset to 0 at the start of measureShowAll and
     * layoutShowAll.
     */
    protected var rowCount = 0
    /**
     * The old adapter is detached first so it stops rebuilding this view. The children are rebuilt
     * before the new listener is registered; null simply clears every child.
     */
    var adapter: FlowLayoutAdapter<*>? = null
        set(adapter) {
            field?.registerListener(null)
            field = adapter
            notifyDataSetChanged()
            adapter?.registerListener(null)
            adapter?.registerListener(mListener)
        }
    /**
     * Routes the adapter's setNewInstance calls into a full rebuild of the children.
     */
    private val mListener = object : Listener {
        override fun onDataChange() {
            notifyDataSetChanged()
        }
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * Both two-argument paths end here, so spacing attributes are loaded whichever constructor
     * inflation uses.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        loadFromAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        loadFromAttributes(context, attrs)
    }

    /**
     * The styleable is obtained with no default style, so only attributes from the XML tag or the
     * theme apply; the typed array is recycled right after reading.
     */
    private fun loadFromAttributes(context: Context, attrs: AttributeSet?) {
        context.theme.obtainStyledAttributes(attrs, R.styleable.YH_FlowLayout, 0, 0).apply {
            lineSpacing = getDimensionPixelSize(1, 0)
            itemSpacing = getDimensionPixelSize(0, 0)
        }.recycle()
    }

    /**
     * Without an adapter there are no item views or arrow, so the default ViewGroup measurement is
     * used.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (adapter == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        // Must run first: it sets the overflow flag and the item visibility that both the arrow
        // handling and the measure path below depend on.
        ensureHasMore(widthMeasureSpec, heightMeasureSpec)
        if (isHasMoreThanMaxCount) {
            // The arrow is measured here so that measureShowAll can reserve its width on the first
            // row.
            measureChild(mImageView, widthMeasureSpec, heightMeasureSpec)
            mImageView.visibility = VISIBLE
        } else {
            mImageView.visibility = GONE
        }
        if (isShowAll && isHasMoreThanMaxCount) {
            measureShowAll(widthMeasureSpec, heightMeasureSpec)
        } else {
            measureSingle(widthMeasureSpec, heightMeasureSpec)
        }
    }

    /**
     * Decides overflow without producing a size. The arrow is the last child, so count excludes
     * it. For example, 5 items give 6 children, count 5, children 3 and 4 hidden and only 0 to 2
     * measured.
     */
    private fun ensureHasMore(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        isHasMoreThanMaxCount = false
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        // An UNSPECIFIED width has no limit, so with Int.MAX_VALUE no item can overflow.
        val maxWidth = if (widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.EXACTLY) widthSize else Int.MAX_VALUE
        var childLeft = paddingLeft
        val maxRight = maxWidth - paddingRight
        val count = childCount - 1
        val realMeasureChildCount: Int = if (count > 3) 3 else count
        if (count > 3) {
            isHasMoreThanMaxCount = true
            if (3 < childCount) {
                for (i in 3 until count) {
                    if (getChildAt(i).visibility == VISIBLE) {
                        getChildAt(i).visibility = GONE
                    }
                }
            }
        }
        if (realMeasureChildCount > 0) {
            for (i in 0 until realMeasureChildCount) {
                val child = getChildAt(i)
                if (child.visibility == GONE) continue
                if (child == mImageView) continue
                // Restores WRAP_CONTENT so a width narrowed earlier by measureSingle does not hide
                // real overflow; the new params have zero margins.
                changeLayoutParams(child)
                measureChild(child, widthMeasureSpec, heightMeasureSpec)
                var leftMargin = 0
                var rightMargin = 0
                val lp = child.layoutParams
                if (lp is MarginLayoutParams) {
                    leftMargin += lp.leftMargin
                    rightMargin += lp.rightMargin
                }
                // Example: paddingLeft 10, items 100 wide, itemSpacing 8, maxRight 300. Rights run
                // 110, then 218, then 326; 326 exceeds 300, so the flag is set.
                val childRight = childLeft + leftMargin + child.measuredWidth
                if (childRight > maxRight) {
                    isHasMoreThanMaxCount = true
                    break
                }
                childLeft += leftMargin + rightMargin + child.measuredWidth + itemSpacing
            }
        }
    }

    /**
     * Measures all children across multiple rows, leaving room for the arrow on the first row.
     */
    private fun measureShowAll(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val maxWidth = if (widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.EXACTLY) widthSize else Int.MAX_VALUE
        var childLeft = paddingLeft
        var childTop = paddingTop
        var childBottom = paddingTop
        var childRight: Int
        var maxChildRight = 0
        val maxRight = maxWidth - paddingRight
        rowCount = 0
        val childCount = childCount
        if (childCount > 0) {
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                // Items hidden by collapsed mode are made visible again so every item takes part
                // in the wrapped rows.
                if (getChildAt(i).visibility == GONE) {
                    child.visibility = VISIBLE
                }
                changeLayoutParams(child)
                if (child.visibility == GONE) {
                    continue
                }
                if (child == mImageView) {
                    continue
                }
                measureChild(child, widthMeasureSpec, heightMeasureSpec)
                var leftMargin = 0
                var rightMargin = 0
                val lp = child.layoutParams
                if (lp is MarginLayoutParams) {
                    leftMargin += lp.leftMargin
                    rightMargin += lp.rightMargin
                }
                // On the first row the test also reserves the arrow width plus one itemSpacing.
                // With an arrow 24 wide and spacing 8, an item fits only if its right edge plus 32
                // stays within maxRight.
                childRight = if (rowCount == 0) {
                    childLeft + leftMargin + child.measuredWidth + mImageView.measuredWidth + itemSpacing
                } else {
                    childLeft + leftMargin + child.measuredWidth
                }
                if (childRight > maxRight) {
                    childLeft = paddingLeft
                    // The new row starts below the bottom of the last placed child, not the
                    // tallest child in the row, plus lineSpacing.
                    childTop = childBottom + lineSpacing
                    rowCount++
                }
                childRight = childLeft + leftMargin + child.measuredWidth
                childBottom = childTop + child.measuredHeight
                if (childRight > maxChildRight) {
                    maxChildRight = childRight
                }
                childLeft += leftMargin + rightMargin + child.measuredWidth + itemSpacing
                // Only the last child's right margin is added to the width, since margins of
                // earlier items are already part of the following childLeft.
                if (i == childCount - 1) {
                    maxChildRight += rightMargin
                }
            }
        }
        maxChildRight += paddingRight
        childBottom += paddingBottom
        // The resolved size is combined with the mode through getMeasuredDimension in the
        // companion object.
        val widthSizeAndState = getMeasuredDimension(widthSize, widthMode, maxChildRight)
        val heightSizeAndState = getMeasuredDimension(heightSize, heightMode, childBottom)
        setMeasuredDimension(widthSizeAndState, heightSizeAndState)
    }


    /**
     * Measures the collapsed single row, measuring the arrow first because its width limits how
     * far an overflowing item may extend.
     */
    private fun measureSingle(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        measureChild(mImageView, widthMeasureSpec, heightMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val maxWidth = if (widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.EXACTLY) widthSize else Int.MAX_VALUE
        var childLeft = paddingLeft
        var childTop = paddingTop
        var childBottom = paddingTop
        var childRight: Int
        var maxChildRight = 0
        val maxRight = maxWidth - paddingRight
        val count = childCount
        // At most three children are measured; every child from index 3 on, including the arrow at
        // the end, is set to GONE.
        val realMeasureChildCount = if (count > 3) {
            if (3 < count) {
                for (i in 3 until count) getChildAt(i).visibility = GONE
            }
            3
        } else {
            count
        }
        if (realMeasureChildCount > 0) {
            for (i in 0 until realMeasureChildCount) {
                val child = getChildAt(i)
                if (child.visibility == GONE) continue
                if (child == mImageView) continue
                measureChild(child, widthMeasureSpec, heightMeasureSpec)
                var leftMargin = 0
                var rightMargin = 0
                val lp = child.layoutParams
                if (lp is MarginLayoutParams) {
                    leftMargin += lp.leftMargin
                    rightMargin += lp.rightMargin
                }
                childRight = childLeft + leftMargin + child.measuredWidth
                if (childRight > maxRight) {
                    // The overflowing item is shrunk to the remaining width minus spacing and
                    // arrow, then measured again. Example: maxRight 300, childLeft 226, spacing 8,
                    // arrow 24 give a width of 42. Later items are hidden.
                    child.layoutParams = genMarginLayoutParams(maxRight - childLeft - itemSpacing - mImageView.measuredWidth)
                    measureChild(child, widthMeasureSpec, heightMeasureSpec)
                    for (j in i + 1 until realMeasureChildCount) {
                        try {
                            getChildAt(j).visibility = GONE
                        } catch (e: Exception) {
                            break
                        }
                    }
                    break
                }
                childRight = childLeft + leftMargin + child.measuredWidth
                childBottom = childTop + child.measuredHeight
                if (childRight > maxChildRight) {
                    maxChildRight = childRight
                }
                childLeft += leftMargin + rightMargin + child.measuredWidth + itemSpacing
                // Adds the right margin only when this item is the very last child.
                if (i == getChildCount() - 1) {
                    maxChildRight += rightMargin
                }
            }
        }
        maxChildRight += paddingRight
        childBottom += paddingBottom
        val widthSizeAndState = getMeasuredDimension(widthSize, widthMode, maxChildRight)
        val heightSizeAndState = getMeasuredDimension(heightSize, heightMode, childBottom)
        setMeasuredDimension(widthSizeAndState, heightSizeAndState)
    }

    override fun onLayout(sizeChanged: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        if (adapter == null) return
        if (childCount == 0) { //nothing to lay out, only reset the row count
            rowCount = 0
            return
        }
        if (isShowAll && isHasMoreThanMaxCount) {
            layoutShowAll(sizeChanged, left, top, right, bottom)
        } else {
            layoutShowSingle(sizeChanged, left, top, right, bottom)
        }
    }

    /**
     * Places the collapsed row and parks the arrow right after the last item that fits.
     */
    private fun layoutShowSingle(sizeChanged: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        var childLeft: Int
        var childTop: Int
        var childRight: Int
        var childBottom: Int
        var leftMargin: Int
        var rightMargin: Int
        mImageView.setWillNotDraw(false)
        if (isHasMoreThanMaxCount) mImageView.visibility = VISIBLE
        // In RTL, positions are computed as if left-to-right from the end padding and then
        // mirrored against maxChildEnd.
        val isRtl = ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_RTL
        childLeft = if (isRtl) paddingRight else paddingLeft
        val paddingEnd = if (isRtl) paddingLeft else paddingRight
        childTop = paddingTop
        val maxChildEnd = right - left - paddingEnd
        // Mirrors the three-item limit used while measuring.
        val realLayoutChildCount = if (childCount >= 3) 3 else childCount
        if (realLayoutChildCount > 0) {
            for (i in 0 until realLayoutChildCount) {
                val child = getChildAt(i)
                if (child.visibility == GONE) {
                    // Skipped children are tagged -1 so getRowIndex reports them as not placed.
                    child.setTag(R.id.row_index_key, -1)
                    continue
                }
                if (child == mImageView) {
                    child.setTag(R.id.row_index_key, -1)
                    continue
                }
                leftMargin = 0
                rightMargin = 0
                val lp = child.layoutParams
                if (lp is MarginLayoutParams) {
                    leftMargin = MarginLayoutParamsCompat.getMarginStart(lp)
                    rightMargin = MarginLayoutParamsCompat.getMarginEnd(lp)
                }
                // Stops at the first item that no longer fits; it and any later items are not laid
                // out in this pass.
                if (childLeft + leftMargin + child.measuredWidth > maxChildEnd) {
                    break
                }
                childRight = childLeft + leftMargin + child.measuredWidth
                childBottom = childTop + child.measuredHeight
                // The arrow starts at the end edge of the last placed item. It is centred
                // vertically on that item: with an item 40 high and an arrow 24 high, the arrow
                // sits 8 px below the item's top.
                mArrowStart = if (isRtl) maxChildEnd - childRight - mImageView.measuredWidth else childRight
                mArrowTop = childTop + (childBottom - childTop - mImageView.measuredHeight) / 2
                if (isRtl) {
                    // Mirroring: a span from x1 to x2 becomes maxChildEnd minus x2 to maxChildEnd
                    // minus x1.
                    child.layout(maxChildEnd - childRight, childTop, maxChildEnd - childLeft - leftMargin, childBottom)
                } else {
                    child.layout(childLeft + leftMargin, childTop, childRight, childBottom)
                }
                childLeft += leftMargin + rightMargin + child.measuredWidth + itemSpacing
            }
        }
        if (isHasMoreThanMaxCount) {
            // The down arrow marks the collapsed state; it is laid out only when there is more to
            // show.
            mImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.arrow_bottom))
            mImageView.layout(mArrowStart, mArrowTop, mArrowStart + mImageView.measuredWidth, mArrowTop + mImageView.measuredHeight)
        }
    }

    /**
     * Lays out every visible item in wrapped rows and places the up arrow at the end of the first
     * row.
     */
    private fun layoutShowAll(sizeChanged: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        rowCount = 0
        val isRtl = ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_RTL
        var paddingStart = if (isRtl) paddingRight else paddingLeft
        val paddingEnd = if (isRtl) paddingLeft else paddingRight
        var childLeft = paddingStart
        var childTop = paddingTop
        var childRight: Int
        var childBottom = childTop
        val maxChildEnd = right - left - paddingEnd
        var leftMargin: Int
        var rightMargin: Int
        val childCount = childCount
        if (childCount > 0) {
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                if (child.visibility == GONE) {
                    child.setTag(R.id.row_index_key, -1)
                    continue
                }
                if (child == mImageView) {
                    child.setTag(R.id.row_index_key, -1)
                    continue
                }
                leftMargin = 0
                rightMargin = 0
                val lp = child.layoutParams
                if (lp is MarginLayoutParams) {
                    leftMargin = MarginLayoutParamsCompat.getMarginStart(lp)
                    rightMargin = MarginLayoutParamsCompat.getMarginEnd(lp)
                }
                // Uses the same first-row reservation for the arrow as measureShowAll, so layout
                // wraps where measuring did.
                childRight = if (rowCount == 0) {
                    childLeft + leftMargin + child.measuredWidth + mImageView.measuredWidth + itemSpacing
                } else {
                    childLeft + leftMargin + child.measuredWidth
                }
                // On the first wrap the arrow goes where the next first-row item would have
                // started, centred on the last item of that row.
                if (childRight > maxChildEnd) {
                    if (rowCount == 0) {
                        mArrowStart = childLeft
                        mArrowTop = childTop + (childBottom - childTop - mImageView.measuredHeight) / 2
                    }
                    childLeft = paddingStart
                    childTop = childBottom + lineSpacing
                    rowCount++
                }
                // Items on the first row are tagged -1, the second row 0, and so on, because the
                // tag is rowCount minus one.
                child.setTag(R.id.row_index_key, rowCount - 1)
                childRight = childLeft + leftMargin + child.measuredWidth
                childBottom = childTop + child.measuredHeight
                if (isRtl) {
                    child.layout(maxChildEnd - childRight, childTop, maxChildEnd - childLeft - leftMargin, childBottom)
                } else {
                    child.layout(childLeft + leftMargin, childTop, childRight, childBottom)
                }
                childLeft += leftMargin + rightMargin + child.measuredWidth + itemSpacing
            }
        }
        // Without any wrap the arrow follows the last item, centred vertically on it.
        if (rowCount == 0) {
            mArrowStart = childLeft
            mArrowTop = childTop + (childBottom - childTop - mImageView.measuredHeight) / 2
        }
        if (isHasMoreThanMaxCount) {
            // The up arrow marks the expanded state.
            mImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.arrow_top))
            mImageView.layout(mArrowStart, mArrowTop, mArrowStart + mImageView.measuredWidth, mArrowTop + mImageView.measuredHeight)
        }
    }

    /**
     * Returns the tag written during layout, or -1 when no Int tag is set.
     */
    fun getRowIndex(child: View): Int {
        return child.getTag(R.id.row_index_key) as? Int ?: -1
    }

    /**
     * Gives a fixed width and a wrapping height, with zero margins.
     */
    fun genMarginLayoutParams(width: Int): MarginLayoutParams {
        return MarginLayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Replaces any existing params, so margins set on item views are discarded and each item
     * measures at WRAP_CONTENT.
     */
    private fun changeLayoutParams(child: View?) {
        if (child == null) return
        val lp = MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        child.layoutParams = lp
    }

    /**
     * Passing true selects the expanded layout, but it only takes effect when the overflow flag is
     * set during the next measure.
     */
    fun setOpened(newSingledLine: Boolean) {
        this.isShowAll = newSingledLine
        val childCount = childCount
        // The range includes childCount itself; getChildAt returns null for that index, and
        // changeLayoutParams ignores null.
        for (i in 0..childCount) {
            val child = getChildAt(i)
            changeLayoutParams(child)
        }
        requestLayout()
    }

    /**
     * Rebuilds from scratch, so every item view and the arrow are recreated by the adapter.
     */
    private fun notifyDataSetChanged() {
        removeAllViews()
        addViews()
    }

    /**
     * Items are added in data order and the arrow last; ensureHasMore and measureSingle depend on
     * the arrow being the final child.
     */
    private fun addViews() {
        val currentAdapter = adapter
        if (currentAdapter != null) {
            for (i in 0..currentAdapter.data.size - 1) {
                addView(currentAdapter.getItem(i, context))
            }
            mImageView = currentAdapter.getArrow(context)
            addView(mImageView)
            // The arrow starts hidden until the next measure pass decides whether overflow exists.
            mImageView.visibility = GONE
        }
    }

    /**
     * Owns its item list and holds a single listener, which the FlowLayout sets when the adapter
     * is attached.
     */
    abstract class FlowLayoutAdapter<T> {
        val data: MutableList<T> = ArrayList()
        private var mListener: Listener? = null
        /**
         * Copies the given list into the adapter's own list; null leaves it empty. The attached
         * layout is then rebuilt.
         */
        fun setNewInstance(newdata: List<T>?) {
            data.clear()
            newdata?.let { data.addAll(it) }
            mListener?.onDataChange()
        }

        abstract fun getArrow(context: Context): ImageView
        abstract fun getItem(position: Int, item: T, context: Context): View
        /**
         * Looks up the item at that position; a position outside data throws from the list access.
         */
        internal fun getItem(position: Int, context: Context) = getItem(position, data[position], context)
        internal fun registerListener(listener: Listener?) {
            this.mListener = listener
        }
    }

    interface Listener {
        fun onDataChange()
    }

    interface SatatusListener {
        fun opened(mOpen: Boolean)
        fun hasMore()
    }

    companion object {
        /**
         * Example: AT_MOST 300 with children reaching 250 gives 250, and EXACTLY 300 gives 300
         * whatever the children need.
         */
        private fun getMeasuredDimension(size: Int, mode: Int, childrenEdge: Int): Int {
            return when (mode) {
                MeasureSpec.AT_MOST -> Math.min(childrenEdge, size)
                MeasureSpec.EXACTLY -> size
                MeasureSpec.UNSPECIFIED -> childrenEdge
                else -> childrenEdge
            }
        }
    }
}
