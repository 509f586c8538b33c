/*
 * Lets the user pick one cancellation reason and submits it for the given order numbers through
 * DeliveryCancelOrderViewModel. open passes the reasons and order numbers as intent extras and
 * starts the screen for a result. initVariables reads them back, and initData hands the same
 * reason objects to the adapter, so tapping rows toggles their checked flags in place. When the
 * view model reports a change, the screen returns RESULT_OK and closes.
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
import com.yh.td.viewModel.waybill.DeliveryCancelOrderViewModel
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

class DeliveryCancelOrderActivity : ViewBindingActivity<ActivityCancelOrderBinding>() {

    private val viewModel by viewModels<DeliveryCancelOrderViewModel>()

    lateinit var cancelReasons: MutableList<CancelBean>
    lateinit var orderSn: List<String>
    val adapter = CancelAdapter()

    companion object {
        const val REQUEST_CODE = 1002

        fun open(activity: Activity, list: List<CancelBean>, orderSn: ArrayList<String>, requestCode: Int = REQUEST_CODE) {
            val intent = Intent(activity, DeliveryCancelOrderActivity::class.java)
            // The cast requires list to be an ArrayList at runtime, or it throws
            // ClassCastException.
            intent.putParcelableArrayListExtra("bean", list as ArrayList<CancelBean>)
            intent.putStringArrayListExtra("orderSn", orderSn)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    override fun getWindowBackgroundColorId(): Int {
        return R.color.ui_color_f3f5fe
    }

    override fun initVariables() {
        // A missing reasons extra yields an empty list, but a missing orderSn extra throws because
        // of !!.
        cancelReasons = intent.getParcelableArrayListExtra("bean") ?: mutableListOf()
        orderSn = intent.getStringArrayListExtra("orderSn")!!
    }

    override fun initViewBinding(): ActivityCancelOrderBinding {
        return ActivityCancelOrderBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        viewBinding.mAuth.setOnClickListener {
            // The row listener keeps at most one reason checked, and the first checked reason's
            // label is submitted. With none checked, only the toast is shown.
            adapter.data.forEach {
                if (it.checked) {
                    viewModel.changeStatus(orderSn, it.label)
                    return@setOnClickListener
                }
            }
            ToastUtils.s(this, "请选择取消原因！")
        }
        viewBinding.mRecyclerView.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(this)
                .colorResId(R.color.ui_color_f3f5fe)
                .sizeResId(R.dimen.dp_1)
                .build()
        )
        viewBinding.mRecyclerView.adapter = adapter
        // The tapped row's new state is computed before every row is cleared. Tapping an already
        // checked row therefore leaves nothing selected, and tapping another row selects only that
        // row.
        adapter.setOnItemClickListener { _, _, position ->
            val checked = !adapter.data[position].checked
            adapter.data.forEach {
                it.checked = false
            }
            adapter.data[position].checked = checked
            adapter.notifyDataSetChanged()
        }

        // Every emission counts as success, whatever its value.
        viewModel.changed.observe(this) {
            ToastUtils.toast("订单已取消")
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun initData() {
        adapter.setNewInstance(cancelReasons)
    }
}
