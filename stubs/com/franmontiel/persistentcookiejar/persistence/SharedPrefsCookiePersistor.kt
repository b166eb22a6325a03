// Stand-in for PersistentCookieJar's SharedPrefsCookiePersistor (com.github.franmontiel:
// PersistentCookieJar, not served by the registry): keeps persistent cookies in the
// SharedPreferences file "CookiePersistence", one Set-Cookie string per cookie.
package com.franmontiel.persistentcookiejar.persistence

import android.content.Context
import okhttp3.Cookie
import okhttp3.HttpUrl.Companion.toHttpUrl

class SharedPrefsCookiePersistor(context: Context) {
    private val prefs = context.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE)

    fun loadAll(): List<Cookie> = prefs.all.values.mapNotNull { value ->
        val (url, header) = (value as? String)?.split('|', limit = 2)?.takeIf { it.size == 2 } ?: return@mapNotNull null
        Cookie.parse(url.toHttpUrl(), header)
    }

    fun saveAll(cookies: Collection<Cookie>) {
        val editor = prefs.edit()
        cookies.forEach { editor.putString(key(it), "https://${it.domain}${it.path}|$it") }
        editor.apply()
    }

    fun removeAll(cookies: Collection<Cookie>) {
        val editor = prefs.edit()
        cookies.forEach { editor.remove(key(it)) }
        editor.apply()
    }

    private fun key(cookie: Cookie) = (if (cookie.secure) "https" else "http") + "://" + cookie.domain + cookie.path + "|" + cookie.name
}
