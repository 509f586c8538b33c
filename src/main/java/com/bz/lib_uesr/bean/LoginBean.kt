/*
 * Holds a logged-in user's session data and flattens it into an Android Parcel so it can pass
 * between components. writeToParcel and CREATOR.createFromParcel must handle the eight fields in
 * the same order, because a mismatch would shift every later read.
 */
package com.bz.lib_uesr.bean

import android.os.Parcel
import android.os.Parcelable

data class LoginBean(
    val emUserName: String?,
    val emPassword: String?,
    val avatarUrl: String?,
    val id: Int,
    val userId: String,
    val mobileNum: String,
    val nickName: String,
    val token: String
) :Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(emUserName)
        dest.writeString(emPassword)
        dest.writeString(avatarUrl)
        dest.writeInt(id)
        dest.writeString(userId)
        dest.writeString(mobileNum)
        dest.writeString(nickName)
        dest.writeString(token)
    }

    companion object CREATOR : Parcelable.Creator<LoginBean> {
        /**
         * Reads values back in writeToParcel's order. The last four strings are asserted non-null
         * with !!, so a parcel holding null in any of them throws NullPointerException and no bean
         * is built.
         */
        override fun createFromParcel(parcel: Parcel): LoginBean {
            return LoginBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<LoginBean?> {
            return arrayOfNulls(size)
        }
    }
}
