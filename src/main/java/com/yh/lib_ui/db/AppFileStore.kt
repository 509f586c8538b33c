/*
 * Hands out key-value stores built as MMKVFileStore. There is one default store, made when the
 * object initializes, and one store per id, made on first request and cached in fileStores. The
 * string constants are key names used with these stores.
 */
package com.yh.lib_ui.db

object AppFileStore {

    private val fileStores = mutableMapOf<String, IFileStore>()

    const val USER = "user"//用户

    const val LOGIN_BEAN = "loginBean"//用户

    const val TOKEN = "token"

    const val PUSH_OPEN = "push_open"

    const val VERSION_CODE = "versionCode"

    const val AGREEMENT = "agreement"//用户协议

    const val SOUND = "sound"

    const val KEY_HUANXIN_LOGIN = "huanxin_login"


    const val ORIGIN_NAME = "origin_name"

    const val ORIGIN_ID = "origin_id"

    /**
     * For example, two calls with "user" build MMKVFileStore("user") once and return that same
     * instance both times.
     */
    fun fileStoreById(fileStoreId: String): IFileStore {
        var fileStore = this.fileStores[fileStoreId]
        if (fileStore == null) {
            fileStore = makeFileStore(fileStoreId = fileStoreId)
            this.fileStores[fileStoreId] = fileStore
        }
        return fileStore
    }

    private val defaultFileStore: IFileStore = makeDefaultFileStore()
    fun fileStore(): IFileStore {
        return this.defaultFileStore
    }

    private fun makeFileStore(fileStoreId: String): IFileStore {
        return MMKVFileStore(fileStoreId)
    }

    private fun makeDefaultFileStore(): IFileStore {
        return MMKVFileStore()
    }

}
