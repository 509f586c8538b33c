/*
 * Holds the integer codes for account-opening states as plain constants rather than an enum.
 */
package com.yh.td.bean.type

object OpenAccountType {

    /**
     * 开户中
     */
    const val OPENING_ACCOUNT = 40

    /**
     * 待开户
     */
    const val OPENING_WAIT = 50

    /**
     * 开户成功
     */
    const val OPEN_ACCOUNT_SUCCESS = 60

    /**
     * 开户失败
     */
    const val OPEN_ACCOUNT_FAILED = 70

}
