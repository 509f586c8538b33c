/*
 * Carries a nullable id string through a Parcel; a null id round-trips as null.
 */
package com.yh.td.bean

import android.os.Parcel
import android.os.Parcelable

data class AvatarPath(val id:String?):Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR because Android looks up that static field to rebuild
     * instances.
     */
    companion object CREATOR : Parcelable.Creator<AvatarPath> {
        override fun createFromParcel(parcel: Parcel): AvatarPath {
            return AvatarPath(parcel.readString())
        }

        override fun newArray(size: Int): Array<AvatarPath?> {
            return arrayOfNulls(size)
        }
    }
}
