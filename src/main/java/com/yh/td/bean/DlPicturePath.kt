/*
 * Makes a single nullable id string Parcelable. The one writeString call and the matching
 * readString in CREATOR must stay paired, and a null id comes back as null.
 */
package com.yh.td.bean

import android.os.Parcel
import android.os.Parcelable

data class DlPicturePath(
    val id: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DlPicturePath> {
            override fun createFromParcel(parcel: Parcel): DlPicturePath {
                return DlPicturePath(
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<DlPicturePath?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
    }

    /**
     * Always 0, since no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }
}
