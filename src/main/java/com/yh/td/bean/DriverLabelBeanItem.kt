/*
 * Holds code, delOwn and name, plus a mutable checked flag that starts false.
 */
package com.yh.td.bean

data class DriverLabelBeanItem(val code: String, val delOwn: Int, val name: String,var checked: Boolean = false) {
}
