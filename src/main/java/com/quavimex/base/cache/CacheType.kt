package com.quavimex.base.cache

/** The kinds of in-memory cache the app builds, each with its size. */
enum class CacheType(val maxSize: Int) {
    /** Free-form values kept for the whole process. */
    EXTRAS(500)}
