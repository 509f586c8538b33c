/*
 * Holds action names exchanged with H5 pages and builds the JSON text sent with them. makeJsData
 * assembles a payload object from parallel key and value lists, and makeCallJsAction wraps an
 * action name with an optional payload into one JSON string.
 */
package com.yh.td.route

import com.google.gson.JsonObject

object JSAction {
    /*
    * h5 to native
    * */
    const val GET_CAR_DETAIL_CAR_ID = "getCarDetailCarId"

    /*
    * h5 to native
    * */
    const val GET_CARSHOW_HAILING_COMPNAY_ID = "getCarShowHailingCompanyId"

    /*
    * h5 to native
    * */
    const val GET_HEADER_CAR_SHOW_HAILING_COMPNAY_ID = "getHeadCarShowHailingCompanyId"

    /*
    * dashborad
    * */
    const val GET_DASHBORAD_BANNER_COMPNAY_ID = "getDashboradBannerCompanyId"
    const val CAR_DETAIL_CONFIG_GET_CAR_ID = "carDetailConfigGetCarId"

    // 唤起刷新
    const val REFRESH_HOME_ORDER_LIST = "refreshHomeOrderList"

    // 订单支付结果刷新
    const val REFRESH_HOME_ORDER_PAY_RESULT = "refreshHomeOrderPayResult"

    // 评论刷新
    const val REFRESH_COMMENT = "refreshComment"

    // 评论刷新
    const val REFRESH_COMMENT_VIEW = "refreshCommentView"

    // 个人钱包刷新
    const val REFRESH_PERSONAL_WALLET = "refreshPersonalWallet"

    // 司机认证刷新
    const val REFRESH_DTRIVER_AUTH = "refreshDriverAuth"

    // 钱包余额充值成功返回
    const val REFRESH_WALLET_MESSAGE = "refreshWalletMessage"

    // 钱包预约充值返回
    const val REFRESH_RECHARGE_WALLET_MESSAGE = "refreshRechargeWalletMessage"

    /**
     * 拖车提交返回拖车详情卡
     */
    const val REFRESH_REPORTING = "refreshReporting"


    /*
    * h5 to native
    *
    * return： ( { id :  ""} )
    * */
    const val GET_CAR_MODEL_APPINMENT_REQUEST = "getCarModelAppointmentRequest"

    /*
    * h5 to native
    * */
    const val GET_ORDER_NUMBER = "getOrderNumber"
    const val GET_CAR_DETAIL_MESSAGE = "getCarDetailMessage"

    /*
    * dashboradSwitchOrgid
    * */
    const val DASHBORF_SWITCH_ORGID = "dashboradSwitchOrgid"

    /*
    * native to h5
    * */
    const val USER_MESSAGE_SEND = "userMessageSend"

    /*
    * bankObj
    * */
    const val GET_BANK_OBJ = "getBankObj"
    const val REFRESH_BANK_CARD_LIST = "refreshBankCardList"
    const val SEND_BANK_CARD_MESSAGE = "sendBankCardMessage"

    /**
     * Output always has both keys; with data left null, Gson stores JsonNull, so
     * makeCallJsAction(REFRESH_COMMENT) yields {"action":"refreshComment","data":null}.
     */
    fun makeCallJsAction(jsAction: String, data: JsonObject? = null) = JsonObject()
        .also { it.addProperty("action", jsAction) }
        .also { it.add("data", data) }
        .toString()

    /**
     * Pairs keys and values by index: values needs at least keys.size entries or values[index]
     * throws, extra values are ignored, and a repeated key keeps its last value. Example: keys
     * ["id","name"] and values ["7", null] give {"id":"7","name":null}, ready to pass as data to
     * makeCallJsAction.
     */
    fun makeJsData(keys: List<String>, values: List<String?>) = JsonObject()
        .also {
            keys.forEachIndexed { index, s ->
                it.addProperty(s, values[index])
            }
        }
}
