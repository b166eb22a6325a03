/*
 * A key-value cache contract, plus an LRU version built on an access-ordered LinkedHashMap.
 */
package com.quavimex.base.cache

/** A size-bounded key-value cache. */
interface Cache<K, V> {
    fun size(): Int
    operator fun get(key: K): V?
    fun put(key: K, value: V): V?
    fun remove(key: K): V?
    fun clear()

    interface Factory {
        fun build(type: CacheType): Cache<*, *>
    }
}

/** Least-recently-used [Cache]: past [maxSize] entries the oldest one goes. */
class LruCache<K, V>(private val maxSize: Int) : Cache<K, V> {
    /**
     * Access order moves an entry to the end on each get. After each put, the head is dropped once
     * the size passes maxSize. For example, with maxSize 2, putting a and b, getting a, then
     * putting c evicts b.
     */
    private val map = object : LinkedHashMap<K, V>(16, 0.75f, true) {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<K, V>?) = size > this@LruCache.maxSize
    }

    @Synchronized override fun size() = map.size
    @Synchronized override fun get(key: K): V? = map[key]
    @Synchronized override fun put(key: K, value: V): V? = map.put(key, value)
    @Synchronized override fun remove(key: K): V? = map.remove(key)
    @Synchronized override fun clear() = map.clear()
}
