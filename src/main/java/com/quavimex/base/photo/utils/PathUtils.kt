package com.quavimex.base.photo.utils

import android.content.Context
import com.quavimex.base.util.FileUtil
import java.io.File

object PathUtils {
    private fun dir(context: Context, dirName: String): File =
        FileUtil.getCacheDir(context, dirName) ?: context.cacheDir

    /** A file named [fileName] in the photo folder of the cache. */
    @JvmStatic
    fun getOutFile(context: Context, dirName: String = "photo", fileName: String): File = File(dir(context, dirName), fileName)

    /** Deletes the files of the photo folder whose names start with [prefix]. */
    @JvmStatic
    fun deleteDir(context: Context, dirName: String = "photo", prefix: String = "") {
        dir(context, dirName).listFiles()?.filter { it.name.startsWith(prefix) }?.forEach { it.delete() }
    }
}
