/*
 * Adds the saved access token, when one is stored, and the last known latitude and longitude as
 * headers to each outgoing request, then passes it on down the OkHttp chain.
 */
package com.yh.td.net

import android.text.TextUtils
import com.yh.lib_ui.db.AppFileStore
import com.yh.td.service.LocationService
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor : Interceptor {

    companion object {
        private const val X_ACCESS_TOKEN: String = "X-Access-Token"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()

        // The token is read from the store on each request, so a login or logout takes effect on
        // the next call; an empty token skips only the token header.
        if (!TextUtils.isEmpty(AppFileStore.fileStore().decodeString("token", ""))) {
            val requestBuilder = original.newBuilder()
            requestBuilder.addHeader(X_ACCESS_TOKEN, AppFileStore.fileStore().decodeString("token", ""))
            // Coordinates come from LocationService's static fields at send time, turned into text
            // by toString.
            requestBuilder.addHeader("lat", LocationService.mLastlatitude.toString())
            requestBuilder.addHeader("lon", LocationService.mLastLongitude.toString())
            val request = requestBuilder.build()
            return chain.proceed(request)
        } else {
            val requestBuilder = original.newBuilder()
            requestBuilder.addHeader("lat", LocationService.mLastlatitude.toString())
            requestBuilder.addHeader("lon", LocationService.mLastLongitude.toString())
            val request = requestBuilder.build()

            return chain.proceed(request)
        }

    }
}
