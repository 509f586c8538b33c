/*
 * Pairs a nullable code and name and carries them through a Parcel for passing between components.
 */
package com.yh.td.bean

import android.os.Parcel
import android.os.Parcelable

data class BankNameBean(
    val code: String?,
    val name: String?
):Parcelable{
    /**
     * Order matters: createFromParcel reads code then name, so both sides must keep this same
     * sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BankNameBean> {
        override fun createFromParcel(parcel: Parcel): BankNameBean {
            return BankNameBean(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BankNameBean?> {
            return arrayOfNulls(size)
        }
    }
}
