/*
 * Shows the cancel reasons passed in by the caller as a single-choice list and submits the chosen
 * reason's label with the order serial to CancelOrderViewModel. When the view model's order detail
 * emits, the screen toasts, opens the cancelled waybill's web detail page, returns RESULT_OK and
 * finishes. initData reads cancelReasons, which only initVariables assigns, so initVariables must
 * run first or the lateinit access throws.
 */
package com.yh.td.ui.waybill

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import com.yh.lib_ui.activity.ViewBindingActivity
import com.yh.lib_ui.utils.ToastUtils
import com.yh.td.R
import com.yh.td.adapter.CancelAdapter
import com.yh.td.bean.CancelBean
import com.yh.td.databinding.ActivityCancelOrderBinding
import com.yh.td.route.JSAction
import com.yh.td.view.WebViewActivity
import com.yh.td.viewModel.waybill.CancelOrderViewModel
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

class CancelOrderActivity : ViewBindingActivity<ActivityCancelOrderBinding>() {
    val adapter = CancelAdapter()
    lateinit var cancelReasons: MutableList<CancelBean>
    private val viewModel by viewModels<CancelOrderViewModel>()
    lateinit var orderSn: String

    override fun getWindowBackgroundColorId(): Int {
        return R.color.ui_color_f3f5fe
    }

    override fun initVariables() {
        // A missing "bean" extra gives an empty list rather than null, so the adapter always gets
        // a list.
        cancelReasons = intent.getParcelableArrayListExtra("bean") ?: ArrayList()
        // The order serial is required: a missing "orderSn" extra throws a NullPointerException
        // here.
        orderSn = intent.getStringExtra("orderSn")!!
    }

    override fun initViewBinding(): ActivityCancelOrderBinding {
        return ActivityCancelOrderBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        viewBinding.mAuth.setOnClickListener {
            // Submits the first checked reason and stops; the item click handler keeps at most one
            // checked, and if none is checked the loop ends and the toast asks for a choice.
            for (cancelBean in adapter.data) {
                if (cancelBean.checked) {
                    viewModel.changeStatus(orderSn, cancelBean.label)
                    return@setOnClickListener
                }
            }
            ToastUtils.s(this, "请选择取消原因！")
        }
        viewBinding.mRecyclerView.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(this)
                .colorResId(R.color.ui_color_f3f5fe).sizeResId(R.dimen.dp_1).build()
        )
        viewBinding.mRecyclerView.adapter = adapter
        // Single selection: toggle the tapped reason and clear all others
        adapter.setOnItemClickListener { _, _, position ->
            val checked = !adapter.data[position].checked
            // The new state is read before this loop clears every row, so tapping the
            // already-checked row leaves all rows unchecked.
            for (cancelBean in adapter.data) {
                cancelBean.checked = false
            }
            adapter.data[position].checked = checked
            // A full refresh is used because up to two rows change, the old choice and the new
            // one.
            adapter.notifyDataSetChanged()
        }
        viewModel.mOrderItemDetailsBean.observe(this) { bean ->
            ToastUtils.toast("订单已取消")
            WebViewActivity.openAction(
                "https://driver.example/#/waybill-detail-cancel",
                "",
                bean.transportSn,
                bean.orderType.toString(),
                JSAction.makeCallJsAction("getOrderNumber",
                    JSAction.makeJsData(listOf("orderNum"), listOf(bean.transportSn))),
                this
            )
            // The caller started this screen with startActivityForResult, so it receives RESULT_OK
            // with the request code given to open, 1002 by default.
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun initData() {
        adapter.setNewInstance(cancelReasons)
    }

    companion object {
        fun open(activity: Activity, list: List<CancelBean>, orderSn: String, requestCode: Int = 1002) {
            val intent = Intent(activity, CancelOrderActivity::class.java)
            intent.putParcelableArrayListExtra("bean", list as java.util.ArrayList<out android.os.Parcelable>?)
            intent.putExtra("orderSn", orderSn)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
