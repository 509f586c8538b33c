/*
 * Parcelable company entry; only checked is mutable, and it is false unless given.
 */
package com.yh.td.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CompanyBeanItemBean(
    val companyName: String,
    val id: Int,
    var checked:Boolean=false
):Parcelable
