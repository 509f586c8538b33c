package com.yh.td.bean

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

/**
 * One row of the message centre. type 1 is the system messages and type 2 the order messages;
 * count is the unread number shown on the row's badge.
 */
@Parcelize
data class MessageBean(
    val type: Int,
    var count: Int,
    @DrawableRes val drawableId: Int,
    val mTitle: String?,
    val mContent: String?,
    val createTime: String?
) : Parcelable
