/*
 * Collects HTTP settings on a Builder and serves them as @Singleton Dagger provisions. build()
 * hands the builder to the private constructor, which copies each setting into a read-only
 * property at that moment. Later builder changes therefore do not reach a module already built.
 * Most provide methods return a stored value as is; the base URL is checked for presence, and the
 * cache directory and format printer have fallbacks.
 */
package com.alnenia.swingers.threefun.injection

import android.app.Application
import com.quavimex.base.cache.Cache
import com.quavimex.base.cache.CacheType
import com.quavimex.base.cache.LruCache
import com.quavimex.base.http.GlobalHttpHandler
import com.quavimex.base.http.log.DefaultFormatPrinter
import com.quavimex.base.http.log.FormatPrinter
import com.quavimex.base.http.log.RequestInterceptor
import com.quavimex.base.util.FileUtil
import dagger.Module
import dagger.Provides
import java.io.File
import javax.inject.Singleton
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * The app's settings for the HTTP stack, built once by AppComponentManager: base URL, log level,
 * the global HTTP handler and the OkHttp/Retrofit/RxCache configuration hooks.
 */
@Module
class GlobalConfigModule private constructor(builder: Builder) {
    private val baseUrl: HttpUrl? = builder.baseUrl
    private val handler: GlobalHttpHandler? = builder.handler
    private val okhttpConfiguration: ClientModule.OkhttpConfiguration? = builder.okhttpConfiguration
    private val retrofitConfiguration: ClientModule.RetrofitConfiguration? = builder.retrofitConfiguration
    private val rxCacheConfiguration: ClientModule.RxCacheConfiguration? = builder.rxCacheConfiguration
    private val printHttpLogLevel: RequestInterceptor.Level = builder.printHttpLogLevel
    private val formatPrinter: FormatPrinter = builder.formatPrinter ?: DefaultFormatPrinter()

    @Singleton
    @Provides
    fun provideBaseUrl(): HttpUrl = checkNotNull(baseUrl) { "baseurl is required" }

    @Singleton
    @Provides
    fun provideGlobalHttpHandler(): GlobalHttpHandler? = handler

    @Singleton
    @Provides
    fun provideCacheFile(application: Application): File =
        FileUtil.getCacheDir(application, "App") ?: application.cacheDir

    @Singleton
    @Provides
    fun provideRetrofitConfiguration(): ClientModule.RetrofitConfiguration? = retrofitConfiguration

    @Singleton
    @Provides
    fun provideOkhttpConfiguration(): ClientModule.OkhttpConfiguration? = okhttpConfiguration

    @Singleton
    @Provides
    fun provideRxCacheConfiguration(): ClientModule.RxCacheConfiguration? = rxCacheConfiguration

    @Singleton
    @Provides
    fun providePrintHttpLogLevel(): RequestInterceptor.Level = printHttpLogLevel

    @Singleton
    @Provides
    fun provideFormatPrinter(): FormatPrinter = formatPrinter

    /** In-memory LRU caches, sized by their [CacheType]. */
    @Singleton
    @Provides
    fun provideCacheFactory(application: Application): Cache.Factory = object : Cache.Factory {
        // Each build call makes a fresh LruCache sized by type.maxSize; its Any key and value
        // types fit the star-projected Cache<*, *> return type.
        override fun build(type: CacheType): Cache<*, *> = LruCache<Any, Any>(type.maxSize)
    }

    /**
     * Only baseUrl, handler, okhttpConfiguration and printHttpLogLevel have setters.
     * retrofitConfiguration, rxCacheConfiguration and formatPrinter are internal and stay null
     * unless code in the same Kotlin module assigns them.
     */
    class Builder {
        internal var baseUrl: HttpUrl? = null
        internal var handler: GlobalHttpHandler? = null
        internal var okhttpConfiguration: ClientModule.OkhttpConfiguration? = null
        internal var retrofitConfiguration: ClientModule.RetrofitConfiguration? = null
        internal var rxCacheConfiguration: ClientModule.RxCacheConfiguration? = null
        internal var printHttpLogLevel = RequestInterceptor.Level.ALL
        internal var formatPrinter: FormatPrinter? = null

        /**
         * toHttpUrl throws IllegalArgumentException for a string that is not a well-formed http or
         * https URL, so a bad base URL fails at the moment it is set.
         */
        fun baseurl(baseUrl: String) = apply { this.baseUrl = baseUrl.toHttpUrl() }
        fun globalHttpHandler(handler: GlobalHttpHandler) = apply { this.handler = handler }
        fun okhttpConfiguration(configuration: ClientModule.OkhttpConfiguration) = apply { okhttpConfiguration = configuration }
        fun printHttpLogLevel(level: RequestInterceptor.Level) = apply { printHttpLogLevel = level }

        fun build() = GlobalConfigModule(this)
    }
}
