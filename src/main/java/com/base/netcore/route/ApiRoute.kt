/*
 * Holds the relative paths of the server endpoints, grouped into nested objects by service area.
 * Each group builds its constants by joining a private BASE prefix with a fixed suffix. As a
 * result, a path such as "user/driver/login/sendCode" is a compile-time constant, usable wherever
 * Kotlin requires one, such as in annotation arguments. None of the paths starts or ends with a
 * slash.
 */
package com.base.netcore.route

import org.koin.core.component.KoinComponent

object ApiRoute : KoinComponent {

    object User {
        /**
         * Prefix shared by all the driver account paths below; changing it moves every constant in
         * User at once.
         */
        private const val BASE = "user/driver"

        const val LOGIN_SEND_CODE = "$BASE/login/sendCode"

        const val MSG_LOGIN = "$BASE/msg/login"

        const val PWD_LOGIN = "$BASE/pwd/login"

        /**
         * SEND_CODE, CHECK_CODE and RESET_PWD sit under findPwd, while LOGIN_SEND_CODE sits under
         * login, so the two send-code paths are distinct.
         */
        const val SEND_CODE = "$BASE/findPwd/sendCode"

        const val CHECK_CODE = "$BASE/findPwd/checkCode"

        const val RESET_PWD = "$BASE/findPwd/resetPwd"

        const val LOGIN_OUT = "$BASE/loginOut"

        /**
         * UPDATE_PHONE, UPDATE_PHONE_CHECK_ORIGIN and UPDATE_NEW_PHONE share the updatePhone
         * segment, e.g. "user/driver/updatePhone/checkOrigin".
         */
        const val UPDATE_PHONE = "$BASE/updatePhone/sendCode"

        const val UPDATE_PHONE_CHECK_ORIGIN = "$BASE/updatePhone/checkOrigin"

        const val UPDATE_NEW_PHONE = "$BASE/updatePhone/newPhone"

        const val PAY_MEMBER = "$BASE/pay/member"


    }

    object User2 {
        /**
         * Same root as User but without the driver segment, so CANCEL resolves to
         * "user/cancel/save".
         */
        private const val BASE = "user"
        const val CANCEL = "$BASE/cancel/save"
        const val QUERY_BY_CITY = "$BASE/org/queryByCity"
        const val QUERY_ALL = "$BASE/org/queryAll"

    }

    object Common {
        /**
         * Message, DRIVER and COOMONACCOUNTINFO also live under resource, each with a longer
         * prefix of its own.
         */
        private const val BASE = "resource"

        const val FILE_UPLOAD = "$BASE/file/upload"

        const val VERSION_QUERY = "$BASE/version/query"

        const val DICT_QUERY_DIVER_LABEL_LIST = "$BASE/dict/queryOrgLabelList"

        const val QUERY_OWNER_REJECT_REASON = "$BASE/dict/queryOwnerRejectReason"
        const val CAR_BRAND = "$BASE/dict/carBrand"
        /**
         * Unlike CAR_BRAND, this path carries an extra "/all" suffix.
         */
        const val CAR_TYPE = "$BASE/dict/carType/all"

        const val COMPANY_LIST = "$BASE/company/queryByName"

        //救援症状标签
        const val RESCUR_SYMPTOM = "$BASE/dict/rescue/symptom"

        //评价接口
        const val COMMENT_DRIVER_SAVE = "$BASE/comment/save"

        //查询支付宝/微信充值金额列表
        const val RECHARGE_LIST = "$BASE/member/recharge/list"

        //支付是否充值支付成功
        const val QUERY_TX_STATUS = "$BASE/tx/queryTxStatus"
    }

    object Message {
        private const val BASE = "resource/commonMessage"

        const val UNREAD_MESSAGE_COUNT = "$BASE/unreadMessageCount"
        /**
         * The constant is named CLEAR, but its path segment is "clean", giving
         * "resource/commonMessage/clean".
         */
        const val CLEAR = "$BASE/clean"
        const val LIST = "$BASE/list"
        //系统通知详情
        const val LIST_SYS_MESSAGE_DERAIL = "$BASE/listSysMessageDetail"
        //订单通知详情
        const val LIST_ORDER_MESSAGE_DERAIL = "$BASE/listOrderMessageDetail"


    }


