/*
 * Parcelable label with nullable code, delOwn and name. delOwn is written as a 0/1 null marker,
 * followed by the value only when it is present.
 */
package com.bz.lib_uesr.bean

import android.os.Parcel
import android.os.Parcelable

data class DriverLable(
    val code:String?,
    val delOwn:Int?,
    val name:String?
):Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        if (delOwn == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(delOwn)
        }
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DriverLable> {
        override fun createFromParcel(parcel: Parcel): DriverLable {
            return DriverLable(parcel)
        }

        override fun newArray(size: Int): Array<DriverLable?> {
            return arrayOfNulls(size)
        }
    }
}
