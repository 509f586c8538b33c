/*
 * Pairs an authorization code with the order number it pays for.
 */
package com.yh.td.bean

data class PayBean(val authCode: String, val orderSn: String)
