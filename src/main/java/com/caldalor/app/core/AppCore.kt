/*
 * Exposes values looked up by key through a native function; each property runs that lookup again
 * on every read, without caching.
 */
package com.caldalor.app.core

import androidx.annotation.Keep

/**
 * Keep stops the shrinker from renaming or removing this object, so the native binding can still
 * find getString.
 */
@Keep
object AppCore {

  /**
   * Runs on the object's first access, so the native library is loaded before any external call
   * can happen.
   */
  init {
    System.loadLibrary("app-core-client")
  }

  external fun getString(key: String): String

  val imKey1 get() = getString("76582857cf404402899ab2c4ea170933")

  val imKey2 get() = getString("f37d62dde9c896cd423280e8c435cdc8")

  val apiKey1 get() = getString("debd3ce5305a4164ced5125c18ef6fbc")

  val apiKey2 get() = getString("474a8cf2f0bb7bde58e55d316a26e9d5")

  val apiIv get() = getString("a33038066ced940f4024c7ec8e7cf2cf")

  val apiRsaKey get() = getString("19241ac47a1c28f3c3e85001c89d2c21")

  val bdataKey1 get() = getString("14220c416e1c1d7a97665b603437c59b")

  val bdataKey2 get() = getString("e343ce5c7fc8c0bb2559bc425130f4d8")

  val bdataIv get() = getString("91568f5e35d2c20394e1b129647544d0")

  val bdataRsaKey get() = getString("6b6d1d9e60abda6557b8045ac60243a5")

}
