/*
 * Contract for a loading indicator that inflates its own view and exposes hooks to start and stop
 * its animation.
 */
package com.bz.baselibiary.laoding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

interface BaseLoadingView {

    fun createContentView(context: Context, inflater: LayoutInflater, container: ViewGroup?): View

    fun startAnimation()

    fun endAnimation()
}
