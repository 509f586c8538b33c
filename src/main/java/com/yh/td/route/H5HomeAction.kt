/*
 * Turns action-name strings for home-page services such as maintenance, towing, tire repair and
 * bookings into H5Route addresses. getToUrl logs the name, looks it up in the private realToUrl
 * table and logs the result, returning an empty string for names the table lacks. The nested
 * H5HomeAction2 only declares further names; realToUrl uses none of them.
 */
package com.yh.td.route

import com.yh.td.utils.LogUtils

object H5HomeAction {
    //维修保养
    const val MAINTENANCE_SERVICE = "maintenanceService"

    /*
    * 车店预约
    * */
    const val CAR_SHOP_APPOINT_MENT = "carShopAppointment"

    /**
     * 流动补胎
     */
    const val MOBILE_TIRE_REPAIR = "mobileTireRepair"

    // 保险服务
    const val INSUREANCE_SERIVCES = "insuranceServices"

    // 司机招聘
    const val DRIVER_RECRUITMENT = "driverRecruitment"

    // 车辆拖车
    const val VEHICLE_TOWING = "vehicleTowing"

    // 车型预约
    const val CAR_MODEL_APPOINT_MENT = "carModelAppointment"

    // 充值
    const val PUSH_CHARGE = "pushCharge"

    // 首页条形banner
    const val DASH_BORAD_BANNER_DETAIL = "dashboradBannerDetail"

    /**
     * Works like H5Action.getToUrl and logs under the same "H5Action" tag, so log lines from both
     * objects appear mixed under one tag. Example: "carShopAppointment" resolves to
     * H5Route.CAR_SHOP_HAILING, the base address plus "/car-shop-hailing".
     */
    fun getToUrl(action: String) = action.also { LogUtils.logD("H5Action", it) }
        .run { realToUrl(action) }
        .also { LogUtils.logD("H5Action", "to  $it") }

    /**
     * The matched key and target route do not always share a name: CAR_SHOP_APPOINT_MENT goes to
     * CAR_SHOP_HAILING and CAR_MODEL_APPOINT_MENT to CAR_TYPE_HAILING. PUSH_CHARGE and
     * DASH_BORAD_BANNER_DETAIL have no branch, so they fall to the empty string.
     */
    private fun realToUrl(action: String) = when (action) {
        MAINTENANCE_SERVICE -> H5Route.MAINTENANCE_SERIVCE
        CAR_SHOP_APPOINT_MENT -> H5Route.CAR_SHOP_HAILING
        MOBILE_TIRE_REPAIR -> H5Route.MOBILE_TIRE_REPAIR
        INSUREANCE_SERIVCES -> H5Route.INSURANCE_SERIVCES
        DRIVER_RECRUITMENT -> H5Route.DRIVER_RECRUITMENT
        VEHICLE_TOWING -> H5Route.VEHICLE_TOWING
        CAR_MODEL_APPOINT_MENT -> H5Route.CAR_TYPE_HAILING
        else -> ""
    }

    /**
     * None of these keys appears in realToUrl above, so passing one to getToUrl returns an empty
     * string.
     */
    object H5HomeAction2 {
        /*
* 消息-预约救援
* */
        const val PUSH_APPOINT_RESCUE = "pushAppointRescue"

        /*
    * 消息-维修订单/二手车订单详情
    * */
        const val PUSH_MAINTAIN_OR_TWO_ORDER_DETAIL = "pushMaintainOrTwoOrderDetail"

        /*
    * 拖车预约
    * */
        const val PUSH_RESUCE = "pushRescue"

        /**
         * 车店预约更多
         */
        const val CAR_SHOP_HAILING_DETAIL = "carShopHailingDetail"

        /**
         * 车店预约更多--车主人车符合条件的展示
         */
        const val HEADCAR_SHOP_HAILING_DETAIL = "headcarShopHailingDetail"

        /**
         * 切换机构
         */
        const val CHANGE_ORG_ID = "changeOrgId"

        /**
         * 车款详情配置
         */
        const val PUSH_CAR_DETAIL_CONFIG = "pushCarDetailConfig"

        /**
         * 流动补胎准备
         */
        const val MOBILE_TIRE_REPAIR_CORRECT = "mobileTireRepairCorrect"

        /**
         * 订单提交 评论指定订单
         */
        const val TAKE_UP_COMMENT = "takeUpComment"

        /**
         * 拖车订单生成
         */
        const val PUSH_VEHICLE_TOWING_ORDER = "pushVehicleTowingOrder"

        /**
         * 车型预约 - next
         */
        const val CAR_MODEL_APPOINTMENT_NEWT_VIEW = "carModelAppointmentNextView"

        /**
         * 车型预约 - 事件
         */
        const val CAR_MODEL_APPOINTMENT_CLICK_BUTTON = "carModelAppointmentClickButton"

        /**
         * 车型预约 - 结束事件
         */
        const val CAR_MODEL_APPOINTMENT_FINAL_CONTROL = "carModelAppointmentFinalControl"

        /**
         * 个人身份认证
         */
        const val DRIVER_AUTH_ENTICATION = "driverAuthentication"

        // 查看车友评论
        const val LOOK_UP_CAR_FRIEND_COMMENT = "lookUpCarFriendComment"

        // 车店预约
        const val CAR_SHOP_APPOINTMENT_NEXT_VIEW = "carShopAppointmentNextView"
    }
}
