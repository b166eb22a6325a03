package com.quavimex.base.cache

import android.app.Application
import java.io.File

/**
 * The app's disk cache folder, cacheDir/disk, made at start.
 */
object CacheDiskHelper {
    var dir: File? = null
        private set

    @JvmStatic
    fun init(application: Application) {
        dir = File(application.cacheDir, "disk").apply { mkdirs() }
    }

}
