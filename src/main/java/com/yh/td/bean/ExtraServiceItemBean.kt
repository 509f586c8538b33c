/*
 * Holds a code, a name and an order serial for one extra service item, and converts it to and from
 * an Android Parcel.
 */
package com.yh.td.bean

import android.os.Parcel
import android.os.Parcelable

data class ExtraServiceItemBean(
    val code: String?,
    val name: String?,
    val orderSn: String?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order code, name, orderSn must match the reads in createFromParcel; null strings
     * are written and read back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(name)
        dest.writeString(orderSn)
    }

    companion object CREATOR : Parcelable.Creator<ExtraServiceItemBean> {
        override fun createFromParcel(parcel: Parcel): ExtraServiceItemBean {
            return ExtraServiceItemBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ExtraServiceItemBean?> {
            return arrayOfNulls(size)
        }
    }
}
