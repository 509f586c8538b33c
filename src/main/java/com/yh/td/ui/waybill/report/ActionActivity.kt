/*
 * Lets a driver report the next step on an order: it adds photos and a remark, then submits.
 * Intent extras choose a PagerActionData, which supplies the title, tips, toast text and the
 * action code that is sent. Picked images go through ActionViewModel into the mList LiveData and
 * on to imageAdapter. Uploaded file ids are kept in mListFileIds, which must stay in the same
 * order as the adapter rows. The finished LiveData drives the loading dialog, and the returned
 * order bean decides which screen opens next before this one closes.
 */
package com.yh.td.ui.waybill.report

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import com.luck.picture.lib.entity.LocalMedia
import com.yh.lib_ui.ext.resString
import com.yh.lib_ui.utils.InputVerificationUtils
import com.yh.lib_ui.utils.ToastUtils
import com.yh.td.R
import com.yh.td.adapter.ImageAdapter
import com.yh.td.base.BasePhotoActivity
import com.yh.td.databinding.ActivityOrderActionBinding
import com.yh.td.route.JSAction
import com.yh.td.service.LocationService
import com.yh.td.type.OrderHelper
import com.yh.td.type.OrderStatus
import com.yh.td.type.PagerActionData
import com.yh.td.ui.waybill.OrderDetailsActivity
import com.yh.td.utils.ImagePickerHelper
import com.yh.td.utils.LogUtils
import com.yh.td.view.WebViewActivity
import com.yh.td.viewModel.ActionViewModel
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration

class ActionActivity : BasePhotoActivity<ActivityOrderActionBinding>() {

    companion object {
        const val REQUEST_CODE = 1000

        fun open(activity: Activity, id: String, orderStatus: Int, orderType: Int, destId: String? = null) {
            val bundle = Bundle().apply {
                putString("orderSn", id)
                putInt("orderStatus", orderStatus)
                putInt("orderType", orderType)
                putString("destId", destId)
            }
            val intent = Intent(activity, ActionActivity::class.java)
            intent.putExtras(bundle)
            activity.startActivityForResult(intent, REQUEST_CODE)
        }

        /**
         * Leaves destId unset, so initVariables reads it as an empty string, and that empty value
         * is what gets submitted.
         */
        fun open(activity: Activity, id: String, orderStatus: Int, orderType: Int, isProcessAction: Boolean = false) {
            val bundle = Bundle().apply {
                putString("orderSn", id)
                putInt("orderStatus", orderStatus)
                putInt("orderType", orderType)
                putBoolean("isProcessAction", isProcessAction)
            }
            val intent = Intent(activity, ActionActivity::class.java)
            intent.putExtras(bundle)
            activity.startActivityForResult(intent, REQUEST_CODE)
        }
    }

    private lateinit var orderSn: String
    private lateinit var destId: String
    private var orderStatus = 0
    private var orderType = 0
    private lateinit var pagerActionData: PagerActionData
    private var isProcessAction = true

    private val imageAdapter = ImageAdapter(3, R.drawable.ic_photo_add)
    private val viewModel by viewModels<ActionViewModel>()

    private val onImageSelect = object : ImagePickerHelper.OnImageSelect {
        override fun onImageSelect(requestCode: Int, list: MutableList<LocalMedia>) {
            viewModel.handleResult(requestCode, list)
        }

        override fun onImageTake(requestCode: Int, list: MutableList<LocalMedia>) {
            viewModel.handleTakeResult(requestCode, list)
        }
    }

    override fun initVariables() {
        orderSn = intent.getStringExtra("orderSn") ?: ""
        destId = intent.getStringExtra("destId") ?: ""
        orderStatus = intent.getIntExtra("orderStatus", 0)
        orderType = intent.getIntExtra("orderType", 0)
        isProcessAction = intent.getBooleanExtra("isProcessAction", true)
        // Process and non-process modes look up different action tables for the same order status.
        // This decides nextAction and whether submit calls changeOrderStatus or cancelError.
        pagerActionData = if (isProcessAction) {
            OrderHelper.getPagerActionData(orderStatus)
        } else {
            OrderHelper.getUnProcessPagerActionData(orderStatus)
        }
        LogUtils.logD("ActionActiviy", pagerActionData.toString())
    }

