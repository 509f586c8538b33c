/*
 * Implements IFileStore by passing each call to one MMKV instance, chosen when the store is made:
 * either the default file or the file named by id. Each read passes the caller's default on to
 * MMKV.
 */
package com.yh.lib_ui.db

import android.os.Parcelable
import com.tencent.mmkv.MMKV

/**
 * An IFileStore kept in MMKV: the default MMKV file, or the one named by id. MMKV must be
 * initialised before the first store is made.
 */
class MMKVFileStore private constructor(private val mmkv: MMKV) : IFileStore {

    /**
     * Both constructors fetch their MMKV instance at once, which is why MMKV has to be initialised
     * first.
     */
    constructor() : this(MMKV.defaultMMKV())

    /**
     * Stores made with the same id read and write the same MMKV file.
     */
    constructor(id: String) : this(MMKV.mmkvWithID(id))

    override fun contains(key: String): Boolean = mmkv.containsKey(key)

    override fun encode(key: String, value: Boolean) {
        mmkv.encode(key, value)
    }

    override fun encode(key: String, value: Int) {
        mmkv.encode(key, value)
    }

    override fun encode(key: String, value: String) {
        mmkv.encode(key, value)
    }

    override fun encodeParcelable(key: String, value: Parcelable) {
        mmkv.encode(key, value)
    }

    override fun decodeBoolean(key: String, defaultValue: Boolean): Boolean = mmkv.decodeBool(key, defaultValue)

    override fun decodeInt(key: String, defaultValue: Int): Int = mmkv.decodeInt(key, defaultValue)

    /**
     * MMKV's decodeString returns a nullable String, so a null result is replaced by defaultValue
     * to keep this return type non-null.
     */
    override fun decodeString(key: String, defaultValue: String): String =
        mmkv.decodeString(key, defaultValue) ?: defaultValue

    override fun <T : Parcelable> decodeParcelable(key: String, clazz: Class<T>): T? = mmkv.decodeParcelable(key, clazz)

    override fun removeKey(key: String) {
        mmkv.removeValueForKey(key)
    }
}
