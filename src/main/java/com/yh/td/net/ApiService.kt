package com.yh.td.net

import com.base.netcore.bean.HttpResult
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * One generic service: each url is a path relative to the host, e.g. ApiRoute values.
 */
interface ApiService {
    @POST
    suspend fun postApi(@Url url: String, @Body body: RequestBody): HttpResult

    @POST
    suspend fun postApi(@Url url: String): HttpResult

    @GET
    suspend fun getApi(@Url url: String): HttpResult

    @GET
    suspend fun getApi(@Url url: String, @QueryMap map: Map<String, String>): HttpResult
}
