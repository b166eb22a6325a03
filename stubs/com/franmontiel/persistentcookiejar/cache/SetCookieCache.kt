// Stand-in for PersistentCookieJar's SetCookieCache (not served by the registry): the cookies of
// the session in memory, one per name, domain and path; a newer cookie replaces the older one.
package com.franmontiel.persistentcookiejar.cache

import okhttp3.Cookie

class SetCookieCache : Iterable<Cookie> {
    private val cookies = LinkedHashMap<String, Cookie>()

    @Synchronized
    fun addAll(newCookies: Collection<Cookie>) {
        newCookies.forEach { cookies[it.name + "|" + it.domain + "|" + it.path] = it }
    }

    @Synchronized
    fun clear() = cookies.clear()

    @Synchronized
    override fun iterator(): MutableIterator<Cookie> = ArrayList(cookies.values).iterator().let { snapshot ->
        object : MutableIterator<Cookie> {
            var current: Cookie? = null
            override fun hasNext() = snapshot.hasNext()
            override fun next() = snapshot.next().also { current = it }
            override fun remove() {
                val c = current ?: return
                synchronized(this@SetCookieCache) { cookies.remove(c.name + "|" + c.domain + "|" + c.path) }
            }
        }
    }
}
