/*
 * Holds the string keys used for interface parameters, so that call sites share one spelling for
 * each key. For each entry, the string value reaches the other side, not its Kotlin name. Because
 * const values are inlined where they are used, changing one means rebuilding every user. Keys are
 * case-sensitive, and several pairs differ only in case or separator.
 */
package com.base.netcore.net.api

/**
 * @Description: 接口参数Keys
 * */
object ApiKeys {
    const val LOGIN = "login"
    const val PASSWORD = "password"
    /**
     * This differs from PASSWORD, because the two constants send different key strings: "pwd" and
     * "password".
     */
    const val PWD = "pwd"
    const val USER_NAME = "userName"
    const val USER_ID = "userId"
    const val IS_PROCESS_ACTION = "isProcessAction"
    const val APPOINT_TIME = "appointTime"
    const val ADDRESS = "address"
    const val CAR_ADDRESS_LAT = "carAddressLat"
    const val CAR_ADDRESS_LON = "carAddressLon"
    /**
     * Here and in DIVERLON the constant name and its string differ, so match server fields against
     * the string "driverLat".
     */
    const val DIVERLAT = "driverLat"
    const val DIVERLON = "driverLon"
    const val CAR_TYPE = "carType"
    /**
     * The string sent is "county", which does not match the constant's name.
     */
    const val COUNTRY = "county"
    const val PAGE_NUM = "pageNum"
    const val PAGE_SIZE = "pageSize"
    const val ORDER_TYPE = "orderType"
    const val CAR_ADDRESS = "carAddress"
    const val CAR_ADDRESS_DETAIL = "carAddressDetail"
    const val REMARK = "remark"
    const val CAR_SYMPTOM = "carSymptom"
    /**
     * The name and value are spelled differently, and the value "icFrondPictureId" is the one that
     * is sent.
     */
    const val IC_FORND_PICTURE_ID = "icFrondPictureId"
    const val IC_BACK_PICTURE_ID = "icBackPictureId"
    const val CONTACT_PHONE = "contactPhone"
    const val NAME = "name"
    const val TOKEN = "token"
    const val QUERY_TERM = "queryTerm"
    const val ORDER_SN = "orderSn"
    const val COMMENT_TYPE = "commentType"
    const val ORDER_STATUS = "orderStatus"
    const val CONTENT = "content"
    const val ORG_ID = "orgId"
    const val SUB_APP_ID = "subAppID"
    const val DRAG_LOAD = "dragLoad"
    const val CITY_NAME = "cityName"
    const val CITY_CODE = "cityCode"
    const val START_ADDRESS_LAT = "startAddressLat"
    /**
     * This pairs with START_ADDRESS_LAT, and although the name ends in LOC, the value is
     * "startAddressLon".
     */
    const val START_ADDRESS_LOC = "startAddressLon"
    const val REPAIR_DRAG_COMPANY_ID = "repairdragCompanyId"
    const val PLATFORMID = "platformId"
    const val LAT = "lat"
    const val LON = "lon"
    const val DRAG_ADDRESS_LAT = "dragAddressLat"
    const val DRAG_ADDRESS_LON = "dragAddressLon"
    const val DRAG_ADDRESS_DETAIL = "dragAddressDetail"
    const val DRAG_ADDRESS = "dragAddress"
    /**
     * The key string is "multipartFile", so a lookup by "file" would not match it.
     */
    const val FILE = "multipartFile"
    const val DRAG_DISTANCE = "dragDistance"
    const val CAR_COLOR = "carColor"
    const val BRAND_ID = "brandId"
    const val CAR_SUBTYPE = "carSubType"
    const val BAND_TYPE = "bandType"
    const val AVATAR_ID = "avatarId"
    /**
     * The value uses the snake-case "fil_path", and FILE_PATH1 adds a trailing 1 for a second path
     * key.
     */
    const val FILE_PATH = "fil_path"
    const val AUTH_CODE = "authCode"
    const val PHONE = "phone"
    const val FILE_PATH1 = "fil_path1"
    const val NEW_CAR_PRICE = "newCarPrice"
    const val GUARANTOR_ID = "guarantorId"
    const val ACTION = "action"
    const val CAR_SUBTYPE_CODE = "carSubTypeCode"
    const val CAR_TYPE_CODE = "carTypeCode"
    const val ID_CARD = "idCard"
    const val DL_CARD = "dlCard"
    const val VERSION_NAME = "versionName"
    const val DL_PICTURE_IDS = "dlPictureIds"
    const val REPEAT_PWD = "repeatPwd"
    const val USER_CODE = "userCode"
    const val CAR_ID = "carId"
    /**
     * The snake-case "order_action" is a different key from the "action" in ACTION.
     */
    const val ORDER_ACTION="order_action"
    const val PICTURE_ID = "pictureId"
    const val USER_TYPE = "userType"
    const val BEAN = "bean"
    const val SHOW_BLANCE = "showBlance"
    const val ACCOUNT_ID = "accountId"
    const val REG_SOURCE="regSource"

