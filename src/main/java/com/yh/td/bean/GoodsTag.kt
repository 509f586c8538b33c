/*
 * Links an order serial to a goods name and commodity type code, and round-trips all three through
 * an Android Parcel.
 */
package com.yh.td.bean

import android.os.Parcel
import android.os.Parcelable

data class GoodsTag(
    val commodityTypeCode: String?,
    val goodsName: String?,
    val orderSn: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Strings go in the order createFromParcel reads them, and reordering either side silently
     * swaps fields rather than failing.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(commodityTypeCode)
        dest.writeString(goodsName)
        dest.writeString(orderSn)
    }

    companion object CREATOR : Parcelable.Creator<GoodsTag> {
        override fun createFromParcel(parcel: Parcel): GoodsTag {
            return GoodsTag(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GoodsTag?> {
            return arrayOfNulls(size)
        }
    }
}
