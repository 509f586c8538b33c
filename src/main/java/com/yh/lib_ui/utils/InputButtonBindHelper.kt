/*
 * Create one with newInstance, then chain the bind calls in any order. All bound edit texts share
 * one TextWatcher. Every change, and every bind, reruns refreshButton, which rebuilds the whole
 * state from the inputs list and the check box; it does not track which field changed. Until
 * bindButton is called, these checks run but set nothing.
 */
package com.yh.lib_ui.utils

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CheckBox
import android.widget.EditText

/**
 * Keeps a button enabled only while every bound input is valid for its InputType and the bound
 * check box, if any, is checked. The state is updated on every text or check change.
 */
class InputButtonBindHelper private constructor() {

    /**
     * Kept in bind order. An EditText bound twice appears twice and is checked twice, which gives
     * the same result.
     */
    private val inputs = mutableListOf<Pair<InputType, EditText>>()
    /**
     * Holds only the last check box passed to bindEditTextWithCheckBox; null drops the check box
     * condition.
     */
    private var checkBox: CheckBox? = null
    private var button: View? = null

    /**
     * One watcher can serve every EditText because the refresh ignores which text changed.
     */
    private val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            refreshButton()
        }
    }

    fun bindEditText(type: InputType, editText: EditText): InputButtonBindHelper {
        inputs.add(type to editText)
        editText.addTextChangedListener(watcher)
        // Refreshes at once, so text already in the field counts.
        refreshButton()
        return this
    }

    /**
     * Each of these must hold some text.
     */
    fun bindEditText(vararg editTexts: EditText): InputButtonBindHelper {
        for (editText in editTexts) {
            bindEditText(InputType.TEXT, editText)
        }
        return this
    }

    fun bindEditTextWithCheckBox(type: InputType, editText: EditText, checkBox: CheckBox): InputButtonBindHelper {
        this.checkBox = checkBox
        // Both listener arguments are ignored because refreshButton reads isChecked again.
        checkBox.setOnCheckedChangeListener { _, _ -> refreshButton() }
        return bindEditText(type, editText)
    }

    fun bindButton(button: View): InputButtonBindHelper {
        this.button = button
        refreshButton()
        return this
    }

    private fun refreshButton() {
        // The elvis binds tighter than &&, so a missing check box counts as true. all is true on
        // an empty list, so with no inputs only the check box decides. Example: valid MOBILE and
        // CODE inputs with the box unchecked leave the button disabled.
        button?.isEnabled = inputs.all { isValid(it.first, it.second.text?.toString()) } &&
                checkBox?.isChecked ?: true
    }

    private fun isValid(type: InputType, text: String?): Boolean {
        val result = when (type) {
            InputType.MOBILE -> InputVerificationUtils.verificationMobile(text)
            InputType.CODE -> InputVerificationUtils.verificationCode(text)
            InputType.TEXT -> InputVerificationUtils.verificationEmpty(text)
        }
        return result == InputVerificationUtils.Result.SUCCESS
    }

    /**
     * MOBILE: 11 characters; CODE: 6 characters; TEXT: not empty.
     */
    enum class InputType {
        MOBILE, CODE, TEXT
    }

    companion object {
        fun newInstance(): InputButtonBindHelper = InputButtonBindHelper()
    }
}
