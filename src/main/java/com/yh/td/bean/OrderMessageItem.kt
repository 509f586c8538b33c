package com.yh.td.bean

//站内信信息
data class OrderMessageItem(
    val carName: String?,
    val contact: String?,
    val contactPhone: String?,
    val distance: String?,
    val endAddressList: List<MessageEndAddress>?,
    val extraService: List<ExtraService>?,
    val floorName: String?,
    val guidePrice: String?,
    val message: String?,
    val orderSn: String?,
    val orderType: String?,
    val orderTypeName: String?,
    val previewFlag: Int,
    val previewFlagLabel: String?,
    val previewTime: String?,
    val pushTime: String?,
    val readFlag: String?,
    val roadName: String?,
    val startAddress: String?,
    val startAddressDetail: String?,
    val startAddressLat: String?,
    val startAddressLon: String?,
    val title: String?,
    val transportCompanyId: String?,
    val transportCompanyName: String?,
    val transportSn: String?,
    val transportStatus: String?
)
