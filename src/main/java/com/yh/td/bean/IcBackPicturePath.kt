package com.yh.td.bean

/**
 * Picture reference of the ID card's back side: the same {id} record as AvatarPath.
 */
typealias IcBackPicturePath = AvatarPath
