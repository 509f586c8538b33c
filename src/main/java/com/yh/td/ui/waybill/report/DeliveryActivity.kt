/*
 * Screen with a remark field and a live character counter. The id string from the launch extras is
 * kept in id and is empty if absent.
 */
package com.yh.td.ui.waybill.report

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.yh.lib_ui.activity.ViewBindingActivity
import com.yh.lib_ui.ext.resString
import com.yh.td.R
import com.yh.td.databinding.ActivityOrderDeliveryBinding

@Deprecated("不知道干啥了")
class DeliveryActivity : ViewBindingActivity<ActivityOrderDeliveryBinding>() {

    private var id: String = ""

    companion object {
        /**
         * Starts without requesting a result and passes the id under the key "id", which
         * initVariables reads back.
         */
        fun open(activity: Activity, id: String) {
            val bundle = Bundle().apply {
                putString("id", id)
            }
            val intent = Intent(activity, ActionActivity::class.java)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }
    }

    override fun initVariables() {
        id = intent.getStringExtra("id") ?: ""
    }

    override fun initViewBinding(): ActivityOrderDeliveryBinding {
        return ActivityOrderDeliveryBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        viewBinding.mContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Counts the characters of the current text, treating null as empty. For example,
            // "abc" shows 3 through text_input_size.
            override fun afterTextChanged(s: Editable?) {
                viewBinding.mSize.text =
                    resString(R.string.text_input_size, (s ?: "").length.toString())
            }
        })

        viewBinding.mSure.setOnClickListener {

        }
    }

    override fun initData() {

    }


}
