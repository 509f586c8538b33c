package com.yh.lib_ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import com.yh.lib_ui.databinding.UiDialogMessageBinding
import com.yh.lib_ui.fragment.ViewBindingDialogFragment
import com.yh.lib_ui.utils.ScreenUtils

/**
 * A message with buttons. The type picks the parts shown:
 * - 1: content and two buttons, with the sides swapped: buttonLeft's text is on the right-hand
 *   button and buttonRight's on the left-hand one;
 * - 2: title, content, buttonLeft on the left and buttonRight on the right;
 * - 3: as 2 without the title;
 * - 4: title, content and one button, on the right, showing buttonRight's text, else buttonLeft's.
 * A button without text shows 取消 on the left and 确定 on the right. A tap closes the dialog first,
 * then tells the listener which side was tapped (isLeft is true for the left-hand button).
 * Texts and listener live in this instance only, not in the arguments.
 */
class CommonMessageDialog : ViewBindingDialogFragment<UiDialogMessageBinding>() {

    private var type = 1
    private var title: String? = null
    private var content: String? = null
    private var buttonLeft: CharSequence? = null
    private var buttonRight: CharSequence? = null
    private var listener: Listener? = null

    /**
     * True from show until the dialog is dismissed.
     */
    var isShown = false
        private set

    fun title(title: String): CommonMessageDialog {
        this.title = title
        return this
    }

    fun content(content: String): CommonMessageDialog {
        this.content = content
        return this
    }

    fun buttonLeft(text: CharSequence): CommonMessageDialog {
        this.buttonLeft = text
        return this
    }

    fun buttonRight(text: CharSequence): CommonMessageDialog {
        this.buttonRight = text
        return this
    }

    fun clickListener(listener: Listener): CommonMessageDialog {
        this.listener = listener
        return this
    }

    override fun initViewBinding(): UiDialogMessageBinding = UiDialogMessageBinding.inflate(layoutInflater)

    override fun initVariables(bundle: Bundle?) {
        type = arguments?.getInt(TYPE, 1) ?: 1
    }

    override fun initViews() {
        viewBinding.mTitle.visibility = if (type == 2 || type == 4) View.VISIBLE else View.GONE
        viewBinding.mTitle.text = title
        viewBinding.mContent.text = content
        when (type) {
            1 -> {
                viewBinding.mLeftButton.text = buttonRight ?: LEFT_TEXT
                viewBinding.mRightButton.text = buttonLeft ?: RIGHT_TEXT
            }
            4 -> {
                viewBinding.mLeftButton.visibility = View.GONE
                viewBinding.mButtonLine.visibility = View.GONE
                viewBinding.mRightButton.text = buttonRight ?: buttonLeft ?: RIGHT_TEXT
            }
            else -> {
                viewBinding.mLeftButton.text = buttonLeft ?: LEFT_TEXT
                viewBinding.mRightButton.text = buttonRight ?: RIGHT_TEXT
            }
        }
        viewBinding.mLeftButton.setOnClickListener {
            dismiss()
            listener?.onClick(true)
        }
        viewBinding.mRightButton.setOnClickListener {
            dismiss()
            listener?.onClick(false)
        }
    }

    override fun initData() {
    }

    override fun initWindow() {
        // 80% of the window width, e.g. 864 px of 1080.
        configWindow(Gravity.CENTER, (ScreenUtils.getWindowWidth(requireActivity()) * 0.8).toInt(),
            WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun show(manager: FragmentManager) {
        isShown = true
        super.show(manager)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        isShown = false
    }

    interface Listener {
        fun onClick(isLeft: Boolean)
    }

    companion object {
        private const val TYPE = "type"
        private const val LEFT_TEXT = "取消"
        private const val RIGHT_TEXT = "确定"

        fun newInstance(type: Int): CommonMessageDialog {
            val dialog = CommonMessageDialog()
            val args = Bundle()
            args.putInt(TYPE, type)
            dialog.arguments = args
            return dialog
        }
    }
}
