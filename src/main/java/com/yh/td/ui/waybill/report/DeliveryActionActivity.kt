/*
 * Screen for reporting a waybill action on one or more orders, with a remark box and live
 * character count, up to three photos, the current address and tips, and a submit of the chosen
 * next status. Launch extras pick a PagerActionData from OrderHelper, and it drives the title, the
 * tips, whether photos are required, the next action and the success toast. Picker results go into
 * DeliveryViewModel, whose mList LiveData refills the adapter. The view model's finished and
 * mChanged LiveData drive the loading dialog and closing with RESULT_OK.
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
import com.yh.td.service.LocationService
import com.yh.td.type.OrderHelper
import com.yh.td.type.PagerActionData
import com.yh.td.utils.ImagePickerHelper
import com.yh.td.utils.LogUtils
import com.yh.td.viewModel.DeliveryViewModel
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration

class DeliveryActionActivity : BasePhotoActivity<ActivityOrderActionBinding>() {

    /**
     * Set in initVariables and read by initViews and initData, so those depend on initVariables
     * having run first, or the lateinit access throws.
     */
    private lateinit var pagerActionData: PagerActionData

    private var orderType: Int = 0 //订单类型

    /**
     * 订单状态
     */
    private var orderStatus: Int = 0

    /**
     * Order serial numbers to act on, passed as a whole list to the view model on submit.
     */
    private lateinit var orderSn: MutableList<String>

    /**
     * 目的地id
     */
    private lateinit var destId: String


    /**
     * true 正常操作
     */
    private var isProcessAction = true


    companion object {

        /**
         * Launches for a result with a destination id. isProcessAction is not put, so
         * initVariables reads its default true and uses the normal action data.
         */
        fun open(
            activity: Activity,
            id: ArrayList<String>,
            orderStatus: Int,
            orderType: Int,
            destId: String? = null,
        ) {
            val bundle = Bundle().apply {
                putStringArrayList("orderSn", id)
                putInt("orderStatus", orderStatus)
                putInt("orderType", orderType)
                putString("destId", destId)
            }
            val intent = Intent(activity, DeliveryActionActivity::class.java)
            intent.putExtras(bundle)
            activity.startActivityForResult(intent, REQUEST_CODE)
        }

        /**
         * @param isProcessAction true 为正常操作
         */
        fun open(
            activity: Activity,
            id: ArrayList<String>,
            orderStatus: Int,
            orderType: Int,
            isProcessAction: Boolean = false,
        ) {
            // This overload puts no destId, so initVariables falls back to an empty string.
            // isProcessAction defaults to false here, which selects the unprocess action data and
            // cancelError on submit.
            val bundle = Bundle().apply {
                putStringArrayList("orderSn", id)
                putInt("orderStatus", orderStatus)
                putInt("orderType", orderType)
                putBoolean("isProcessAction", isProcessAction)
            }
            val intent = Intent(activity, DeliveryActionActivity::class.java)
            intent.putExtras(bundle)
            activity.startActivityForResult(intent, REQUEST_CODE)
        }

        /**
         * Request code used by both open overloads; the caller gets RESULT_OK under it once the
         * view model reports a change.
         */
        const val REQUEST_CODE = 1001
    }


    override fun initVariables() {
        // The !! throws if the extra is absent; both open overloads always put it.
        orderSn = intent.getStringArrayListExtra("orderSn")!!
        destId = intent.getStringExtra("destId") ?: ""
        orderStatus = intent.getIntExtra("orderStatus", 0)
        orderType = intent.getIntExtra("orderType", 0)
        isProcessAction = intent.getBooleanExtra("isProcessAction", true)

        // For example, opened through the second overload with defaults, isProcessAction is false,
        // so getUnProcessPagerActionData(orderStatus) supplies the page data.
        pagerActionData = if (isProcessAction) {
            OrderHelper.getPagerActionData(orderStatus)
        } else OrderHelper.getUnProcessPagerActionData(orderStatus)


        LogUtils.logD("ActionActiviy", pagerActionData.toString())
    }

    private val viewModel by viewModels<DeliveryViewModel>()

    private val imageAdapter: ImageAdapter = ImageAdapter(3, R.drawable.ic_photo_add)

    override fun initViewBinding(): ActivityOrderActionBinding {
        return ActivityOrderActionBinding.inflate(layoutInflater)
    }


    /**
     * Forwards picker results to the view model, keeping the request code. Photos chosen from
     * storage and photos taken with the camera go to separate handlers.
     */
    private val onImageSelect = object : ImagePickerHelper.OnImageSelect {
        override fun onImageSelect(
            requestCode: Int,
            list: MutableList<LocalMedia>,
        ) {
            viewModel.handleResult(requestCode, list)
        }

        override fun onImageTake(
            requestCode: Int,
            list: MutableList<LocalMedia>,
        ) {
            viewModel.handleTakeResult(requestCode, list)
        }

    }

    override fun getOnImageSelect(): ImagePickerHelper.OnImageSelect {
        return onImageSelect
    }


    override fun initViews() {
        viewBinding.mRecyclerView.adapter = imageAdapter

        viewBinding.mRecyclerView.addItemDecoration(
            VerticalDividerItemDecoration.Builder(this@DeliveryActionActivity)
                .colorResId(android.R.color.transparent).sizeResId(R.dimen.dp_10).build()
        )

        // A tap on any item opens the picker with request code 1003, capped at 3, and passes the
        // adapter's current selection.
        imageAdapter.setOnItemClickListener { _, _, _ ->
            showSelectDialog(
                mRequestCode = 1003,
                maxCount = 3,
                selectList = imageAdapter.realData
            )
        }

        // Starts the counter at 0 before any typing.
        viewBinding.mSize.text =
            resString(
                R.string.text_input_size,
                0.toString()
            )

        imageAdapter.addChildClickViewIds(R.id.mDelete)

        imageAdapter.setOnItemChildClickListener { _, _, position ->
            (viewModel.mList.value as MutableList<LocalMedia>).remove(imageAdapter.data[position])
            viewModel.mListFileIds.removeAt(position)
            // The LiveData list is changed in place rather than reassigned, so its observer does
            // not fire; the adapter is refreshed here instead.
            imageAdapter.notifyDataSetChanged()
        }


        viewModel.mList.observe(this) {
            imageAdapter.setNewInstance(it as MutableList<LocalMedia>?)
        }

        viewBinding.mContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewBinding.mSize.text =
                    resString(
                        R.string.text_input_size,
                        (s ?: "").length.toString()
                    )
            }
        })

        viewBinding.mSure.setOnClickListener {


            val result =
                InputVerificationUtils.verificationEmpty(viewBinding.mContent.text.toString())

            if (hasRemake() && result == InputVerificationUtils.Result.EMPTY) {
                ToastUtils.s(this@DeliveryActionActivity, "请输入备注")
                return@setOnClickListener
            }

            // When the page needs photos, submission is blocked until mListFileIds holds at least
            // one entry.
            if (hasImages() && viewModel.mListFileIds.isEmpty()) {
                ToastUtils.s(this@DeliveryActionActivity, "请先上传图片")
                return@setOnClickListener
            }

            val nextAction = pagerActionData.nextAction
            val s = viewBinding.mContent.text.toString()
            // The normal flow changes the order status to nextAction; otherwise cancelError is
            // sent with the same arguments.
            if (isProcessAction) {
                viewModel.changeOrderStatus(orderSn, nextAction, s, destId)
            } else viewModel.cancelError(orderSn, nextAction, s, destId)
        }

        // True hides the loading dialog and false shows it, so the view model marks both the start
        // and the end of a request.
        viewModel.finished.observe(this) { b ->
            if (b) hideLoadingDialog() else showLoadingDialog()
        }

        // Any emission counts as success. The value is ignored, the page-specific toast shows and
        // the screen closes with RESULT_OK.
        viewModel.mChanged.observe(this) { _ ->
            ToastUtils.s(this@DeliveryActionActivity, pagerActionData.mToastContent)
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun initData() {
        // Reads the address LocationService holds at this moment; it is not refreshed later.
        viewBinding.mAddress.text = LocationService.mAddress

        viewBinding.mHeader.title.text = pagerActionData.pagerTitle.mShowName

        // Tips show only when non-empty; otherwise the views keep the layout's visibility.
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
     * 是否需要上传图片（110、120、210 状态除外）
     */
    private fun hasImages(): Boolean {
        // Compares the resolved action data's status, so the result follows the page chosen in
        // initVariables, not the raw orderStatus extra.
        return pagerActionData.status != PagerActionData.MS_WAY_STATUS_110.status &&
                pagerActionData.status != PagerActionData.MS_WAY_STATUS_120.status &&
                pagerActionData.status != PagerActionData.MS_WAY_STATUS_210.status
    }

    /**
     * 是否必须填写备注
     */
    private fun hasRemake(): Boolean {
        return false
    }

}
