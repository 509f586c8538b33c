package com.yh.td.bean

/**
 * Picture reference of the ID card's front side: the same {id} record as AvatarPath.
 */
typealias IcFrondPicturePath = AvatarPath
