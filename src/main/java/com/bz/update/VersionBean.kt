package com.bz.update

/**
 * Latest released version of the app: its version code and name, what changed, and where the
 * package is downloaded.
 */
data class VersionBean(
    val versionCode: Int,
    val versionName: String?,
    val content: String?,
    val downloadUrl: String?
)
