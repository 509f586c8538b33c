package com.jianyuan.retail.support.dialog

import com.yh.lib_ui.dialog.BaseLoadingDialog

/**
 * The loading dialog whose key presses go to a hook first.
 */
class LoadingDialog : BaseLoadingDialog() {

    companion object {
        fun newInstance(hookOnKeyDown: BaseLoadingDialog.HookOnKeyDown): BaseLoadingDialog {
            val dialog = LoadingDialog()
            dialog.hookOnKeyDown = hookOnKeyDown
            return dialog
        }
    }
}
