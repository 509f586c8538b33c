package com.yh.td.net

import com.google.gson.GsonBuilder
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

object RequestHelper {
    private val gson = GsonBuilder().serializeNulls().create()

    /**
     * The map as a JSON object: lists become arrays and null values are kept.
     */
    fun makeRequestBody(map: Map<String, Any?>): RequestBody =
        gson.toJson(map).toRequestBody("application/json; charset=utf-8".toMediaType())

    /**
     * A multipart form with one file part per key, keys[i] naming the file at paths[i].
     */
    fun makeFileRequest(keys: Array<String>, paths: Array<String>): RequestBody {
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        keys.forEachIndexed { i, key ->
            val file = File(paths[i])
            builder.addFormDataPart(key, file.name, file.asRequestBody("application/octet-stream".toMediaType()))
        }
        return builder.build()
    }
}
