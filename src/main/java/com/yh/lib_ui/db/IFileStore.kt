package com.yh.lib_ui.db

import android.os.Parcelable

/**
 * A persistent key-value store. The decode methods return the given default when the key is
 * absent; decodeParcelable returns null then.
 */
interface IFileStore {

    fun contains(key: String): Boolean

    fun encode(key: String, value: Boolean)

    fun encode(key: String, value: Int)

    fun encode(key: String, value: String)

    fun encodeParcelable(key: String, value: Parcelable)

    fun decodeBoolean(key: String, defaultValue: Boolean): Boolean

    fun decodeInt(key: String, defaultValue: Int): Int

    fun decodeString(key: String, defaultValue: String = ""): String

    fun <T : Parcelable> decodeParcelable(key: String, clazz: Class<T>): T?

    fun removeKey(key: String)
}
