/*
 * A recharge option shown as a single-select item, with its label built from the month count and
 * amount.
 */
package com.yh.td.bean

import java.io.Serializable

class RechargeBean: SingleSelectBean, Serializable{
    val id: String? = null
    val monthNum: Int? = null
    val code: String? = null
    var amount: String? = null

    /**
     * A null id becomes an empty string, so the id is never null.
     */
    override val contentId: String get() {
        return id ?: ""
    }

    override val content: String get() {
        // A null field prints as "null": monthNum 3 with a null amount gives "3个月 null元".
        return "${monthNum}个月 ${amount}元"
    }
}
