/*
 * Holds one order entry as a data class, with prices, distances and coordinates kept as strings
 * and nested lists of ExtraServer and OrderDest values.
 */
package com.yh.td.bean

/**
 * Only newSingledLine is mutable and it defaults to true; it is part of the generated equals and
 * hashCode, so changing it changes equality.
 */
data class OrderItemBean(
    val flagComment: Int,
    val settleType: Int?,
    var newSingledLine: Boolean = true,
    val appointFlagName: String?,
    val appointTime: String?,
    val orderSn: String,
    val carTypeName: String,
    val dispatchNum: Int,
    val dispatchSn: String,
    val plusPrice: String?,
    val cargoOwnerPrice: String,
    val orderType: String,
    val orderSourceType: Int,
    val distance: String,
    val driverDistance: String,
    val extraServerList: List<ExtraServer>,
    val guidePrice: String,
    val queryTransportDestVoList: List<OrderDest>,
    val roadName: String?,
    val startAddress: String?,
    val startAddressDetail: String,
    val startAddressLat: String,
    val startAddressLon: String,
    val transportAppoint: Int,
    val transportSn: String,
    val transportStatusName: String,
    val orderSource: String,
    val transportTypeName: String
)
