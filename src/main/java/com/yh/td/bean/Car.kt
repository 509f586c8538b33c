/*
 * Car is a vehicle record that Android can pass between components through a Parcel. writeToParcel
 * and CREATOR.createFromParcel must walk the fields in exactly the same order. Each nullable Int,
 * the picture object and the picture list is preceded by a 0/1 presence flag. Strings are written
 * directly because Parcel stores null strings itself. Nested CarPicturePath and DlPicturePath
 * values are written inline by their own writeToParcel and rebuilt through their CREATOR.
 */
package com.yh.td.bean

import android.os.Parcel
import android.os.Parcelable

data class Car(
    val bandType: String?,
    val bandTypeCode: String?,
    val bindType: Int?,
    val bindingStatus: Int?,
    val carColor: String?,
    val carNumber: String?,
    val carPicturePath: CarPicturePath?,
    val carSubType: String?,
    val carSubTypeCode: String?,
    val carType: String?,
    val carTypeCode: String?,
    val carriageHeight: String?,
    val carriageLong: String?,
    val carriageSize: String?,
    val carriageWide: String?,
    val dlPicturePath: List<DlPicturePath>?,
    val id: Int?
):Parcelable{
    override fun describeContents(): Int   = 0
    /**
     * The field order here is the wire format. Adding, removing or reordering a field requires the
     * same change in createFromParcel, or every later read shifts onto the wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bandType)
        parcel.writeString(bandTypeCode)
        // For a nullable Int, flag 0 means absent and flag 1 is followed by the value. For
        // example, bindType = 3 writes 1 then 3, while null writes only 0.
        if (bindType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bindType)
        }
        if (bindingStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bindingStatus)
        }
        parcel.writeString(carColor)
        parcel.writeString(carNumber)
        // The nested object has no length prefix, so the reader must consume exactly what
        // CarPicturePath writes before moving on to carSubType.
        if (carPicturePath == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            carPicturePath.writeToParcel(parcel, flags)
        }

        parcel.writeString(carSubType)
        parcel.writeString(carSubTypeCode)
        parcel.writeString(carType)
        parcel.writeString(carTypeCode)
        parcel.writeString(carriageHeight)
        parcel.writeString(carriageLong)
        parcel.writeString(carriageSize)
        parcel.writeString(carriageWide)
        // A list is written as a flag, then a count, then each element. An empty list writes 1
        // then 0 and reads back as an empty list, which stays distinct from null.
        if (dlPicturePath == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(dlPicturePath.size)
            dlPicturePath.forEach {
                it.writeToParcel(parcel,flags)
            }
        }

        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Car> {
            override fun createFromParcel(parcel: Parcel): Car {
                // The constructor arguments follow the write order. Each flag readInt decides
                // whether the next value is read or null is passed.
                return Car(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0){
                        null
                    } else {
                        parcel.readInt()
                    },
                    if (parcel.readInt() == 0){
                        null
                    } else {
                        parcel.readInt()
                    },
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0){
                        null
                    } else {
                        CarPicturePath.CREATOR.createFromParcel(parcel)
                    },

                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0){
                        null
                    } else {
                        // Reads the count first, then builds that many DlPicturePath elements, so
                        // the count must match what was written.
                        ArrayList<DlPicturePath>().apply {
                            val size = parcel.readInt()
                            repeat(size){
                                add(DlPicturePath.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    if (parcel.readInt() == 0){
                        null
                    } else {
                        parcel.readInt()
                    }
                )
            }

            // Returns an array of nulls that the Parcelable framework fills in.
            override fun newArray(size: Int): Array<Car?> {
                return arrayOfNulls(size)
            }
        }
    }


}
