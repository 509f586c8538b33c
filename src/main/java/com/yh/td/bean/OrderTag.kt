/*
 * Carries one tag of an order and lets Android pass it through a Parcel, written by writeToParcel
 * and rebuilt by CREATOR via the Parcel constructor.
 */
package com.yh.td.bean

import android.os.Parcel
import android.os.Parcelable

data class OrderTag(
    val id: Int,
    val orderSn: String?,
    val tagCode: String?,
    val tagLabel: String?
) : Parcelable {
    /**
     * Reads in the same order writeToParcel writes: id, orderSn, tagCode, tagLabel; any mismatch
     * shifts values into wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(orderSn)
        parcel.writeString(tagCode)
        parcel.writeString(tagLabel)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OrderTag> {
        override fun createFromParcel(parcel: Parcel): OrderTag {
            return OrderTag(parcel)
        }

        override fun newArray(size: Int): Array<OrderTag?> {
            return arrayOfNulls(size)
        }
    }
}
