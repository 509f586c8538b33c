/*
 * Turns action-name strings into H5 page addresses taken from H5Route. getToUrl logs the incoming
 * name, resolves it through the private realToUrl table, then logs the result, so a caller gets
 * either a full route or an empty string. Constants without a branch in that table, such as
 * COPY_ORDER_NUMBER or SAVE_EMPTY_CAR, resolve to the empty string. The nested H5MineAction2 holds
 * further names, and the table routes one of them.
 */
package com.yh.td.route

import com.yh.td.utils.LogUtils

object H5Action {
    const val COPY_ORDER_NUMBER = "copyOrderNumber"

    const val PERSONAL_WALLET_CASH_OUT = "personalWalletCashOut"

    const val POP_BEFORE_VIEW = "popBeforeView"

    const val WRITE_ORDER_COMMENT = "writeOrderComment"

    /**
     * 车店小车司机才有的预约
     */
    const val DRIVER_HOME_BOOK = "driverHomeBook"

    /**
     * 用户协议
     */
    const val AGREEMENT_USER_SERVICE = "agreementUserservice"

    // 绑定银行卡
    const val PERSON_JUMP_BANK_CARD_MANAGE = "personJumpBankCardManage"

    //评价
    const val PERSONAL_COMMENT = "personalcomment"

    // 行为准则
    const val CODE_OF_CONDUCT = "codeOfConduct"

    // 消息推送 评论绑定订单
    const val PUSH_COMMENT_BIND_THIS_ORDER = "pushCommentBindThisOrder"

    //个人 订单支付/企业账号支付
    const val PERSONAL_PAY = "personalPay"

    //个人 订单预约
    const val PERSONAL_BOOK = "personalBook"

    // 个人 余额流水
    const val PERSONAL_WALLET_FLOW_DETAILS = "personalWalletFlowDetails"

    // 个人 优惠券
    const val PERSONAL_COUPON = "personalCoupon"

    // 个人 对公汇款
    const val MAP_FILL = "mapFill"

    /**
     * Has no branch in realToUrl, so unlike MAP_FILL it resolves to an empty string.
     */
    const val MAP_FILL_TO_ORDER = "mapFillToOrder"

    // 个人 我的认证
    const val PERSONAL_DETAIL = "personalDetail"

    //禁忌条款
    const val PROHIBITION_CKLAUSE = "prohibitionClause"

    // 个人 更换姓名
    const val PERSONAL_SETT_NAME = "personalsetname"

    // 个人 更换标签
    const val PERSONAL_SETT_TAG = "personalsettags"

    // 知识产权
    const val INTELLECTUAL_PROPERTY = "intellectualProperty"

    // 隐私条款
    const val AGREEMENT_PRIVACY = "agreementPrivacy"

    // 个人设置
    const val PERSONAL_SETTING = "personalSetting"

    // 个人钱包
    const val PERSONAL_WALLET = "personalwallet"

    // vip发行
    const val VIP_ACTION = "vipAction"

    // 个人记录
    const val PERSONAL_RECORD = "personalrecord"

    /**
     * 开始读取报修信息
     */
    const val REPORTING_INFORMATION = "reportingInformation"

    // saveEmptyCar
    const val SAVE_EMPTY_CAR = "saveEmptyCar"

    /**
     * Not mapped by realToUrl, so getToUrl returns an empty string for it.
     */
    const val BACK_ORDER_UP_LOAD = "backOrderUpload"

    //before_commit_drive_auth
    const val DRIVE_AUTH = "driveAuth"

    /**
     * The first also only logs; run ignores its receiver and calls realToUrl with the same action,
     * and the last also logs the address without changing it. Example: "personalcomment" is
     * logged, resolves to H5Route.PERSONAL_COMMENT (the base address plus "/personal-comment"),
     * and that string is returned and logged after "to  ".
     */
    fun getToUrl(action: String) = action.also { LogUtils.logD("H5Action", it) }
        .run { realToUrl(action) }
        .also { LogUtils.logD("H5Action", "to  $it") }

