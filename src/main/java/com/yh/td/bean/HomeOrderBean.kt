package com.yh.td.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The driver's own data that a rescue, appointment or trailer order starts from: contact, company
 * and the driver's car (brand, type and sub type codes with their names).
 */
@Parcelize
data class HomeOrderBean(
    val name: String?,
    val phone: String?,
    val companyName: String?,
    val carId: String?,
    val carNumber: String?,
    val bandTypeCode: String?,
    val carBind: String?,
    val carTypeCode: String?,
    val carType: String?,
    val carSubTypeCode: String?
) : Parcelable
