package com.quavimex.base.util

import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.DESKeySpec

object DesUtil {
    /** Decrypts Base64 DES (ECB, PKCS5 padding) text written by an earlier version of the app. */
    @JvmStatic
    fun decrypt(encrypted: String, key: String): String {
        val secret = SecretKeyFactory.getInstance("DES").generateSecret(DESKeySpec(key.toByteArray()))
        val cipher = Cipher.getInstance("DES/ECB/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, secret)
        return String(cipher.doFinal(BASE64.decode(encrypted)))
    }
}
