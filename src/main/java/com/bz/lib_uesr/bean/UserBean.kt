/*
 * Carries a user's account profile (approval, certification, membership, balance, labels and car
 * numbers) and converts it to and from an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel are a pair that must walk the fields in the same order with the same
 * markers. The nullable avatar, the two label lists and the nullable emptyStatus are each preceded
 * by an int flag: 0 means null, and 1 means the value follows.
 */
package com.bz.lib_uesr.bean

import android.os.Parcel
import android.os.Parcelable

data class UserBean(
    val approveReason: String?,
    val approveStatus: Int,
    val approveStatusName: String?,
    var authStatus: Int,
    var sourceType: Int,
    val authStatusName: String?,
    val avatar: Avatar?,
    val balance: String?,
    val carLableList: List<CarLable>?,
    val carNumberList: List<String>?,
    val disableCert: Int,
    val disableCertName: String?,
    val disableMember: Int,
    val disableMemberName: String?,
    val driverId: String,
    val driverLableList: List<DriverLable>?,
    val expireTime: String?,
    val mobileNum: String?,
    var nickName: String?,
    var emptyStatus: Int?,
    var rate:String? = "0"
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(approveReason)
        dest.writeInt(approveStatus)
        dest.writeString(approveStatusName)
        dest.writeInt(authStatus)
        dest.writeInt(sourceType)
        dest.writeString(authStatusName)
        // A 0 flag on its own means null. Otherwise 1 is followed by the avatar's own fields,
        // which createFromParcel reads back through Avatar.createFromParcel.
        if (avatar == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            avatar.writeToParcel(dest, flags)
        }
        dest.writeString(balance)
        // Label lists are written as a flag, then a count, then each element. For example, two car
        // labels give 1, 2, label, label, while a null list gives only 0.
        if (carLableList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(carLableList.size)
            for (i in carLableList) {
                i.writeToParcel(dest, flags)
            }
        }
        // writeStringList marks null itself, so no flag is written here. createStringArrayList
        // reads the value back, null or not.
        dest.writeStringList(carNumberList)
        dest.writeInt(disableCert)
        dest.writeString(disableCertName)
        dest.writeInt(disableMember)
        dest.writeString(disableMemberName)
        dest.writeString(driverId)
        if (driverLableList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(driverLableList.size)
            for (i in driverLableList) {
                i.writeToParcel(dest, flags)
            }
        }
        dest.writeString(expireTime)
        dest.writeString(mobileNum)
        dest.writeString(nickName)
        // emptyStatus is a nullable Int, so it gets the same 0/1 flag. A plain writeInt could not
        // represent null.
        if (emptyStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(emptyStatus!!)
        }
        dest.writeString(rate)
    }


    companion object CREATOR : Parcelable.Creator<UserBean> {
        override fun createFromParcel(parcel: Parcel): UserBean {
            // The constructor arguments are read positionally, in writeToParcel's order. driverId
            // is forced non-null with !!, so a null written there throws on read.
            return UserBean(
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Avatar.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ArrayList<CarLable>().apply {
                    // The count written after the 1 flag decides how many CarLable entries are
                    // decoded. A count of 0 yields an empty list rather than null.
                    val size = parcel.readInt()
                    repeat(size) {
                        this.add(CarLable.createFromParcel(parcel))
                    }
                },
                parcel.createStringArrayList(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else ArrayList<DriverLable>().apply {
                    val size = parcel.readInt()
                    repeat(size) {
                        this.add(DriverLable.createFromParcel(parcel))
                    }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UserBean?> {
            return arrayOfNulls(size)
        }
    }

}
