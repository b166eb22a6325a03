/*
 * Sets up process-wide services when the application starts: it stores the application context in
 * a static field, then initializes the disk cache helper, logging, the fragment library, toasts
 * and the Fresco image pipeline that BigImageViewer uses. A persistent cookie jar is built lazily
 * from that stored context. It is shared with the OkHttp client that Fresco downloads through, so
 * image requests carry the saved cookies. refresh() clears the jar's session cookies.
 */
package com.quavimex.base

import android.app.Application
import android.content.Context
import android.graphics.Bitmap

import com.facebook.cache.disk.DiskCacheConfig
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.backends.okhttp3.OkHttpImagePipelineConfigFactory
import com.facebook.imagepipeline.core.MemoryChunkType
import com.facebook.imagepipeline.nativecode.ImagePipelineNativeLoader
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.github.piasy.biv.BigImageViewer
import com.github.piasy.biv.loader.fresco.FrescoImageLoader
import com.quavimex.base.cache.CacheDiskHelper
import com.quavimex.base.ui.fragmentation.Fragmentation
import com.quavimex.base.util.CustomCacheKeyFactory
import com.quavimex.base.util.FileUtil

import es.dmoral.toasty.Toasty

import okhttp3.OkHttpClient

import timber.log.Timber

open class BaseApp : Application() {

    companion object {
        private const val DEBUG = true
        /**
         * Set first in onCreate, and every later step reads it, the lazy cookie jar included, so
         * it must not be read before onCreate runs.
         */
        lateinit var instance: Context

        /**
         * Lazy so that SharedPrefsCookiePersistor is built only after instance holds the
         * application context.
         */
        private val cookieJar: PersistentCookieJar by lazy {
            PersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(instance))
        }

        fun refresh() {
            cookieJar.clearSession()
        }
    }

    override fun onCreate() {
        super.onCreate()
        instance = applicationContext
        CacheDiskHelper.init(this)
        initTimber()
        initFresco()
        initFragmentation()
        Toasty.Config.getInstance()
            .allowQueue(false)
            .apply()
    }

    private fun initTimber() {
        Timber.plant(Timber.DebugTree())
    }

    private fun initFragmentation() {
        Fragmentation.builder()
            .stackViewMode(2)
            .debug(false)
            .install()
    }

    private fun initFresco() {
        val okHttpClient = OkHttpClient().newBuilder().cookieJar(cookieJar).build()
        val context = this
        val diskCacheBuilder = DiskCacheConfig.newBuilder(context)
            .setMaxCacheSize(40L * 1024 * 1024)
        // When FileUtil returns null, Fresco keeps its default cache directory.
        FileUtil.getCacheDir(instance, "Fresco")?.let { diskCacheBuilder.setBaseDirectoryPath(it) }

        val configBuilder = OkHttpImagePipelineConfigFactory.newBuilder(context, okHttpClient)
            .setDownsampleEnabled(true)
            .setMainDiskCacheConfig(diskCacheBuilder.build())
            .setCacheKeyFactory(CustomCacheKeyFactory.getInstance())
            .setBitmapsConfig(Bitmap.Config.ARGB_8888)

        val config = configBuilder.build()
        BigImageViewer.initialize(FrescoImageLoader.with(instance, config))
        // Fall back to Java-only decoding when the native pipeline library can't be loaded
        try {
            ImagePipelineNativeLoader.load()
        } catch (e: UnsatisfiedLinkError) {
            // Native loading failed, so Fresco is shut down and initialized again from the same
            // builder, with native code disabled and BUFFER_MEMORY chunks.
            Fresco.shutDown()
            configBuilder.experiment().setNativeCodeDisabled(true)
            configBuilder.setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)   // the default pool's chunks are native too
            Fresco.initialize(context, configBuilder.build())
            e.printStackTrace()
        }
    }
}
