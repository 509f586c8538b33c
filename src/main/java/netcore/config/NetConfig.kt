package netcore.config

import okhttp3.CookieJar
import okhttp3.Interceptor
import retrofit2.Converter
import java.util.concurrent.TimeUnit

/**
 * Everything NetEngine needs to build the OkHttp client and the Retrofit service.
 */
interface NetConfig {
    fun baseUrl(): String

    fun contentConverterFactory(): Converter.Factory

    fun defaultHeaders(): Map<String, String>

    fun interceptors(): List<Interceptor>

    fun logInterceptor(): Interceptor

    fun cookiesJar(): CookieJar

    fun connectionTimeOut(): Long

    fun readTimeOut(): Long

    fun timeUnit(): TimeUnit
}
