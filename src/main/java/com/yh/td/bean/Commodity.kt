/*
 * Small parcelable commodity record; code and name may be null, but delOwn may not.
 */
package com.yh.td.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Commodity (
    val code:String?,
    val delOwn:Int,
    val name:String?
) : Parcelable
