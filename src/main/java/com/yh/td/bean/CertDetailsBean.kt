/*
 * Holds one certification record's details; every field except companyId is nullable, so absent
 * values arrive as null rather than failing.
 */
package com.yh.td.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CertDetailsBean(
    val approveReason: String?,
    val avatarPath: AvatarPath?,
    val carList: List<Car>?,
    val companyId: Int,
    val companyName: String?,
    val dlCard: String?,
    val dlPicture: List<DlPicture>?,
    val examStatus: String?,
    val icBackPicturePath: IcBackPicturePath?,
    val icFrondPicturePath: IcFrondPicturePath?,
    val id: Int?,
    val idCard: String?,
    val label: List<Label>?,
    val userName: String?
) : Parcelable
