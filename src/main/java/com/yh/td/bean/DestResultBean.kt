/*
 * Holds a destination result with string coordinates, an id, and a mutable checked flag that
 * starts false.
 */
package com.yh.td.bean

data class DestResultBean(val contact: String,val contactPhone: String,
                          val endAddress: String,val endAddressDetail: String,val roadName: String?,
                          val endAddressLat: String, val endAddressLon: String, val id: Int, val sort: Int, var checked: Boolean = false) {
}
