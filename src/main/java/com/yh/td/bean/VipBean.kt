/*
 * A Parcelable data class holding a member's approval, authentication and membership status
 * together with an optional Avatar. writeToParcel writes the fields in a fixed order, and the
 * Parcel constructor reads them back in that same order, which CREATOR uses to rebuild instances.
 * The nullable avatar is written as an int flag followed by its own fields only when it is
 * present.
 */
package com.yh.td.bean

import android.os.Parcel
import android.os.Parcelable

data class VipBean(
    val approveReason: String?,
    val approveStatus: Int,
    val approveStatusName: String?,
    val authStatus: Int,
    val authStatusStr: String?,
    val avatar: Avatar?,
    val carNumber: String?,
    val disableMember: Int,
    val disableMemberName: String?,
    val expireTime: String?,
    val nickName: String?
) : Parcelable {
    /**
     * Every read here mirrors one write in writeToParcel at the same position; reordering either
     * side shifts all later fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { Avatar.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(approveReason)
        parcel.writeInt(approveStatus)
        parcel.writeString(approveStatusName)
        parcel.writeInt(authStatus)
        parcel.writeString(authStatusStr)
        // Writes 1 when avatar exists and 0 when it is null. On the 0 path nothing else is
        // written, which matches the constructor skipping the avatar read.
        parcel.writeInt(avatar?.let { 1 } ?: 0)
        avatar?.writeToParcel(parcel, flags)
        parcel.writeString(carNumber)
        parcel.writeInt(disableMember)
        parcel.writeString(disableMemberName)
        parcel.writeString(expireTime)
        parcel.writeString(nickName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VipBean> {
        override fun createFromParcel(parcel: Parcel): VipBean {
            return VipBean(parcel)
        }

        override fun newArray(size: Int): Array<VipBean?> {
            return arrayOfNulls(size)
        }
    }
}
