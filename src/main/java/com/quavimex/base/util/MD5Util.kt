package com.quavimex.base.util

import java.security.MessageDigest

object MD5Util {
    /** Lower-case hex MD5 of the UTF-8 bytes of [text]. */
    @JvmStatic
    fun get32MD5String(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    /** The middle 16 characters of the 32-character MD5. */
    @JvmStatic
    fun get16MD5String(text: String): String = get32MD5String(text).substring(8, 24)
}
