/*
 * CarPicturePath wraps a single nullable picture id and is parceled as one string.
 */
package com.yh.td.bean

import android.os.Parcel
import android.os.Parcelable

data class CarPicturePath(
    val id: String?
) : Parcelable{
    override fun describeContents(): Int         = 0
    /**
     * Car writes this inline after its own presence flag, so there is no separate null flag here.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CarPicturePath> {
            override fun createFromParcel(parcel: Parcel): CarPicturePath {
                return CarPicturePath(
                        parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<CarPicturePath?> {
                return arrayOfNulls(size)
            }
        }
    }
}
