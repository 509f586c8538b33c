package com.yh.td.type

/**
 * Reordering these constants changes their ordinal values and the order of values().
 */
enum class OrderType {
    NEW_ORDER, // 新订单
    PROCESS,//进行中订单
    COMPLETE,//已完成
    CANCELED//取消中
}
