/*
 * A start address with contact details and coordinates that Android can pass between components as
 * a Parcelable. A Parcel is read in order without field names, so writeToParcel and
 * createFromParcel must list the fields in exactly the same order.
 */
package com.yh.td.bean

import android.os.Parcel
import android.os.Parcelable

data class StartAddress(
    val addressDetail: String?,
    val addressName: String?,
    val contact: String?,
    val contactPhone: String?,
    val lat: Double,
    val lon: Double,
    val roadName: String?,
    val startAddress: String?,
    val sort: String?
) : Parcelable {
    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(addressDetail)
        out.writeString(addressName)
        out.writeString(contact)
        out.writeString(contactPhone)
        // lat and lon are non-null doubles, so they are written directly with no null marker.
        out.writeDouble(lat)
        out.writeDouble(lon)
        out.writeString(roadName)
        out.writeString(startAddress)
        out.writeString(sort)
    }

    /**
     * The companion is named CREATOR so that Android's Parcelable lookup finds it.
     */
    companion object CREATOR : Parcelable.Creator<StartAddress> {
        override fun createFromParcel(parcel: Parcel): StartAddress {
            // Reads four strings, then two doubles, then three strings, mirroring writeToParcel;
            // moving one read shifts every later field.
            return StartAddress(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size, with every slot null.
         */
        override fun newArray(size: Int): Array<StartAddress?> {
            return arrayOfNulls(size)
        }
    }
}
