/*
 * Wraps one nullable id string as a Parcelable. writeToParcel writes it and CREATOR reads it back,
 * so a null id survives the round trip.
 */
package com.yh.td.bean

import android.os.Parcel
import android.os.Parcelable

data class DlPicture(
    val id: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DlPicture> {
            override fun createFromParcel(parcel: Parcel): DlPicture {
                return DlPicture(
                    parcel.readString()
                )
            }

            // Returns an all-null array of the requested size.
            override fun newArray(size: Int): Array<DlPicture?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }
}
