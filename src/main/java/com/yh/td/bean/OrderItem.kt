/*
 * Holds one order record as a data class in which every property is read-only except one flag, so
 * Kotlin generates equality, hashing, copy and toString over all listed constructor properties.
 */
package com.yh.td.bean

/**
 * Only newSingledLine has a default, true, and can be reassigned; every other field must be
 * passed, and the nullable ones may be null. Prices and the start coordinates are stored as
 * strings.
 */
data class OrderItem(
    var newSingledLine: Boolean = true,
    val orderType : Int,
    val isTakeOrder : Int?,
    val orderSourceType : Int,
    val carSubTypeCode : Int,
    val carTypeCode : String?,
    val carTypeLabel : String?,
    val cargoOwnerPrice : String?,
    val guidePrice: String?,
    val appointTime : String?,
    val destList: List<Dest>,
    val distance : String?,
    val driverStartDistance : String?,
    val orderSn : String,
    val orderTagList : List<OrderTag>,
    val orderData : List<String>?,
    val previewFlag: Int,
    val previewFlagLabel : String,
    val startAddress : String,
    val plusPrice : String?,
    val roadName : String?,
    val addressName : String?,
    val startAddressDetail : String?,
    val startAddressLat : String,
    val startAddressLon : String,
    val orderSource : String?
)
