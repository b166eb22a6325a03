package com.quavimex.base.util

import android.graphics.Typeface

/** The typeface the base library's text views start with. */
object FontProvider {
    @JvmStatic
    fun defaultTypeface(): Typeface = Typeface.DEFAULT
}
