package com.yh.td.bean

import android.os.Parcel
import android.os.Parcelable

data class ExtraServer(

    /**
     * Service code, reuse code
     */
    val code: String,

    /**
     * Whether it can be deleted or not 0-cannot be deleted, 1-can be deleted
     */
    val delOwn: Int,

    /**
     * service Name
     */
    val name: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is code, delOwn, name. It must match the read order in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeInt(delOwn)
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<ExtraServer> {
        /**
         * The non-null assertion on readString() throws if null comes back. code and name are
         * non-null, so writeToParcel never writes null for them.
         */
        override fun createFromParcel(parcel: Parcel): ExtraServer {
            return ExtraServer(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ExtraServer?> {
            return arrayOfNulls(size)
        }
    }
}
