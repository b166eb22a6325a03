/*
 * Reads this app's version from its own package info, and throttles clicks with one timestamp
 * shared by every caller.
 */
package com.quavimex.base.util

import android.content.Context
import android.os.Build
import android.os.SystemClock
import androidx.core.content.pm.PackageInfoCompat

object AndroidUtils {
    private const val MIN_CLICK_INTERVAL = 500L
    private var lastClickTime = 0L

    @JvmStatic
    fun getVersionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    @JvmStatic
    fun getVersionCode(context: Context): Long =
        PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0))

    @JvmStatic
    fun getSystemVersion(): String = Build.VERSION.RELEASE

    /** @return true when the click may go on: the last accepted click is at least 500 ms old */
    @JvmStatic
    fun checkFastClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        // Zero means nothing accepted yet, so the first click passes; one 300 ms after an accepted
        // click fails and leaves the timestamp as it was.
        if (now - lastClickTime < MIN_CLICK_INTERVAL && lastClickTime != 0L) return false
        lastClickTime = now
        return true
    }
}
