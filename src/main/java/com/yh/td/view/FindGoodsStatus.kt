/*
 * Shows one FindGoodsDetails record as an order-status card: a status badge, date, order source,
 * price, the first start address, a list of end addresses and a row of tags. setUpData stores the
 * bean in data and fills every view. setUpListener reads data both at once and inside its click
 * handlers, so setUpData must run first. Clicks are not handled here but passed to the caller's
 * OnClickListener, either to call a phone number or to navigate to an address with its
 * coordinates. The tag row's open/closed state lives on the bean as newSingledLine.
 */
package com.yh.td.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.yh.lib_ui.ext.resString
import com.yh.lib_ui.utils.ToastUtils
import com.yh.td.R
import com.yh.td.adapter.FindGoodsEndDetailsAdapter
import com.yh.td.bean.FindGoodsDetails

class FindGoodsStatus @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Init blocks and property initializers run in declaration order, so this inflate must stay
     * above the findViewById fields below or they would find nothing.
     */
    init {
        View.inflate(context, R.layout.find_good_order_status, this)
    }

    /**
     * Assigned only by setUpData; any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var data: FindGoodsDetails

    val endApater = FindGoodsEndDetailsAdapter()
    val tagAdapter = FlowAdapter()

    private val mStatus: TextView = findViewById(R.id.mStatus)
    val mDate: TextView = findViewById(R.id.mDate)
    val mOrderType: TextView = findViewById(R.id.mOrderTime)
    val mPrice: TextView = findViewById(R.id.mPrice)
    val mStartLin: View = findViewById(R.id.mStartLin)
    val mStart: TextView = findViewById(R.id.mStart)
    val mStartDetail: TextView = findViewById(R.id.mStartDetail)
    val mStartContact: TextView = findViewById(R.id.mStartContact)
    val mMessage: View = findViewById(R.id.mMessage)
    val mMobile: View = findViewById(R.id.mMobile)
    val mEndRecyclerView: RecyclerView = findViewById(R.id.mEndRecyclerView)
    val mNeedTime: TextView = findViewById(R.id.mNeedTime)
    val mKefu: View = findViewById(R.id.mKefu)
    val mTags: FlowLayout = findViewById(R.id.mTags)

    /**
     * Adapters are attached once here; setUpData only swaps their contents.
     */
    init {
        mEndRecyclerView.adapter = endApater
        mTags.adapter = tagAdapter
    }


    fun setUpListener(onClickListener: OnClickListener) {
        mMobile.setOnClickListener {
            // Uses only the first start address, so startAddressList must not be empty; a null or
            // empty phone shows a toast instead of calling.
            if (TextUtils.isEmpty(data.startAddressList[0].contactPhone)) {
                ToastUtils.toast("当前没有联系电话")
            } else {
                onClickListener.onCallMobile(data.startAddressList[0].contactPhone!!)
            }
        }


        mKefu.setOnClickListener {
            if (TextUtils.isEmpty(data.phone)) {
                ToastUtils.toast("当前没有联系电话")
            } else {
                onClickListener.onCallMobile(data.phone!!)
            }
        }

        // The child id must be registered, or the item child click listener below never fires for
        // it.
        endApater.addChildClickViewIds(R.id.mMobile)

        endApater.setOnItemChildClickListener { _, view, position ->

            if (view.id == R.id.mMobile) {

                if (TextUtils.isEmpty(endApater.data[position].contactPhone)) {

                    ToastUtils.toast("当前没有联系电话")

                } else {

                    onClickListener.onCallMobile(endApater.data[position].contactPhone!!)

                }

            }

        }


        endApater.setOnItemClickListener { _, _, p ->
            onClickListener.navigatioTo(
                endApater.data[p].roadName,
                "${endApater.data[p].lat}",
                "${endApater.data[p].lon}"
            )
        }



        mStartLin.setOnClickListener {
            onClickListener.navigatioTo(
                data.startAddressList[0].roadName,
                "${data.startAddressList[0].lat}",
                "${data.startAddressList[0].lon}"
            )
        }

        // Sets the opened state from the flag stored on the bean.
        mTags.setOpened(data.newSingledLine)

        mTags.setOnClickListener {
            // The toggle is written back to the bean, so the state stays with that record.
            data.newSingledLine = data.newSingledLine.not()
            mTags.setOpened(data.newSingledLine)
        }
    }


    fun setUpData(bean: FindGoodsDetails) {
        data = bean

        // Order matters: FlowAdapter styles position 0 differently, so the car type tag always
        // gets that style. For example, a car type, an order type and two extra services give four
        // tags.
        val tags = ArrayList<String>()

        tags.add(bean.carTypeName)

        tags.add(bean.orderTypeName)

        bean.extraServiceList?.let {
            it.forEach { item ->
                tags.add(item.name)
            }
        }

        tagAdapter.setNewInstance(tags)

        endApater.setNewInstance(bean.endAddressList.toMutableList())

        mStatus.text = bean.previewFlagLabel

        // A previewFlag of 0 gets one badge drawable; any other value gets the other.
        if (bean.previewFlag == 0) {
            mStatus.background = ContextCompat.getDrawable(
                context, R.drawable.shape_bg_eab428
            )
        } else {
            mStatus.background = ContextCompat.getDrawable(
                context, R.drawable.shape_bg_fd7246
            )
        }

        mDate.text = bean.previewTime

        // The source label is hidden when orderSource is null or empty.
        if (TextUtils.isEmpty(bean.orderSource)) {
            mOrderType.visibility = View.GONE
        } else {
            mOrderType.visibility = View.VISIBLE
            mOrderType.text = bean.orderSource
        }

        mPrice.text = "${bean.cargoOwnerPrice}元"

        mStart.text = bean.startAddressList[0].roadName


        mStartDetail.text = "${bean.startAddressList[0].addressName}"

        // Fills the string resource with the driver distance and travel time.
        mNeedTime.text = resString(
            context,
            R.string.wait_ordering_dis_time5,
            bean.driverDistance,
            bean.travelTime
        )
    }

    interface OnClickListener {
        fun onCallMobile(mobile: String)
        fun navigatioTo(address: String?, lat: String?, lon: String?)
    }

    class FlowAdapter : FlowLayout.FlowLayoutAdapter<String>() {
        override fun getItem(position: Int, item: String, context: Context): View {
            val result = LayoutInflater.from(context)
                .inflate(R.layout.item_tag, null, false) as TextView

            result.text = item

            // Only the first tag gets the custom background and text color; the others keep the
            // item_tag layout's style.
            if (position == 0) {
                result.setBackgroundDrawable(
                    ContextCompat.getDrawable(
                        context, R.drawable.shape_bg_33cbcddc
                    )
                )

                result.setTextColor(ContextCompat.getColor(context, R.color.ui_color_9fa1b6))
            }

            return result
        }

        /**
         * FlowLayout gets this arrow view from the adapter.
         */
        override fun getArrow(context: Context): ImageView {
            return LayoutInflater.from(context)
                .inflate(R.layout.item_tag_arrow, null, false) as ImageView
        }
    }
}
