/*
 * One order destination with contact, text coordinates, road name, optional address and a sort
 * value.
 */
package com.yh.td.bean

data class OrderDest(
    val contact: String,
    val contactPhone: String,
    val endAddressLat: String,
    val endAddressLon: String,
    val roadName: String,
    val endAddress: String?,
    val sort: Int
)
