/*
 * Failure type that holds a nullable string code and message, where code "-1" marks a cancelled
 * job.
 */
package com.base.netcore.exception

/**
 * @Description: 错误定义
 */
class ResultException(
    var errCode: String?,
    var msg: String?,
) : Exception(msg) {

    fun isJobCancel(): Boolean = errCode == "-1"
}
