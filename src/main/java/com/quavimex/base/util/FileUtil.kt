package com.quavimex.base.util

import android.content.Context
import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

object FileUtil {

    /** The folder [name] inside the app's cache dir (external when mounted), made if missing. */
    @JvmStatic
    fun getCacheDir(context: Context, name: String): File? {
        val root = context.externalCacheDir ?: context.cacheDir ?: return null
        val dir = File(root, name)
        return if (createDir(dir)) dir else null
    }

    @JvmStatic
    fun createDir(dir: File): Boolean = dir.isDirectory || dir.mkdirs()

    /** Writes [bitmap] as JPEG to [file]; false when it could not be written. */
    @JvmStatic
    fun saveBitmap(path: String, bitmap: Bitmap, quality: Int = 90): Boolean {
        val file = File(path)
        file.parentFile?.let { createDir(it) }
        return try {
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
        } catch (e: java.io.IOException) {
            false
        }
    }
}
