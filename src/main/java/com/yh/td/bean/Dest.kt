/*
 * Holds a destination record: nullable text fields, string coordinates, and an integer sort.
 */
package com.yh.td.bean

data class Dest(
    val addressDetail: String?,
    val addressName: String?,
    val contact: String?,
    val contactPhone: String?,
    val lat: String?,
    val lon: String?,
    val roadName: String?,
    val sort: Int
)
