/*
 * Carries a nullable end address and its nullable description together.
 */
package com.yh.td.bean

data class EndBean(val endAddress: String?, val endDesc: String?)