    const val PICTURE_IDS = "pictureIds"
    const val STAGE = "stage"
    const val CAR_LIST = "carList"
    const val CONTEXT = "context"
    const val AMOUNT = "amount"
    const val CODE = "code"
    const val MEMBER_ID = "memberId"
    /**
     * This is the snake-case "client_id", while CLIENTID below sends "clientId", so the two are
     * not interchangeable.
     */
    const val CLIENT_ID = "client_id"
    const val CAR_RIAGE_SIZE = "carriageSize"
    const val CAR_RIAGE_HEIGHT = "carriageHeight"
    const val CAR_RIAGE_WIDE = "carriageWide"
    const val CAR_RIAGE_LONG = "carriageLong"
    const val COMPANY_ID = "companyId"
    const val COMPANY_NAME = "companyName"
    const val BANK_CARD_NO = "bankCardNo"
    const val CARD_NUMBER = "cardNumber"
    const val BANK_CARD_REVERSE = "bankCardReverse"
    const val ID_CARD_POSITIVE = "idCardPositive"
    const val ID_CARD_REVERSE = "idCardReverse"
    const val DRIVER_ID = "driverId"
    const val BANK_CODE = "bankCode"
    const val LABEL_CODE = "labelCode"
    const val DETAIL = "detail"
    const val SCORE = "score"
    const val PAY_WAY = "payWay"
    const val PAY_TYPE = "payType"
    const val DEST_ID = "destId"
    const val CHARGING_FEE = "chargingFee"
    const val PARKING_FEE = "parkingFee"
    const val TOLL_FEE = "tollFee"
    const val TIRE_REPAIR_FEE = "tireRepairFee"
    const val PICTURE_LIST = "pictureList"
    const val PREVENT_SKIP_CODE = "preventSkipCode"
    const val TIME = "time"
    const val TRANSPORT_SN = "transportSn"
    const val MONTH = "month"
    const val SKIP_CODE = "skipCode"
    const val HAS_EXTRAS = "hasExtras"
    const val SYSTEM_TYPE = "systemType"
    const val DISTANCE = "distance"
    const val P_BEAN = "p_bean"
    const val PAY_FROM = "payFrom"
    /**
     * The value is "previewFlag", which is spelled differently from the constant name.
     */
    const val PERVIEW_FLAG = "previewFlag"
    const val MAIN_TAIN_ID = "maintainId"
    const val MAIN_TAIN_NAME = "maintainName"
    const val CAR_PICTURE_ID = "carPictureId"
    const val TYPE = "type"
    const val ERROR_DESC = "errorDesc"
    const val PARENT_PAGER_ID = "parentPagerId"
    const val DISPATCH_SN = "dispatchSn"
    const val TRANSPORT_TYPE = "transportType"
    const val CHILD_PAGER = "childPager"
    const val ORDER_NUM = "orderNum"
    /**
     * The value is "freightSortType", which is spelled differently from the constant name.
     */
    const val FEIGHT_SORT_TYPE = "freightSortType"
    const val CLERKID="clerkId"
    const val CLIENTID="clientId"
    const val SUP_ID="supId"
    const val MOBILE="mobile"
    const val CAR_NUMBER="carNumber"
    /**
     * The value is "maintenanceProject", so go by that string and not the constant name.
     */
    const val MAINTENCE_PROEJECT="maintenanceProject"
    const val DRIVER_COMPANY_NAME="driverCompanyName"
}
