/*
 * Collects a star rating, a text comment and photos for a waybill, then submits them through
 * EvaluateViewModel. Callers start it for a result, passing the order number, transport number and
 * type as extras, which initVariables reads back. Picked photos go from onImageSelect into the
 * view model, and its mList LiveData refills the adapter. The submit button sends the rating and
 * text. The finished LiveData shows or hides the loading dialog, and a true subimt value returns
 * RESULT_OK and closes the screen.
 */
package com.yh.td.ui.waybill.report

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.luck.picture.lib.entity.LocalMedia
import com.yh.lib_ui.ext.resString
import com.yh.td.R
import com.yh.td.adapter.ImageAdapter
import com.yh.td.base.BasePhotoActivity
import com.yh.td.databinding.ActivityOrderEvluateBinding
import com.yh.td.utils.ImagePickerHelper
import com.yh.td.utils.LogUtils
import com.yh.td.viewModel.waybill.EvaluateViewModel
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration

/**
 *描述：运单评价
 */
class EvaluateActivity : BasePhotoActivity<ActivityOrderEvluateBinding>() {

    companion object {

        /**
         * The extra keys "orderSn", "transportSn" and "type" must match the keys initVariables
         * reads. The result comes back to the calling activity under requestCode.
         */
        fun open(activity: Activity, orderSn: String, transportSn: String, orderTyp: String,requestCode: Int) {
            val args = Bundle()
            args.putString("orderSn", orderSn)
            args.putString("transportSn", transportSn)
            args.putString("type", orderTyp)
            val intent = Intent(activity, EvaluateActivity::class.java)
            intent.putExtras(args)
            activity.startActivityForResult(intent,requestCode)
        }

        /**
         * Same extras as the activity variant, but the result is delivered to the fragment's
         * onActivityResult.
         */
        fun open(fragment: Fragment, orderSn: String, transportSn: String, orderTyp: String,requestCode: Int) {
            val args = Bundle()
            args.putString("orderSn", orderSn)
            args.putString("transportSn", transportSn)
            args.putString("type", orderTyp)

            val intent = Intent(fragment.context, EvaluateActivity::class.java)
            intent.putExtras(args)
            fragment.startActivityForResult(intent,requestCode)
        }
    }

    private val viewModel by viewModels<EvaluateViewModel>()

    private lateinit var orderSn: String
    private lateinit var transportSn: String
    private lateinit var orderTyp: String

    private val imageAdapter: ImageAdapter = ImageAdapter(3, R.drawable.ic_photo_add)

    /**
     * Both picker callbacks pass the request code and media list straight to the view model, which
     * owns the image list. The adapter only mirrors mList.
     */
    private val onImageSelect = object : ImagePickerHelper.OnImageSelect {
        override fun onImageSelect(requestCode: Int, list: MutableList<LocalMedia>) {
            viewModel.handleResult(requestCode,list)
        }

        override fun onImageTake(requestCode: Int, list: MutableList<LocalMedia>) {
            viewModel.handleTakeResult(requestCode,list)
        }
    }

    override fun initVariables() {
        // Missing extras become empty strings, so the lateinit fields are always set before the
        // submit click reads them.
        orderSn = intent.getStringExtra("orderSn") ?: ""
        transportSn = intent.getStringExtra("transportSn") ?: ""
        orderTyp = intent.getStringExtra("type") ?: ""

        LogUtils.logD("orderSn = $orderSn transportSn = $transportSn ")
    }

    override fun initData() {
    }

    override fun initViewBinding(): ActivityOrderEvluateBinding {
        return ActivityOrderEvluateBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        viewBinding.mRecyclerView.adapter = imageAdapter
        viewBinding.mRecyclerView.addItemDecoration(
            VerticalDividerItemDecoration.Builder(this)
                .colorResId(android.R.color.transparent)
                .sizeResId(R.dimen.dp_10)
                .build()
        )

        // Any item click reopens the picker with request code 1003 and the images already shown.
        imageAdapter.setOnItemClickListener { adapter, view, position ->
            showSelectDialog(1003, 3, imageAdapter.realData)
        }


        viewBinding.mContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Typing "good" gives size 4, which is formatted into text_input_size. Clearing
                // the field empties the counter label.
                val size = s?.length ?: 0

                if (size == 0) {
                    viewBinding.mSize.text = ""
                } else {
                    viewBinding.mSize.text = resString(this@EvaluateActivity,R.string.text_input_size,size.toString())
                }
            }
        })

        viewBinding.mSubmit.setOnClickListener {
           // The rating Float is sent as text, so 4.5 stars becomes "4.5".
           viewModel.saveComment(orderSn,transportSn,orderTyp,viewBinding.mStar.rating.toString(),viewBinding.mContent.text.toString())
        }

        // False means a save is in progress and shows the loading dialog. True hides it.
        viewModel.finished.observe(this){
            if(it){
               hideLoadingDialog()
            }else{
               showLoadingDialog()
            }
        }

        imageAdapter.addChildClickViewIds(R.id.mDelete)
        imageAdapter.setOnItemChildClickListener { adapter, view, position ->
            (viewModel.mList.value as MutableList<LocalMedia>).remove(imageAdapter.data[position])
            viewModel.mListFileIds.removeAt(position)
            imageAdapter.notifyDataSetChanged()
        }

        // The adapter takes the view model's list instance itself, which is the same list the
        // delete handler removes from.
        viewModel.mList.observe(this){ list->
            imageAdapter.setNewInstance(list as MutableList<LocalMedia>?)
        }

        // Only a true value closes the screen. False leaves the form open for another try.
        viewModel.subimt.observe(this){
            if(it){
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    override fun getOnImageSelect(): ImagePickerHelper.OnImageSelect {
        return onImageSelect
    }

}
