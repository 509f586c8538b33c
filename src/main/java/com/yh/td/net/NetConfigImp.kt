/*
 * Supplies the network settings that a NetConfig consumer reads to build its HTTP client. These
 * are the base URL that Koin injects under the "host" qualifier, Gson conversion, fixed default
 * headers, HeaderInterceptor, a body-level logger, a cookie store and timeouts.
 */
package com.yh.td.net

import android.app.Application
import android.content.Context
import com.base.netcore.cookie.CookiesManager
import com.base.netcore.utils.AppUtils
import com.base.netcore.utils.Logger
import netcore.config.NetConfig
import okhttp3.CookieJar
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.qualifier.named
import retrofit2.Converter
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class NetConfigImp(val context: Context) : NetConfig, KoinComponent {
    /**
     * Resolved through Koin on first access, so a "host" definition must be registered before
     * baseUrl is called.
     */
    val HOST: String by inject(named("host"))

    override fun baseUrl(): String = HOST

    //Gson转换
    override fun contentConverterFactory(): Converter.Factory = GsonConverterFactory.create()

    //请求头信息
    override fun defaultHeaders(): Map<String, String> {
        // VERSION comes from the Application that Koin provides; the string template turns a null
        // http.agent property into the text "null".
        return mapOf(
                "VERSION" to AppUtils.getVerName(get<Application>()),
                "SYSTEMTYPE" to "Android",
                "USER-AGENT" to  "${System.getProperty("http.agent")}"
        )
    }

    //拦截器
    override fun interceptors(): List<Interceptor> {
        return listOf(HeaderInterceptor())
    }

    override fun logInterceptor(): Interceptor {
        val logInterceptor =
                HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
                    override fun log(message: String) {
                        Logger.logNet(message)
                    }
                })
        // BODY level logs full headers and bodies of requests and responses.
        logInterceptor.level = HttpLoggingInterceptor.Level.BODY
        // keep the access token out of the logs
        logInterceptor.redactHeader("X-Access-Token")
        return logInterceptor
    }

    override fun cookiesJar(): CookieJar {
        return CookiesManager(get<Application>()) //本地自带的一种cookies持久化方式
    }

    override fun connectionTimeOut(): Long {
        // Read with timeUnit's MILLISECONDS: 1000 * 60 = 60000 ms, which is 60 seconds; changing
        // the unit alone would rescale both timeouts.
        return 1000 * 60
    }

    override  fun readTimeOut(): Long {
        return 1000 * 60
    }

    override  fun timeUnit(): TimeUnit {
        return TimeUnit.MILLISECONDS
    }


}
