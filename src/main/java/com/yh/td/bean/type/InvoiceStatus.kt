/*
 * Maps the invoice-eligibility codes 0 and 1 to their display labels, and getShowName returns ""
 * for any other code.
 */
package com.yh.td.bean.type

/**
 * 可开票状态
 * 0代表否 1代表是
 */
enum class InvoiceStatus(val type: Int, val mShowName: String) {

    /**
     * 可开票状态0
     */
    INVOICE_STATUS_0(0, "否"),

    /**
     * 可开票状态1
     */
    INVOICE_STATUS_1(1, "是");

    fun getShowName(type: Int): String {
        for (td in values()) {
            if (type == td.type) {
                return td.mShowName
            }
        }

        return ""
    }
}
