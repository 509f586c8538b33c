/*
 * Lists order status codes with display names, grouped by hundreds into acceptance, pickup and
 * delivery, completion, and cancellation or refusal.
 */
package com.yh.td.type

enum class OrderStatus(val status: Int, val mShowName: String) {
    MS_WAY_STATUS_100(100, "待接单"),
    TMS_WAY_STATUS_110(110, "已接单"),
    TMS_WAY_STATUS_120(120, "已出车"),

    TMS_WAY_STATUS_200(200, "取货中"),
    TMS_WAY_STATUS_210(210, "已装货"),
    TMS_WAY_STATUS_220(220, "已送货"),
    TMS_WAY_STATUS_230(230, "卸货中"),

    TMS_WAY_STATUS_300(300, "已完成"),
    TMS_WAY_STATUS_310(310, "异常完成"),

    TMS_WAY_STATUS_400(400, "货主取消"),
    TMS_WAY_STATUS_401(401, "司机取消"),
    TMS_WAY_STATUS_402(402, "公司取消"),
    TMS_WAY_STATUS_500(500, "已拒单");

    /**
     * This is declared on each entry, so it needs an existing value as its receiver. Unlisted
     * codes such as 0 or 600 return MS_WAY_STATUS_100.
     */
    fun getOrderStatus(status: Int): OrderStatus {
        values().forEach {
            if (it.status == status) {
                return it
            }
        }
        return MS_WAY_STATUS_100
    }
}