    /**
     * Matches by exact, case-sensitive string equality, so "personalWallet" would miss
     * PERSONAL_WALLET ("personalwallet") and fall to the empty-string branch. A new action needs
     * its own branch here, or getToUrl keeps returning an empty string for it.
     */
    private fun realToUrl(action: String) = when (action) {
        DRIVER_HOME_BOOK -> H5Route.DRIVER_HOME_BOOKD
        AGREEMENT_USER_SERVICE -> H5Route.USER_SERVICE
        PERSON_JUMP_BANK_CARD_MANAGE -> H5Route.MY_BANK_CARD

        PERSONAL_COMMENT -> H5Route.PERSONAL_COMMENT
        CODE_OF_CONDUCT -> H5Route.AGREEMENT_CODE_OF_CONDUCT
        PUSH_COMMENT_BIND_THIS_ORDER -> H5Route.PERSONAL_WAYBILL_COMMENT
        PERSONAL_PAY -> H5Route.PERSONAL_PAY
        PERSONAL_BOOK -> H5Route.PERSONAL_BOOK
        PERSONAL_WALLET_CASH_OUT -> H5Route.PERSONAL_WALLET_CASH
        PERSONAL_COUPON -> H5Route.PERSONAL_COUPON
        PERSONAL_DETAIL -> H5Route.PERSONAL_DETAIL
        PROHIBITION_CKLAUSE -> H5Route.AGREEMENT_PROHIBITION_CLAUSE
        PERSONAL_SETT_NAME ->H5Route.PERSONAL_SET_NAME
        PERSONAL_SETT_TAG -> H5Route.PERSONAL_SET_TAGS
        INTELLECTUAL_PROPERTY -> H5Route.AGREEMENT_INTELLECTUAL_PROPERTY
        // The only branch that uses a constant from the nested H5MineAction2; its value
        // "pushOrderEvaluate" does not collide with any H5Action key.
        H5MineAction2.PUSH_ORDER_EVALUTE -> H5Route.ORDER_EVALUTE
        MAP_FILL ->  H5Route.PERSONAL_MAP_FILL
        AGREEMENT_PRIVACY -> H5Route.PRIVACY
        PERSONAL_RECORD -> H5Route.PERSONAL_RECORD
        PERSONAL_WALLET_FLOW_DETAILS -> H5Route.PERSONAL_WALLET_FLOW_DETAILS
        // Any name not listed above, including an empty string, yields an empty string rather than
        // an exception, so callers must check for it before loading a page.
        PERSONAL_WALLET -> H5Route.PERSONAL_WALLET
        else -> ""
    }

    //个人中心
    object H5MineAction2 {
        /**
         * None of these names except PUSH_ORDER_EVALUTE appear in realToUrl, so getToUrl returns
         * an empty string for them.
         */
        const val PUSH_OPEN_ACCOUNT = "pushOpenAccount"

        /*
    * 消息-编辑评论
    * */
        const val PUSH_ORDER_EVALUTE = "pushOrderEvaluate"

        /*
    * 车店订单支付
    * */
        const val PUSH_ORDER_PAY = "pushOrderPay"

        /*
    * 个人订单-评论首页
    * */
        const val COMMENT_HOME_SHOP_ORDER = "commentHomeShopOrder"

        /*
    * h5 支付方式
    * */
        const val ALI_PAY = "aliPay"
        /**
         * Grouped with ALI_PAY under the payment-method heading; none of the three has a route.
         */
        const val WX_PAY = "wxPay"
        const val ACCOUNT_PAY = "accountPay"

        /*
    * 个人银行卡校验
    * */
        const val PERSON_JUMP_BANK_CARD_CODE = "personJumpCheckBankCardCode"

        /*
    * 添加银行卡
    * */
        const val ADD_BANK_CARD = "addBankCard"

        /**
         * Neither this nor NOTICE_ADD_BANK has a route in realToUrl.
         */
        const val PERSON_BANK_CARD_CHECK_GOAL_BUTON = "personBankCardCheckGoalButton"
        const val NOTICE_ADD_BANK = "noticeAddBank"

        /*
    * 车店订单取消
    * */
        const val PUSH_TO_HOME_ORDER_CANCEL = "pushToHomeOrderCancel"


        /*
    * 车店取消改签
    * */
        const val CANCEL_HOME_ORDER_CORRECT = "cancelHomeOrderCorrect"

        /*
    * 再次预约
    * */
        const val AGAIN_HOME_ORDER = "againHomeOrder"

        /*
    * 返回预约
    * */
        const val GO_BACK_BOOK = "goBackBook"

        /*
    * 跳转选择银行卡
    * */
        const val PUSH_SELECT_BANK_CARD = "pushSelectBankCard"


        /*
    * 跳转钱包
    * */

        const val POP_TO_WALLET_VIEW = "popToWalletView"

    }
}
