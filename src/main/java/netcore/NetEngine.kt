package netcore

import netcore.config.NetConfig
import okhttp3.OkHttpClient
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named
import retrofit2.Retrofit

object NetEngine : KoinComponent {
    private val debuggable: Boolean by inject(named("debuggable"))

    /**
     * Builds the client from every value of config: the default headers go on each request, then
     * the config's interceptors, then the log interceptor when the app is debuggable.
     */
    fun <T> createApiService(clazz: Class<T>, config: NetConfig): T {
        val headers = config.defaultHeaders()
        val builder = OkHttpClient.Builder()
            .connectTimeout(config.connectionTimeOut(), config.timeUnit())
            .readTimeout(config.readTimeOut(), config.timeUnit())
            .cookieJar(config.cookiesJar())
            .addInterceptor { chain ->
                val request = chain.request().newBuilder()
                headers.forEach { (name, value) -> request.header(name, value) }
                chain.proceed(request.build())
            }
        config.interceptors().forEach { builder.addInterceptor(it) }
        if (debuggable) builder.addInterceptor(config.logInterceptor())
        return Retrofit.Builder()
            .baseUrl(config.baseUrl())
            .client(builder.build())
            .addConverterFactory(config.contentConverterFactory())
            .build()
            .create(clazz)
    }
}
