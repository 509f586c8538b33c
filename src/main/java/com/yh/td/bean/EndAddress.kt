/*
 * Holds one address with contact name and phone, building and road text, latitude, longitude and a
 * sort number, and writes it to and rebuilds it from an Android Parcel field by field.
 */
package com.yh.td.bean

import android.os.Parcel
import android.os.Parcelable

data class EndAddress(
//    roadName: Street name and number
//    addressName: Building Name
//    addressDetail: Specific address
    val addressDetail: String?,
    val addressName: String?,
    val contact: String?,
    val contactPhone: String?,
    val lat: Double,
    val lon: Double,
    val roadName: String?,
    val sort: Int
) : Parcelable {
    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in constructor order, and createFromParcel reads them back by position,
     * so both sequences must change together or values land in the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(addressDetail)
        dest.writeString(addressName)
        dest.writeString(contact)
        dest.writeString(contactPhone)
        dest.writeDouble(lat)
        dest.writeDouble(lon)
        dest.writeString(roadName)
        dest.writeInt(sort)
    }

    companion object CREATOR : Parcelable.Creator<EndAddress> {
        override fun createFromParcel(parcel: Parcel): EndAddress {
            return EndAddress(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<EndAddress?> {
            return arrayOfNulls(size)
        }
    }
}
