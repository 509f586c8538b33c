/*
 * A Parcelable data class carrying one transport record, so that records can be passed between
 * Android components. The secondary constructor rebuilds an instance by reading back the ten
 * fields in exactly the order writeToParcel writes them, and CREATOR exposes that constructor to
 * the framework.
 */
package com.yh.td.bean

import android.os.Parcel
import android.os.Parcelable

data class TransportRecordVo(
    val address: String?,
    val branchName: String?,
    val branchValue: String?,
    val createTime: String,
    val img: List<String>?,
    val lat: String?,
    val lon: String?,
    val name: String,
    val remark: String?,
    val value: String?
) : Parcelable {
    /**
     * Reads must follow writeToParcel's order field for field. createTime and name are forced
     * non-null with !!, so a parcel holding null in either slot throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(branchName)
        parcel.writeString(branchValue)
        parcel.writeString(createTime)
        parcel.writeStringList(img)
        parcel.writeString(lat)
        parcel.writeString(lon)
        parcel.writeString(name)
        parcel.writeString(remark)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that the Parcelable
     * framework looks up.
     */
    companion object CREATOR : Parcelable.Creator<TransportRecordVo> {
        override fun createFromParcel(parcel: Parcel): TransportRecordVo {
            return TransportRecordVo(parcel)
        }

        override fun newArray(size: Int): Array<TransportRecordVo?> {
            return arrayOfNulls(size)
        }
    }
}
