package com.yh.td.bean

import android.os.Parcel
import android.os.Parcelable

data class AccountDataBean(
    // 关联id
    val id: String?,//Y  关联id

    // 资金账号
    val account: String?,//Y  资金账号

    // 银行code
    val bankCode: String?,//Y  银行code

    // 银行名称
    val bankName: String?,//Y  银行名称

    // 可用金额
    val balance: Double?,//Y  可用金额

    // 银行卡号
    val cardNumber: String?,//Y  银行卡号

    // 身份证号
    val idCard: String?,//Y  身份证号

    // 开通状态
    // 返回空则未开通
    val openAccountStatus: String?,//Y  开通状态----返回空则未开通

    // 开通状态码
    val openAccountStatusCode: Int?,//Y  开通状态码

    // 手机号
    val phone: String?,//Y  手机号

    // 真实姓名
    val userName: String?,//Y  真实姓名

    // 银行流水号
    val confirmBindNum: String?//Y  银行流水号

) : Parcelable {
    /**
     * Reads must mirror writeToParcel field for field. Changing the order in only one of them
     * shifts every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(), // id
        parcel.readString(), // account
        parcel.readString(), // bankCode
        parcel.readString(), // bankName
        if (parcel.readInt() == 0) null else parcel.readDouble(),// balance
        parcel.readString(), // cardNumber
        parcel.readString(), // idCard
        parcel.readString(), // openAccountStatus
        if (parcel.readInt() == 0) null else parcel.readInt(), // openAccountStatusCode
        parcel.readString(), // phone
        parcel.readString(), // userName
        parcel.readString()  // confirmBindNum
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(account)
        parcel.writeString(bankCode)
        parcel.writeString(bankName)
        // The presence flag is written before the value, matching the read in the Parcel
        // constructor.
        if (balance == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeDouble(balance)
        }
        parcel.writeString(cardNumber)
        parcel.writeString(idCard)
        parcel.writeString(openAccountStatus)
        if (openAccountStatusCode == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(openAccountStatusCode)
        }
        parcel.writeString(phone)
        parcel.writeString(userName)
        parcel.writeString(confirmBindNum)
    }

    /**
     * The companion must be named CREATOR so the framework finds it when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<AccountDataBean> {
        override fun createFromParcel(parcel: Parcel) = AccountDataBean(parcel)
        override fun newArray(size: Int) = arrayOfNulls<AccountDataBean>(size)
    }
}
