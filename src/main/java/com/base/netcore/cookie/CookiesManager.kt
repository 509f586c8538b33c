package com.base.netcore.cookie

import android.app.Application
import android.content.Context
import com.base.netcore.utils.Logger
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/**
 * Keeps the cookies of each host in SharedPreferences, so they outlive the process. A new cookie
 * replaces the stored one with the same name, domain and path; expired ones are dropped.
 */
class CookiesManager(application: Application) : CookieJar {
    private val prefs = application.getSharedPreferences("net_cookies", Context.MODE_PRIVATE)

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        if (cookies.isEmpty()) return
        val kept = stored(url).filter { old ->
            cookies.none { it.name == old.name && it.domain == old.domain && it.path == old.path }
        } + cookies.filter { it.expiresAt > System.currentTimeMillis() }
        prefs.edit().putStringSet(url.host, kept.map { it.toString() }.toSet()).apply()
        Logger.logCookie("save ${url.host}: $cookies")
    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> = stored(url).filter { it.matches(url) }

    private fun stored(url: HttpUrl): List<Cookie> {
        val now = System.currentTimeMillis()
        return prefs.getStringSet(url.host, emptySet())!!
            .mapNotNull { Cookie.parse(url, it) }
            .filter { it.expiresAt > now }
    }
}
