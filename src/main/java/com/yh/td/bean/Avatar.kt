/*
 * Parcelable pair of an integer id and a nullable path.
 */
package com.yh.td.bean

import android.os.Parcel
import android.os.Parcelable

data class Avatar(
    val id: Int,
    val path: String?
) : Parcelable {

    /**
     * Reads the fields in the same order writeToParcel writes them, id then path; changing one
     * side without the other would misassign values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(path)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Avatar> {
        override fun createFromParcel(parcel: Parcel): Avatar {
            return Avatar(parcel)
        }

        override fun newArray(size: Int): Array<Avatar?> {
            return arrayOfNulls(size)
        }
    }
}