    object Order {
        private const val BASE = "oms/order/owner"

        const val CANCEL_RATE = "$BASE/cancel/rate"
    }


    //拖车订单
    object Commerce {
        /**
         * COMMERCE_ORDER appends "commerce/order" to this prefix, so commerce appears twice:
         * "commerce/repairdrag/order/commerce/order".
         */
        private const val BASE = "commerce/repairdrag/order"

        //待接订单列表
        const val LOCATION = "$BASE/location"

        //接单
        const val COMMERCE_ORDER = "$BASE/commerce/order"

        //接单已接订单详情
        const val DETAIL = "$BASE/detail"

        //更改订单状态
        const val COMMON = "$BASE/common"

        //运输抢单
        const val TAILER_CREATE = "$BASE/tailer/create"

        //救援增加订单
        const val REPAIR_CEEATE = "$BASE/repair/create"


    }


    object Report {
        /**
         * Report, Track and TRANSPORT all sit under the tms root.
         */
        private const val BASE = "tms/report"

        const val SAVE = "$BASE/save"
    }

    object Track {
        private const val BASE = "tms/track/driver"

        //各种消息的实时上报
        const val GPS_TRACK = "$BASE/gpsTrack"

    }

    object TRANSPORT {
        /**
         * ORDER_DETAIL and ORDER_ORDER_DETAIL differ only by the doubled order segment:
         * "tms/transport/order/detail" versus "tms/transport/order/order/detail".
         */
        private const val BASE = "tms/transport"

        //终点列表
        const val DEST_LIST = "$BASE/dest/list"

        //订单列表
        const val ORDER_LIST = "$BASE/dispatch/list"

        //订单详情(运输)
        const val ORDER_DETAIL = "$BASE/order/detail"

        //订单详情(未抢单)
        const val ORDER_ORDER_DETAIL = "$BASE/order/order/detail"

        //调度单详情列表
        const val DETAIL_LIST = "$BASE/dispatch/detail/list"

        //调度单更改订单状态，修改调度单
        const val STATUS_CHANGE = "$BASE/dispatch/edit"

        //货源订单分页
        const val ORDER_LIST_PAGER = "$BASE/order/order/list/page"

        //抢单
        const val GRABBING_ORDER = "$BASE/order/grabbing/order"

        //订单统计
        const val ORDER_COUNT = "$BASE/order/count"


    }

    object CommerceCarComment {
        private const val BASE = "commerce/commerceCarComment"

        const val ADD = "$BASE/add"

    }

    object DRIVER {
        private const val BASE = "resource/driver"

        //司机认证详情
        const val CERT_DETAILS = "$BASE/cert/detail"

        //司机认证
        const val CERT_SAVE = "$BASE/cert/save"

        //个人信息
        const val INFO_DETAIL = "$BASE/info/detail"

        //会员中心
        const val MEMBER_CENTER = "$BASE/memberCenter/list"

        //成为会员
        const val MEMBER_CENTER_ADD = "$BASE/memberCenter/add"

    }


    object COOMONACCOUNTINFO {
        /**
         * BANKCODE_QUERYALL in this group does not use BASE; its path is written out in full as
         * "resource/bankCode/queryAll".
         */
        private const val BASE = "resource/commonAccountInfo"

        //保存账户
        const val SAVE = "$BASE/save"

        //账户验证发送验证码
        const val RESEND_SMM_CODE = "$BASE/resend-sms-code"

        //检测金额
        const val CHECK = "$BASE/check"

        //是否开通账户
        const val QUERY_DATA = "$BASE/query/data"

        //账户修改
        const val UPDATE = "$BASE/update"

        //B存管银行编码详情
         const val BANKCODE_QUERYALL = "resource/bankCode/queryAll"

    }


}
