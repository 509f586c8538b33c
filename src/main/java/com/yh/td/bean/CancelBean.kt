/*
 * Parcelable cancel option with a code, a label and a toggleable checked flag.
 */
package com.yh.td.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Toggling checked changes equals and hashCode, since it is a constructor property.
 */
data class CancelBean(val code:String = "",val label:String = "",var checked: Boolean = false):Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(label)
        // Stored as 1 or 0; createFromParcel reads any nonzero int as true.
        parcel.writeInt(if (checked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CancelBean> {
        override fun createFromParcel(parcel: Parcel): CancelBean {
            return CancelBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<CancelBean?> {
            return arrayOfNulls(size)
        }
    }
}
