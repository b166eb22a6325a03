package com.quavimex.base.util

import android.net.Uri
import com.facebook.imagepipeline.cache.DefaultCacheKeyFactory

/**
 * Fresco's cache keys without the query string, so the same image under a freshly signed URL is
 * found in the cache.
 */
class CustomCacheKeyFactory private constructor() : DefaultCacheKeyFactory() {

    override fun getCacheKeySourceUri(sourceUri: Uri): Uri =
        if (sourceUri.scheme?.startsWith("http") == true) sourceUri.buildUpon().clearQuery().build() else sourceUri

    companion object {
        private val INSTANCE = CustomCacheKeyFactory()

        @JvmStatic
        fun getInstance(): CustomCacheKeyFactory = INSTANCE
    }
}