    override fun initViewBinding(): ActivityOrderActionBinding {
        return ActivityOrderActionBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        viewBinding.mRecyclerView.adapter = imageAdapter
        viewBinding.mRecyclerView.addItemDecoration(
            VerticalDividerItemDecoration.Builder(this)
                .colorResId(android.R.color.transparent).sizeResId(R.dimen.dp_10).build()
        )
        // Tapping any image row opens the picker. It passes the images already chosen so the
        // picker can start from the current selection.
        imageAdapter.setOnItemClickListener { _, _, _ ->
            showSelectDialog(1003, 3, imageAdapter.realData)
        }

        viewBinding.mSize.text = resString(R.string.text_input_size, "0")

        imageAdapter.addChildClickViewIds(R.id.mDelete)
        // Deletion uses one position for both the media list and the file-id list. This only works
        // while the two lists hold matching entries in the same order.
        imageAdapter.setOnItemChildClickListener { _, _, position ->
            (viewModel.mList.value as MutableList<LocalMedia>).remove(imageAdapter.data[position])
            viewModel.mListFileIds.removeAt(position)
            imageAdapter.notifyDataSetChanged()
        }

        // Each new list from the view model becomes the adapter's data.
        viewModel.mList.observe(this) {
            imageAdapter.setNewInstance(it as MutableList<LocalMedia>?)
        }

        viewBinding.mContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                viewBinding.mSize.text = resString(R.string.text_input_size, (s ?: "").length.toString())
            }
        })
        // Checks run before anything is sent: the remark rule first, then the image rule. An image
        // rule failure shows a toast and returns without calling the view model.
        viewBinding.mSure.setOnClickListener {
            val result = InputVerificationUtils.verificationEmpty(viewBinding.mContent.text.toString())
            if (hasRemake() && result == InputVerificationUtils.Result.EMPTY) {
                ToastUtils.s(this, "请输入备注")
                return@setOnClickListener
            }

            // This needs at least one uploaded file id, not just a picked image. A photo that has
            // been chosen but not uploaded does not pass.
            if (hasImages() && viewModel.mListFileIds.isEmpty()) {
                ToastUtils.s(this, "请先上传图片")
                return@setOnClickListener
            }

            if (isProcessAction) {
                viewModel.changeOrderStatus(
                    orderSn,
                    pagerActionData.nextAction,
                    viewBinding.mContent.text.toString(),
                    destId
                )
            } else {
                viewModel.cancelError(
                    orderSn,
                    pagerActionData.nextAction,
                    viewBinding.mContent.text.toString(),
                    destId
                )
            }
        }
        // false means a request is in flight and shows the loading dialog. true hides it.
        viewModel.finished.observe(this) {
            if (it) {
                hideLoadingDialog()
            } else {
                showLoadingDialog()
            }
        }
        // A bean arriving here means the submit succeeded. The screen shows the toast, marks
        // RESULT_OK for the caller, routes by the returned node status and then always finishes.
        viewModel.mOrderItemDetailsBean.observe(this) {
            ToastUtils.s(this, pagerActionData.mToastContent)
            setResult(RESULT_OK)
            val bean = it
            // Node statuses 300 and 310 open the web detail page. It gets the order and transport
            // numbers, plus a JS call that hands over the transport number as orderNum.
            if (bean.nodeStatus == OrderStatus.TMS_WAY_STATUS_300.status || bean.nodeStatus == OrderStatus.TMS_WAY_STATUS_310.status) {
                WebViewActivity.openAction(
                    "https://driver.example/#/waybill-detail-over",
                    bean.orderSn,
                    bean.transportSn,
                    bean.orderType.toString(),
                    JSAction.makeCallJsAction(
                        "getOrderNumber", JSAction.makeJsData(
                            listOf("orderNum"), listOf(bean.transportSn)
                        )
                    ),
                    this@ActionActivity
                )
            } else if (bean.nodeStatus == OrderStatus.TMS_WAY_STATUS_400.status || bean.nodeStatus == OrderStatus.TMS_WAY_STATUS_401.status || bean.nodeStatus == OrderStatus.TMS_WAY_STATUS_402.status || bean.nodeStatus == OrderStatus.TMS_WAY_STATUS_500.status) {
                // 运单取消
                WebViewActivity.openAction(
                    "https://driver.example/#/waybill-detail-cancel",
                    "",
                    bean.transportSn,
                    bean.orderType.toString(),
                    JSAction.makeCallJsAction(
                        "getOrderNumber", JSAction.makeJsData(
                            listOf("orderNum"), listOf(bean.transportSn)
                        )
                    ),
                    this@ActionActivity
                )
            } else {
                // Any other node status returns to the native order detail screen.
                OrderDetailsActivity.open(this@ActionActivity, bean)
            }
            finish()
        }
    }

    override fun initData() {
        // The address is whatever LocationService last stored, read once here. It does not update
        // while the screen is open.
        viewBinding.mAddress.text = LocationService.mAddress
        viewBinding.mHeader.title.text = pagerActionData.pagerTitle.mShowName
        // Tips become visible only when the action table gives one. Otherwise they keep the
        // visibility set in the layout.
        if (pagerActionData.payTip.isNotEmpty()) {
            viewBinding.mTip.text = pagerActionData.payTip
            viewBinding.mTip.visibility = View.VISIBLE
        }
        if (pagerActionData.imageTip.isNotEmpty()) {
            viewBinding.mImageTip.text = pagerActionData.imageTip
            viewBinding.mImageTip.visibility = View.VISIBLE
        }
    }

    /**
     * Images are needed for every action status except 110, 120 and 210. For those three, submit
     * skips the upload check.
     */
    private fun hasImages(): Boolean {
        return pagerActionData.status != PagerActionData.MS_WAY_STATUS_110.status && pagerActionData.status != PagerActionData.MS_WAY_STATUS_120.status && pagerActionData.status != PagerActionData.MS_WAY_STATUS_210.status
    }

    private fun hasRemake(): Boolean {
        return false
    }

    /**
     * The base photo activity calls this to get the callback that receives picker results.
     */
    override fun getOnImageSelect(): ImagePickerHelper.OnImageSelect {
        return onImageSelect
    }

}
