/*
 * Encodes and decodes Base64 with NO_WRAP, so encoded text carries no line breaks.
 */
package com.quavimex.base.util

import android.util.Base64

object BASE64 {
    @JvmStatic
    fun encodeToString(data: ByteArray): String = Base64.encodeToString(data, Base64.NO_WRAP)

    @JvmStatic
    fun decode(data: String): ByteArray = Base64.decode(data, Base64.NO_WRAP)
}
