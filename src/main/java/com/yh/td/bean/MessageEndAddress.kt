package com.yh.td.bean

/**
 * A destination of an order message carries the same fields as an order destination.
 */
typealias MessageEndAddress = DestBean
