/*
 * Screen where the vehicle owner submits a report for one transport number, made of free text,
 * four fee fields and attached photos. open packs the number into the intent, initVariables reads
 * it back, and initViews wires every widget to ReportingInformationViewModel. Photos from the
 * picker pass through onImageSelect into the view model, whose mList LiveData then refills the
 * adapter. Tapping mSure sends everything to saveComment, and a subimt emission returns RESULT_OK
 * and closes the screen.
 */
package com.yh.td.ui.waybill.report

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import com.luck.picture.lib.entity.LocalMedia
import com.yh.lib_ui.ext.resString
import com.yh.td.R
import com.yh.td.adapter.ImageAdapter
import com.yh.td.base.BasePhotoActivity
import com.yh.td.databinding.ActivityReportingInformationBinding
import com.yh.td.utils.ImagePickerHelper
import com.yh.td.viewModel.waybill.ReportingInformationViewModel
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration

/**
 * 车主报单
 */
class ReportingInformationActivity :
    BasePhotoActivity<ActivityReportingInformationBinding>() {
    companion object {
        /**
         * Starts the screen for a result, so the caller later receives requestCode with RESULT_OK;
         * the "transportSn" key must match the one read in initVariables.
         */
        fun open(activity: Activity, orderSn: String, requestCode: Int) {
            val bundle = Bundle()
            bundle.putString("transportSn", orderSn)
            val intent = Intent(activity, ReportingInformationActivity::class.java)
            intent.putExtras(bundle)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    private val imageAdapter = ImageAdapter(3, R.drawable.ic_photo_add)
    private val viewModel: ReportingInformationViewModel by viewModels()
    lateinit var transportSn: String

    override fun initVariables() {
        // If the extra is absent, getStringExtra gives null and toString turns it into the text
        // "null", so transportSn is always initialised here.
        transportSn = intent.getStringExtra("transportSn").toString()
    }

    override fun initViewBinding(): ActivityReportingInformationBinding {
        return ActivityReportingInformationBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        viewBinding.mRecyclerView.adapter = imageAdapter
        viewBinding.mRecyclerView.addItemDecoration(
            VerticalDividerItemDecoration.Builder(this)
                .colorResId(android.R.color.transparent)
                .sizeResId(R.dimen.dp_10).build()
        )
        // Tapping any image cell opens the chooser under request code 1003, passing the adapter's
        // realData as the current selection.
        imageAdapter.setOnItemClickListener { _, _, _ ->
            showSelectDialog(1003, 3, imageAdapter.realData)
        }
        imageAdapter.addChildClickViewIds(R.id.mDelete)
        imageAdapter.setOnItemChildClickListener { _, _, position ->
            val value = viewModel.mList.value as MutableList<LocalMedia>
            // Media is removed by object but file ids by index, so both lists must stay in the
            // same order for the matching id to be dropped.
            value.remove(imageAdapter.data[position])
            viewModel.mListFileIds.removeAt(position)
            imageAdapter.notifyDataSetChanged()
        }
        // Each new list from the view model replaces the adapter data, which is how picked photos
        // appear.
        viewModel.mList.observe(this) { list ->
            imageAdapter.setNewInstance(list as MutableList<LocalMedia>?)
        }
        viewBinding.mContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Null or empty text clears the counter; otherwise it shows the length, e.g. 12
                // typed characters fill text_input_size with "12".
                if ((s ?: "").isEmpty()) {
                    viewBinding.mSize.text = ""
                } else {
                    viewBinding.mSize.text =
                        this@ReportingInformationActivity.resString(
                            R.string.text_input_size,
                            (s ?: "").length.toString()
                        )
                }
            }

        })
        // All five inputs are read at tap time and passed as raw strings.
        viewBinding.mSure.setOnClickListener {
            viewModel.saveComment(
                transportSn,
                viewBinding.mContent.text.toString(),
                viewBinding.mParkingRate.text.toString(),
                viewBinding.mHighSpeedFee.text.toString(),
                viewBinding.mMainenanceCost.text.toString(),
                viewBinding.mChargingFee.text.toString()
            )
        }

        // Any emission counts as success.
        viewModel.subimt.observe(this) {
            setResult(RESULT_OK)
            finish()
        }
        viewModel.finished.observe(this) {
            // true hides the loading dialog and false shows it.
            if (it) {
                hideLoadingDialog()
            } else {
                showLoadingDialog()
            }
        }
    }

    override fun initData() {

    }

    /**
     * Gallery picks and camera shots go to separate view model handlers along with their request
     * code.
     */
    private val onImageSelect = object : ImagePickerHelper.OnImageSelect {
        override fun onImageSelect(requestCode: Int, list: MutableList<LocalMedia>) {
            viewModel.handleResult(requestCode, list)
        }

        override fun onImageTake(requestCode: Int, list: MutableList<LocalMedia>) {
            viewModel.handleTakeResult(requestCode, list)
        }
    }

    override fun getOnImageSelect(): ImagePickerHelper.OnImageSelect = onImageSelect
}
