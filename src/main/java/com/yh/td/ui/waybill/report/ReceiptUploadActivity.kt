package com.yh.td.ui.waybill.report

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import com.luck.picture.lib.entity.LocalMedia
import com.yh.lib_ui.ext.resString
import com.yh.lib_ui.utils.InputVerificationUtils
import com.yh.lib_ui.utils.ToastUtils
import com.yh.td.R
import com.yh.td.adapter.ImageAdapter
import com.yh.td.base.BasePhotoActivity
import com.yh.td.databinding.ActivityReceiptUploadBinding
import com.yh.td.service.LocationService
import com.yh.td.utils.ImagePickerHelper
import com.yh.td.viewModel.waybill.ChangeStatusViewModel
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration

class ReceiptUploadActivity : BasePhotoActivity<ActivityReceiptUploadBinding>() {

    companion object {
        /**
         * The extra keys must match the ones read in initVariables. The caller gets RESULT_OK
         * under its requestCode only after a successful submit.
         */
        fun open(activity: Activity, id: String, orderTyp: String, requestCode: Int) {
            val bundle = Bundle()
            bundle.putString("orderSn", id)
            bundle.putString("type", orderTyp)
            val intent = Intent(activity, ReceiptUploadActivity::class.java)
            intent.putExtras(bundle)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    private lateinit var id: String
    private lateinit var orderTyp: String
    private val imageAdapter = ImageAdapter(3, R.drawable.ic_photo_add)

    override fun initVariables() {
        // Missing extras become empty strings, so the lateinit fields are always set before
        // initViews runs.
        id = intent.getStringExtra("orderSn") ?: ""
        orderTyp = intent.getStringExtra("type") ?: ""
    }

    override fun initViewBinding(): ActivityReceiptUploadBinding = ActivityReceiptUploadBinding.inflate(layoutInflater)

    override fun initViews() {
        viewBinding.mRecyclerView.adapter = imageAdapter
        viewBinding.mRecyclerView.addItemDecoration(
            VerticalDividerItemDecoration.Builder(this)
                .colorResId(android.R.color.transparent)
                .sizeResId(R.dimen.dp_10)
                .build()
        )
        // Request code 1003 comes back through onImageSelect, and the view model sorts results by
        // that code. realData is passed in so the picker can show what is already selected.
        imageAdapter.setOnItemClickListener { adapter, view, position ->
            showSelectDialog(1003, 3, imageAdapter.realData)
        }

        imageAdapter.addChildClickViewIds(R.id.mDelete)
        imageAdapter.setOnItemChildClickListener { adapter, view, position ->
            (viewModel.mList.value as MutableList<LocalMedia>).remove(imageAdapter.data[position])
            viewModel.mListFileIds.removeAt(position)
            // The adapter was given this same list through setNewInstance, so it only needs to
            // redraw after the in-place removal.
            imageAdapter.notifyDataSetChanged()

        }
        viewBinding.mContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // An empty field clears the counter instead of showing zero.
                if ((s?.length ?: 0) == 0) {
                    viewBinding.mSize.text = ""
                } else {
                    viewBinding.mSize.text = resString(this@ReceiptUploadActivity, R.string.text_input_size, "${s?.length ?: 0}")
                }
            }
        })
        viewModel.mList.observe(this) {
            imageAdapter.setNewInstance(it as MutableList<LocalMedia>?)
        }
        viewModel.finished.observe(this) {
            // false means a request is in flight, so the dialog is shown; true hides it.
            if (it) {
                this.hideLoadingDialog()
            } else {
                showLoadingDialog()
            }
        }
        viewBinding.mSubmit.setOnClickListener {
            // The remark is checked first, then the uploaded ids. Selected photos count only once
            // their ids are in mListFileIds.
            if (InputVerificationUtils.verificationEmpty(viewBinding.mContent.text.toString()) == InputVerificationUtils.Result.EMPTY) {
                ToastUtils.s(this, "备注信息不能为空")
                return@setOnClickListener
            }

            if (viewModel.mListFileIds.isEmpty()) {
                ToastUtils.s(this, "请先上传图片")
                return@setOnClickListener
            }

            viewModel.changeOrderStatus(id, "7", viewBinding.mContent.text.toString())
        }
        // Every emission closes the screen, whatever value it carries.
        viewModel.subimt.observe(this) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    private val onImageSelect: ImagePickerHelper.OnImageSelect = object : ImagePickerHelper.OnImageSelect {
        override fun onImageSelect(requestCode: Int, list: MutableList<LocalMedia>) {
            viewModel.handleResult(requestCode, list)
        }

        override fun onImageTake(requestCode: Int, list: MutableList<LocalMedia>) {
            viewModel.handleTakeResult(requestCode, list)
        }

    }
    /**
     * The property is lazy, so declaring it after onImageSelect is fine. It is first read when a
     * callback or initViews runs.
     */
    private val viewModel by viewModels<ChangeStatusViewModel>()

    override fun initData() {
        // This reads whatever address LocationService holds at this moment and does not update
        // afterwards.
        viewBinding.mAddress.setText(LocationService.mAddress)
    }

    override fun getOnImageSelect(): ImagePickerHelper.OnImageSelect = onImageSelect
}
