/*
 * Order evaluation screen: the user types a comment, sets a star rating and manages a list of
 * picked images, then submits. The view model owns the image list and its parallel file-id list,
 * and reports progress through LiveData. The activity only forwards input and picker results to it
 * and reacts to its state: the loading dialog follows `finished`, and a true `subimt` returns
 * RESULT_OK to the caller and closes the screen.
 */
package com.yh.td.ui.mine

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
import com.yh.td.databinding.ActivityHomeOrderEvluateBinding
import com.yh.td.utils.ImagePickerHelper
import com.yh.td.viewModel.waybill.HomeOrderEvaluateViewModel

/**
 * 订单评价页面
 */
class HomeOrderEvaluateActivity :
    BasePhotoActivity<ActivityHomeOrderEvluateBinding>() {

    companion object {
        /**
         * Starts the screen for a result with request code 1000 by default; the "orderNum" extra
         * key must match the one read in initVariables.
         */
        fun open(activity: Activity, carId: String?, requestCode: Int = 1000) {
            val bundle = Bundle()
            bundle.putString("orderNum", carId)
            val intent = Intent(activity, HomeOrderEvaluateActivity::class.java)
            intent.putExtras(bundle)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    private val viewModel by viewModels<HomeOrderEvaluateViewModel>()


    private lateinit var orderNum: String

    override fun initViewBinding(): ActivityHomeOrderEvluateBinding {
        return ActivityHomeOrderEvluateBinding.inflate(layoutInflater)
    }

    private val imageAdapter = ImageAdapter(2, R.drawable.ic_upload_drivecard)

    override fun initVariables() {
        // orEmpty keeps a missing extra from leaving the non-null lateinit field unassigned.
        orderNum = intent.getStringExtra("orderNum").orEmpty()
    }

    override fun initViews() {
        viewBinding.mRecyclerView.adapter = imageAdapter
        viewBinding.mContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // An empty field clears the counter; otherwise the length is formatted into
                // text_input_size, so typing "abc" passes "3".
                if (s?.toString().orEmpty().isEmpty()) {
                    viewBinding.mSize.text = ""
                } else {
                    viewBinding.mSize.text = resString(
                        this@HomeOrderEvaluateActivity,
                        R.string.text_input_size,
                        s?.toString().orEmpty().length.toString()
                    )
                }
            }
        })

        viewBinding.mSubmit.setOnClickListener {
            // Submission stops here with a toast when the content check reports EMPTY, so
            // saveComment never sees empty content.
            if (InputVerificationUtils.verificationEmpty(viewBinding.mContent.text.toString())
                == InputVerificationUtils.Result.EMPTY
            ) {
                ToastUtils.s(this, "评论内容为空")
                return@setOnClickListener
            }
            // The star rating is sent as its float text, so 4.5 stars becomes "4.5".
            viewModel.saveComment(
                orderNum,
                viewBinding.mContent.text.toString(),
                viewBinding.mStar.rating.toString()
            )

        }

        // Only a true value ends the screen; a false value leaves it open.
        viewModel.subimt.observe(this) {
            if (it) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }

        // false shows the loading dialog and true hides it.
        viewModel.finished.observe(this) {
            if (it) {
                hideLoadingDialog()
            } else {
                showLoadingDialog()
            }
        }

        viewModel.mList.observe(this) {
            imageAdapter.setNewInstance(it as MutableList<LocalMedia>?)
        }

        // Registering the delete view id is what makes the child click listener below fire for it.
        imageAdapter.addChildClickViewIds(R.id.mDelete)

        // The picture is removed from the view model's list by value and from mListFileIds by the
        // same position, which keeps the two lists index-aligned.
        imageAdapter.setOnItemChildClickListener { adapter, view, position ->
            (viewModel.mList.value as MutableList<LocalMedia>).remove(imageAdapter.data[position])
            viewModel.mListFileIds.removeAt(position)
            imageAdapter.notifyDataSetChanged()
        }
        // Any item tap opens the picker with request code 1003 and the current real images, so the
        // limit of 2 can be applied to the existing choice.
        imageAdapter.setOnItemClickListener { adapter, view, position ->
            showSelectDialog(
                1003, 2,
                imageAdapter.realData
            )
        }


    }

    override fun initData() {

    }

    /**
     * Routes picker callbacks to the view model, keeping gallery selections and camera captures on
     * separate handlers along with their request code.
     */
    private val onImageSelectListener: ImagePickerHelper.OnImageSelect =
        object : ImagePickerHelper.OnImageSelect {
            override fun onImageSelect(requestCode: Int, list: MutableList<LocalMedia>) {
                viewModel.handleResult(
                    requestCode,
                    list
                )
            }

            override fun onImageTake(requestCode: Int, list: MutableList<LocalMedia>) {
                viewModel.handleResultTake(
                    requestCode,
                    list
                )

            }
        }

    /**
     * The base photo activity obtains its picker callback through this override.
     */
    override fun getOnImageSelect(): ImagePickerHelper.OnImageSelect {
        return onImageSelectListener

    }

}
