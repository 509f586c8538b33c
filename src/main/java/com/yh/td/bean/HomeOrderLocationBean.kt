package com.yh.td.bean

/**
 * Latest position of the rescue vehicle of a home order, with the order's current status. lat
 * and lon are 0.0 while no position is known.
 */
data class HomeOrderLocationBean(
    val status: Int,
    val lat: Double,
    val lon: Double
)
