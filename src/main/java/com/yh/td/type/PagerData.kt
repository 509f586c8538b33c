package com.yh.td.type

/**
 *  订单各状态对应的标题和左右按钮动作
 */
enum class PagerData(
    val status: Int,
    val mShowName: String,
    val leftPagerAction: PagerAction,
    val rightPagerAction: PagerAction,
    val pagerTitle: PagerTitle
) {
    //    待接单--- status 100
    MS_WAY_STATUS_100(
        100,
        "待接单",
        PagerAction.RESFUED_TO,
        PagerAction.ORDER,
        PagerTitle.STAY_STATEMENT
    ),
    //    已接单--- status 110
    MS_WAY_STATUS_110(
        110, "已接单", PagerAction.CANCEL,
        PagerAction.OUT_OF_CAR,
        PagerTitle.STAY_OUT_OF_CAR
    ),
//已出车--- status 120
    MS_WAY_STATUS_120(
        120, "已出车", PagerAction.CANCEL,
        PagerAction.NOTICE_REACHES_THE,
        PagerTitle.PROCESSING
    ),
//取货中--- status 200
    MS_WAY_STATUS_200(
        200, "取货中", PagerAction.CANCEL,
        PagerAction.LOADING_FINISHED,
        PagerTitle.PROCESSING
    ),
//已装货--- status 210
    MS_WAY_STATUS_210(
        210, "已装货", PagerAction.HIDE,
        PagerAction.DELIVERY_TO,
        PagerTitle.PROCESSING
    ),
    //已送货--- status 220
    MS_WAY_STATUS_220(
        220, "已送货", PagerAction.HIDE,
        PagerAction.DELIVERY_TO,
        PagerTitle.PROCESSING
    ),

    //卸货中--- status 230
    MS_WAY_STATUS_230(
        230,
        "卸货中",
        PagerAction.ERROR_UN_LOADING,
        PagerAction.UN_LOADING_FINISHED,
        PagerTitle.PROCESSING
    ),

    //    无数据or 进行中
    MS_WAY_STATUS_EMPTY(
        -1,
        "进行中",
        PagerAction.HIDE,
        PagerAction.HIDE,
        PagerTitle.PROCESSING
    )
}
