/*
 * Shows one order's details in a card built from the order_status layout: its status, date, price,
 * pickup address and contact, a list of destinations, and a row of tags. It also puts an
 * unread-message badge on the chat button. The init block inflates the layout, attaches both
 * adapters and binds the badge. setupData stores the bean in data, fills the views, then refreshes
 * the badge. initListener adds click handlers that read data and either hand dialing and
 * navigation to the host through CallMobile, or open chat. setupData must run before initListener,
 * because initListener reads the lateinit data at once.
 */
package com.yh.td.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chat.ChatActivity
import com.hyphenate.chat.EMClient
import com.yh.lib_ui.ext.resDimen
import com.yh.lib_ui.ext.resString
import com.yh.lib_ui.utils.ToastUtils
import com.yh.td.R
import com.yh.td.adapter.ItemOrderEndAdapter
import com.yh.td.bean.OrderItemDetailsBean
import com.yh.td.service.HuanXinService
import com.yh.td.utils.HuanXinUtils
import q.rorbin.badgeview.QBadgeView

class OrderStatus @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val mStatus: TextView
    val mDate: TextView
    val mOrderType: TextView
    val mPrice: TextView
    val mStartLin: View
    val mStart: TextView
    val mStartDetail: TextView
    val mStartContact: TextView
    val mMessage: View
    val mMobile: View
    val mEndRecyclerView: RecyclerView
    val mNeedTime: TextView
    /**
     * Set only by setupData. initMessageCount checks isInitialized before reading it, but the
     * click handlers and initListener do not.
     */
    lateinit var data: OrderItemDetailsBean
    val endApater = ItemOrderEndAdapter()
    val tagAdapter = FlowAdapter()
    val mKefu: View
    val mTags: FlowLayout
    /**
     * Created in init and bound to mMessage, so its number is drawn over the chat button.
     */
    lateinit var bragevView: QBadgeView

    fun setupData(bean: OrderItemDetailsBean) {
        data = bean
        // Tags are the car type, then the transport type, then each extra service name, and null
        // entries are skipped. For example, car "A", a null transport type and extras x and y give
        // [A, x, y].
        val tags = mutableListOf<String>()
        bean.carTypeName?.let {
            tags.add(it)
        }
        bean.transportTypeName?.let {
            tags.add(it)
        }
        bean.extraServerList?.forEach {
            tags.add(it.name)
        }
        tagAdapter.setNewInstance(tags)
        // Replaces the whole destination list. Each row later drives the item click handlers set
        // in initListener.
        endApater.setNewInstance(bean.queryTransportDestVoList?.toMutableList())
        if (TextUtils.isEmpty(bean.orderSource)) {
            mOrderType.visibility = GONE
        } else {
            mOrderType.visibility = VISIBLE
            mOrderType.text = bean.orderSource
        }
        mStatus.text = bean.appointFlagName
        mDate.text = bean.appointTime
        // The safe call with == true sends a null name to the else branch. Only a name containing
        // 即时 gets the eab428 background.
        if (bean.appointFlagName?.contains("即时") == true) {
            mStatus.background = ContextCompat.getDrawable(context, R.drawable.shape_bg_eab428)
        } else {
            mStatus.background = ContextCompat.getDrawable(context, R.drawable.shape_bg_fd7246)
        }
        mPrice.text = "${bean.cargoOwnerPrice}元"
        mStart.text = bean.roadName
        mStartDetail.text = bean.startAddress.toString()
        // An empty contact name shows just the phone; otherwise the result is the name, a space,
        // then the phone.
        if (TextUtils.isEmpty(bean.contact)) {
            mStartContact.text = bean.contactPhone
        } else {
            mStartContact.text = bean.contact + " " + bean.contactPhone
        }
        mNeedTime.text = context.resString(
            R.string.wait_ordering_dis_time5,
            bean.distance,
            bean.travelTime
        )
        // This branch only hides the chat button, for a missing chat user name or for
        // orderSourceType 2. showChat is the only code here that makes it visible again.
        if (TextUtils.isEmpty(bean.emOwnerUserName) || bean.orderSourceType == 2) {
            mMessage.visibility = GONE
        }
        initMessageCount()
    }

    /**
     * 更新消息数量
     */
    fun initMessageCount() {
        // Returns quietly when it is called before any setupData, for example from an early
        // message callback.
        if (this::data.isInitialized.not()) return
        // Looks up the conversation by the owner's chat user name. If there is none, the badge
        // keeps its previous number.
        EMClient.getInstance().chatManager().getConversation(data.emOwnerUserName.toString())?.run {
            bragevView.badgeNumber = this.unreadMsgCount
        }
    }

    fun initListener(callMobile: CallMobile) {
        mMessage.setOnClickListener {
            if (TextUtils.isEmpty(data.emOwnerUserName)) {
                ToastUtils.toast("当前没有聊天对象")
                return@setOnClickListener
            }
            // 打开聊天界面
            if (HuanXinService.logined) {
                ChatActivity.actionStart(
                    this.context,
                    data.emOwnerUserName,
                    1,
                    data.orderSn,
                    data.transportSn
                )
            } else {
                HuanXinUtils.login(this.context)
                ToastUtils.toast("正在链接聊天服务器")
            }
        }
        mMobile.setOnClickListener {
            if (TextUtils.isEmpty(data.contactPhone)) {
                ToastUtils.toast("当前没有联系电话")
                return@setOnClickListener
            }
            callMobile.callMobile(data.contactPhone!!)
        }
        // Unlike mMobile, which uses contactPhone, this button dials the bean's phone field.
        mKefu.setOnClickListener {
            if (TextUtils.isEmpty(data.phone)) {
                ToastUtils.toast("当前没有联系电话")
                return@setOnClickListener
            }
            callMobile.callMobile(data.phone!!)
        }

        // Registering the child id is needed. Without it, the child click listener below never
        // fires for the mMobile button inside each row.
        endApater.addChildClickViewIds(R.id.mMobile)
        endApater.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.mMobile) {
                if (TextUtils.isEmpty(endApater.data[position]?.contactPhone)) {
                    ToastUtils.toast("当前没有联系电话")
                } else {
                    callMobile.callMobile(endApater.data[position]?.contactPhone!!)
                }
            }
        }
        // Orders with orderSourceType 1 navigate by road name, and all others by the full end
        // address. Null coordinates pass through as null.
        endApater.setOnItemClickListener { adapter, view, position ->
            callMobile.navigatioTo(
                if (data.orderSourceType == 1) endApater.data[position]?.roadName else endApater.data[position]?.endAddress,
                endApater.data[position]?.endAddressLat?.toString(),
                endApater.data[position]?.endAddressLon?.toString()
            )
        }
        // Uses the same rule as the destination rows, applied to the pickup point.
        mStartLin.setOnClickListener {
            callMobile.navigatioTo(
                if (data.orderSourceType == 1) data.roadName else data.startAddress,
                data.startAddressLat.toString(), data.startAddressLon.toString()
            )
        }
        // The tag row's open state is kept in the bean itself. That way, binding the same bean
        // again restores it, and each tap flips it.
        mTags.setOpened(data.newSingledLine)
        mTags.setOnClickListener {
            data.newSingledLine = !data.newSingledLine
            mTags.setOpened(data.newSingledLine)
        }
    }

    fun showChat(show: Boolean) {
        mMessage.visibility = if (show) VISIBLE else GONE
    }

    /**
     * Set by the host, which does the actual dialing and map navigation.
     */
    interface CallMobile {
        fun callMobile(mobile: String)
        fun navigatioTo(address: String?, lat: String?, lon: String?)
    }

    init {
        // The layout must be inflated before the findViewById calls below, or they would return
        // null.
        View.inflate(context, R.layout.order_status, this)
        mStatus = findViewById(R.id.mStatus)
        mDate = findViewById(R.id.mDate)
        mOrderType = findViewById(R.id.mOrderTime)
        mPrice = findViewById(R.id.mPrice)
        mStartLin = findViewById(R.id.mStartLin)
        mStart = findViewById(R.id.mStart)
        mStartDetail = findViewById(R.id.mStartDetail)
        mStartContact = findViewById(R.id.mStartContact)
        mMessage = findViewById(R.id.mMessage)
        mMobile = findViewById(R.id.mMobile)
        mEndRecyclerView = findViewById(R.id.mEndRecyclerView)
        mNeedTime = findViewById(R.id.mNeedTime)
        mKefu = findViewById(R.id.mKefu)
        mTags = findViewById(R.id.mTags)
        mEndRecyclerView.adapter = endApater
        mTags.adapter = tagAdapter
        // The badge starts at 0. It is pinned to the top end of mMessage with a dp_6 offset on
        // both axes.
        bragevView = QBadgeView(context)
        bragevView.badgeNumber = 0
        bragevView.bindTarget(mMessage)
        bragevView.badgeGravity = Gravity.TOP or Gravity.END
        bragevView.setGravityOffset(
            context.resDimen(R.dimen.dp_6),
            context.resDimen(R.dimen.dp_6),
            false
        )
        bragevView.isExactMode = false
    }

    /**
     * Builds the tag views for mTags. Each tag is a separately inflated TextView.
     */
    class FlowAdapter : FlowLayout.FlowLayoutAdapter<String>() {
        override fun getItem(position: Int, item: String, context: Context): View {
            return (LayoutInflater.from(context)
                .inflate(R.layout.item_tag, null, false) as TextView).apply {
                this.text = item
                // Only the first tag gets the distinct background and text colour. That is the car
                // type when present, otherwise the next tag.
                if (position == 0) {
                    this.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.shape_bg_33cbcddc))
                    this.setTextColor(ContextCompat.getColor(context, R.color.ui_color_9fa1b6))
                }
            }
        }

        override fun getArrow(context: Context): ImageView {
            return LayoutInflater.from(context)
                .inflate(R.layout.item_tag_arrow, null, false) as ImageView
        }
    }
}
