/*
 * Adds nothing to ViewModel; it is open so others can extend it.
 */
package com.yh.lib_ui.viewModel

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel()
