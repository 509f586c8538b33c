package com.yh.td.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Detail of a rescue, appointment or trailer order. orderType 3 is a trailer order, which also
 * has a destination (address, addressDetail, distance); the others have only the car's address.
 * status is updated from the location polling.
 */
@Parcelize
data class HomeOrderDetailBean(
    val orderSn: String?,
    val orderType: Int,
    val orderTypeName: String?,
    var status: Int,
    val statusName: String?,
    val appointTime: String?,
    val name: String?,
    val mobile: String?,
    val carAddress: String?,
    val carAddressDetail: String?,
    val carAddressLat: Double,
    val carAddressLon: Double,
    val address: String?,
    val addressDetail: String?,
    val addressLat: Double,
    val addressLon: Double,
    val distance: String?
) : Parcelable
