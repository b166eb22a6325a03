// Stand-in for PersistentCookieJar (com.github.franmontiel:PersistentCookieJar, not served by the
// registry): an OkHttp CookieJar that holds the cookies in a SetCookieCache and writes the
// persistent ones through the persistor, so they outlive the process; clearSession() drops the
// session cookies.
package com.franmontiel.persistentcookiejar

import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

class PersistentCookieJar(
    private val cache: SetCookieCache,
    private val persistor: SharedPrefsCookiePersistor
) : CookieJar {

    init {
        cache.addAll(persistor.loadAll())
    }

    @Synchronized
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        cache.addAll(cookies)
        persistor.saveAll(cookies.filter { it.persistent })
    }

    @Synchronized
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val now = System.currentTimeMillis()
        val expired = ArrayList<Cookie>()
        val valid = ArrayList<Cookie>()
        val it = cache.iterator()
        while (it.hasNext()) {
            val cookie = it.next()
            if (cookie.expiresAt < now) {
                expired += cookie
                it.remove()
            } else if (cookie.matches(url)) {
                valid += cookie
            }
        }
        persistor.removeAll(expired)
        return valid
    }

    /** Forgets the session cookies; the persisted ones are read back. */
    @Synchronized
    fun clearSession() {
        cache.clear()
        cache.addAll(persistor.loadAll())
    }
}
