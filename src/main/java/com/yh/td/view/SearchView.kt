/*
 * A search bar that inflates header_search into itself and passes input events to one optional
 * SearchListener. Text changes, touches and clearing are reported to the listener; while it is
 * null, these events are dropped. The DONE key and clearInput both move focus to the mFocus view
 * and hide the keyboard, so the field loses focus.
 */
package com.yh.td.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import com.yh.lib_ui.utils.KeyboardUtils
import com.yh.td.R

class SearchView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var searchListener: SearchListener? = null

    private val mInput: EditText
    private val mFocus: View

    init {
        LayoutInflater.from(context).inflate(R.layout.header_search, this, true)
        mInput = findViewById(R.id.mInput)
        mFocus = findViewById(R.id.mFocus)
        initView()
    }

    private fun initView() {
        mInput.imeOptions = EditorInfo.IME_ACTION_DONE
        mInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A null Editable is reported as "".
                searchListener?.afterTextChanged(s?.toString() ?: "")
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        // Returning false lets the EditText still handle the touch itself; showSearch runs for
        // every touch event, not only the first one.
        mInput.setOnTouchListener { _, _ ->
            searchListener?.showSearch()
            false
        }
        // Only DONE is consumed; other editor actions fall through to the default handling.
        mInput.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    mFocus.requestFocus()
                    KeyboardUtils.hideKeyboard(context, mInput)
                    true
                }
                else -> false
            }
        }
    }

    private fun setInputUnEnabled() {
        mInput.isEnabled = false
    }

    fun clearInput() {
        // hintSearch runs before setText(""), so the listener then gets afterTextChanged with "".
        searchListener?.hintSearch()
        mInput.setText("")
        KeyboardUtils.hideKeyboard(context, mInput)
        mInput.clearFocus()
        mFocus.requestFocus()
    }

    fun getInputString() = mInput.text.toString()

    fun setInputHint(hint: String) {
        mInput.hint = hint
    }

    fun setSearchListener(searchListener: SearchListener?) {
        this.searchListener = searchListener
    }

    /**
     * Callbacks from the view: showSearch on touching the field, hintSearch on clearInput, and
     * afterTextChanged with the full text after each edit.
     */
    interface SearchListener {
        fun showSearch()
        fun hintSearch()
        fun afterTextChanged(input: String)
    }
}
