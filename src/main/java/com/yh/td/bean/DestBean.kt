/*
 * Makes a destination record with Double coordinates Parcelable. writeToParcel writes the seven
 * fields, and CREATOR reads them back in that same order to rebuild an equal instance.
 */
package com.yh.td.bean

import android.os.Parcel
import android.os.Parcelable

data class DestBean(
    val contact: String?,
    val contactPhone: String?,
    val endAddress: String?,
    val roadName: String?,
    val endAddressLat: Double,
    val endAddressLon: Double,
    val sort: Int
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DestBean> {
            override fun createFromParcel(parcel: Parcel): DestBean {
                // The reads must follow writeToParcel's order exactly: four strings, then two
                // doubles, then one int. Swapping any two string reads would silently mix up
                // fields such as contact and contactPhone.
                return DestBean(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<DestBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contact)
        parcel.writeString(contactPhone)
        parcel.writeString(endAddress)
        parcel.writeString(roadName)
        parcel.writeDouble(endAddressLat)
        parcel.writeDouble(endAddressLon)
        parcel.writeInt(sort)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }
}
