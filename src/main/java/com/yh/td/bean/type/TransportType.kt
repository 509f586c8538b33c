/*
 * Maps the order-taking channel codes 1 to 5 to their display labels.
 */
package com.yh.td.bean.type

/**
 * 接单类型
 */
enum class TransportType(val type: Int, val mShowName: String) {

    /**
     * 抢单大厅(指定)
     */
    ORDER_TRANSPORT_1(1, "抢单大厅(指定)"),


    /**
     * 抢单大厅(不指定)
     */
    ORDER_TRANSPORT_2(2, "抢单大厅不指定"),


    /**
     * 城配公司
     */
    ORDER_TRANSPORT_3(3, "城配公司"),


    /**
     * 熟人司机
     */
    ORDER_TRANSPORT_4(4, "熟人司机"),


    /**
     * 附近司机
     */
    ORDER_TRANSPORT_5(5, "附近司机");

    /**
     * Does a linear scan of values() that ignores which constant it is called on; getShowName(4)
     * returns 熟人司机, while 0 or 6 fall through to "".
     */
    fun getShowName(type: Int): String {
        for (td in values()) {
            if (type == td.type) {
                return td.mShowName
            }
        }

        return ""
    }
}
