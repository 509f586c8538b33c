/*
 * Lets the current user rate a car with stars and text, then closes with RESULT_OK once the save
 * succeeds. open starts the screen for a result and passes carId as an extra, which initVariables
 * reads. initViews keeps a character counter under the text box and blocks empty submissions. It
 * sends carId, the user's driverId, the text and the rating to CarEvaluateViewModel.saveComment.
 * The screen finishes only when the view model's subimt LiveData emits true.
 */
package com.yh.td.ui.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import com.yh.lib_ui.activity.ViewBindingActivity
import com.yh.lib_ui.ext.resString
import com.yh.lib_ui.utils.InputVerificationUtils
import com.yh.lib_ui.utils.ToastUtils
import com.yh.td.R
import com.yh.td.databinding.ActivityOrderEvluateBinding
import com.yh.td.utils.LocUser
import com.yh.td.viewModel.waybill.CarEvaluateViewModel

class CarEvaluateActivity : ViewBindingActivity<ActivityOrderEvluateBinding>() {
    private lateinit var carId: String
    private val viewModel: CarEvaluateViewModel by viewModels()


    override fun initVariables() {
        // A missing extra leaves carId empty, and that empty id is still passed to saveComment.
        carId = intent.getStringExtra("carId") ?: ""
    }

    override fun initViewBinding(): ActivityOrderEvluateBinding =
        ActivityOrderEvluateBinding.inflate(layoutInflater)

    override fun initViews() {
        viewBinding.mRecyclerView.visibility = View.GONE
        viewBinding.mContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Cleared text blanks the counter instead of showing zero; 12 characters fill
                // R.string.text_input_size with "12".
                if (null == s || s.isEmpty()) {
                    viewBinding.mSize.text = ""
                } else {
                    viewBinding.mSize.text =
                        resString(this@CarEvaluateActivity, R.string.text_input_size, s.length.toString())
                }
            }
        })
        viewBinding.mSubmit.setOnClickListener {
            val result = InputVerificationUtils.verificationEmpty(viewBinding.mContent.text.toString())
            // Only the EMPTY result blocks the submit; any other result goes on to saveComment.
            if (result == InputVerificationUtils.Result.EMPTY) {
                ToastUtils.s(this, "评论内容为空")
                return@setOnClickListener
            }
            // All four values go as strings, so a rating of 4.5 is sent as "4.5" and driverId as
            // its toString form.
            viewModel.saveComment(
                carId,
                LocUser.getUserBean().driverId.toString(),
                viewBinding.mContent.text.toString(),
                viewBinding.mStar.rating.toString()
            )
        }
        // A false emission is ignored, so the screen stays open for another try.
        viewModel.subimt.observe(this) {
            if (it) {
                setResult(RESULT_OK)
                finish()
            }
        }

    }

    override fun initData() {
    }

    companion object {
        /**
         * requestCode defaults to 1000, and the caller sees RESULT_OK for it only after a
         * successful save.
         */
        fun open(activity: Activity, carId: String, requestCode: Int = 1000) {
            val bundle = Bundle()
            bundle.putString("carId", carId)
            val intent = Intent(activity, CarEvaluateActivity::class.java)
            intent.putExtras(bundle)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
