/*
 * Holds the full addresses of the H5 pages, each built at compile time by appending a path to the
 * shared HOST prefix. The realToUrl tables in H5Action and H5HomeAction return these strings; a
 * path change here alters what those lookups yield without touching them.
 */
package com.yh.td.route

// h5 路由
object H5Route {
    /**
     * Ends in "/#", so every route is a hash-fragment path: HOME becomes the base address plus
     * "/#/dashboard". Both parts are constant strings, which lets the concatenation and the
     * templated routes below remain const val.
     */
    private const val HOST = "https://driver.portal.example" + "/#"
    /*
    * 首页dashboard
    * */
    const val HOME = "$HOST/dashboard"

    /**
     * 用户须知
     */
    const val USER_SERVICE = "$HOST/agreement-userservice"
    /*
    * 车店预约
    * */
    const val CAR_SHOP_HAILING = "$HOST/car-shop-hailing"

    /*
    * 车型预约
    * */
    const val CAR_TYPE_HAILING = "$HOST/car-type-hailing"

    /*
    * 司机预约
    * */
    const val DRIVER_HOME_BOOKD = "$HOST/driver-home-book"

    /*
    * 我的认证
    * */
    const val PERSONAL_AUTH_MATERIAL = "$HOST/personal-auth-material"

    /**
     * 个人钱包-余额流水
     */
    const val PERSONAL_WALLET_FLOW_DETAILS = "$HOST/personal-wallet-flow-details"

    /*
* 禁忌条款
* */
    const val AGREEMENT_PROHIBITION_CLAUSE = "$HOST/agreement-prohibition-clause"

    /**
     * 流动补胎-新增
     */
    const val MOBILE_TIRE_REPAIR_ADD = "$HOST/mobile-tire-repair-add"

    /**
     * Target of H5HomeAction's INSUREANCE_SERIVCES key ("insuranceServices").
     */
    const val INSURANCE_SERIVCES = "$HOST/insurance-services"

    // 车辆拖吧
    const val VEHICLE_TOWING = "$HOST/vehicle-towing"

    // 车主评论
    const val CAR_COMMENT = "$HOST/car-comment"

    // 车款详情
    const val CAR_DETAIL = "$HOST/car-detail"

    // 车店预约详情
    const val CAR_SHOP_HAILING_DETAIL = "$HOST/car-shop-hailing-detail"

    // 车型详情
    const val CAR_DETAILED_DETAIL = "$HOST/car-detailed-detail"

    /**
     * Used alongside ADD_BANK_CARD for the bank-card check and add pages; MY_BANK_CARD is the
     * separate management page routed by H5Action.
     */
    const val CHECK_BANK_CARD = "$HOST/check-bank-card"

    const val ADD_BANK_CARD = "$HOST/add-bank-card"

    // 个人 银行卡管理
    const val MY_BANK_CARD = "$HOST/my-bank-card"

    //  隐私协议
    const val PRIVACY = "$HOST/agreement-privacy"

    // 个人设置-须知
    const val SET_AGREEMENT = "$HOST/set-agreement"

    // 个人设置-关于
    const val SET_ABOUT = "$HOST/set-about"

    // 个人设置-行为准则
    const val AGREEMENT_CODE_OF_CONDUCT = "$HOST/agreement-code-of-conduct"

    // 个人设置-知识产权
    const val AGREEMENT_INTELLECTUAL_PROPERTY = "$HOST/agreement-intellectual-property"

    // 个人- 修改标签
    const val PERSONAL_SET_TAGS = "$HOST/personal-set-tags"

    // 个人- 修改名字
    const val PERSONAL_SET_NAME = "$HOST/personal-set-name"

    // 详情-维修保养
    const val MAINTENANCE_SERIVCE = "$HOST/maintenance-service"

    // 个人中心
    const val PERSONAL = "$HOST/personal"

    // 订单支付
    const val ORDER_PAY = "$HOST/order-pay"


    // 订单取消
    const val ORDER_CANCEL = "$HOST/order-cancel"

    /**
     * Target of H5Action.PERSONAL_PAY, kept separate from ORDER_PAY, which has its own path.
     */
    const val PERSONAL_PAY = "$HOST/personal-pay"
    // 订单预约
    const val PERSONAL_BOOK = "$HOST/personal-book"

    // 个人钱包
    const val PERSONAL_WALLET = "$HOST/personal-wallet"

    // 个人记录
    const val PERSONAL_RECORD = "$HOST/personal-record"

    // 个人钱包-提现
    const val PERSONAL_WALLET_CASH = "$HOST/personal-wallet-cashOut"

    // 订单评价
    const val ORDER_EVALUTE = "$HOST/order-evaluate"

    // 个人评论
    const val PERSONAL_COMMENT = "$HOST/personal-comment"

    // 评论详情
    const val PERSONAL_WAYBILL_COMMENT = "$HOST/comment-detail"

    // 个人优惠券
    const val PERSONAL_COUPON = "$HOST/personal-coupon"

    // 个人详情
    const val PERSONAL_DETAIL = "$HOST/personal-detail"

    // 个人对公汇款
    const val PERSONAL_MAP_FILL = "$HOST/personal-map-fill"


    // 个人续费记录
    const val PERSONAL_RENEWAL_RECORD = "$HOST/personal-renewal-record"

    /**
     * Path "/subscribe-car"; the constant carries no other comment.
     */
    const val SUBSCRIBE_CAR = "$HOST/subscribe-car"

    /*
    * 车辆订单
    * */
    const val WAYBILL_DETAIL_OVER = "$HOST/waybill-detail-over"
    /**
     * Shares the waybill-detail prefix with WAYBILL_DETAIL_OVER, differing only in the final
     * segment.
     */
    const val WAYBILL_DETAIL_CANCEL = "$HOST/waybill-detail-cancel"

    /**
     * 流动补胎
     */
    const val MOBILE_TIRE_REPAIR = "$HOST/mobile-tire-repair"

    /**
     * 司机招聘
     */
    const val DRIVER_RECRUITMENT = "$HOST/driver-recruitment"

}
