/*
 * Reads the device's API level once, when the object is first loaded, and compares it to fixed
 * platform versions.
 */
package com.quavimex.base.util

import android.os.Build

object AndroidVersionUtil {
    @JvmField
    val CUR_VERSION = Build.VERSION.SDK_INT

    @JvmField
    val HAS_SDKVERSION_21 = CUR_VERSION >= Build.VERSION_CODES.LOLLIPOP

    /** A translucent status bar needs KitKat. */
    @JvmStatic
    fun supportTranslucent(): Boolean = CUR_VERSION >= Build.VERSION_CODES.KITKAT
}
