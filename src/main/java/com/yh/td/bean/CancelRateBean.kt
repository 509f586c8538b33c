/*
 * Carries a single non-null rate string through a Parcel.
 */
package com.yh.td.bean

import android.os.Parcel
import android.os.Parcelable

data class CancelRateBean(val rate: String):Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(rate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CancelRateBean> {
        override fun createFromParcel(parcel: Parcel): CancelRateBean {
            // The !! holds because writeToParcel only ever writes the non-null rate, so a parcel
            // written by this class yields a string here.
            return CancelRateBean(
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CancelRateBean?> {
            return arrayOfNulls(size)
        }
    }
}
