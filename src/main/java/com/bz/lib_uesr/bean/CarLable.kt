/*
 * Parcelable label that can hold nested child labels, so a whole tree travels in one parcel. A 0/1
 * marker comes before each of the nullable delOwn and list fields. The list also carries its size,
 * and each child is then written recursively.
 */
package com.bz.lib_uesr.bean

import android.os.Parcel
import android.os.Parcelable

data class CarLable(
    val code: String?,
    val delOwn: Int?,
    val name: String?,
    val list: List<CarLable>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        if (delOwn == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(delOwn)
        }
        parcel.writeString(name)
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For a list of two children, the layout is 1, 2, then each child's fields in full,
            // including their own nested lists.
            parcel.writeInt(list.size)
            for (lable in list) {
                lable.writeToParcel(parcel, flags)
            }
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CarLable> {
        override fun createFromParcel(parcel: Parcel): CarLable {
            val code = parcel.readString()

            val delOwn: Int? = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }

            val name = parcel.readString()

            var list: ArrayList<CarLable>? = null
            if (parcel.readInt() != 0) {
                val nSize = parcel.readInt()
                list = arrayListOf()
                for (i in 0 until nSize) {
                    // Reads one child with the same layout writeToParcel produced. A list written
                    // as 1, 0 comes back empty rather than null.
                    list.add(createFromParcel(parcel))
                }
            }
            return CarLable(code, delOwn, name, list)
        }

        override fun newArray(size: Int): Array<CarLable?> {
            return arrayOfNulls(size)
        }
    }
}
