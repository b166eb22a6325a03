/*
 * Wraps a SharedPreferences instance with typed put, get and remove helpers. Each write opens its
 * own editor and commits it with apply(). Subclasses choose the preferences file by implementing
 * getSharedPreferences.
 */
package com.alnenia.swingers.threefun.manager.spcache

import android.content.Context
import android.content.SharedPreferences

abstract class Store(context: Context) {

    /**
     * Set in the base constructor, so a subclass's getSharedPreferences runs before that
     * subclass's own fields are initialised and must not read them.
     */
    protected val preferences: SharedPreferences = getSharedPreferences(context)

    /**
     * apply() updates memory at once and writes to disk in the background, so a following get
     * already sees the new value.
     */
    fun put(key: String, value: String) {
        with(preferences.edit()) {
            putString(key, value)
            apply()
        }
    }

    fun put(key: String, value: Int) {
        with(preferences.edit()) {
            putInt(key, value)
            apply()
        }
    }

    fun put(key: String, value: Boolean) {
        with(preferences.edit()) {
            putBoolean(key, value)
            apply()
        }
    }

    fun getInt(key: String, def: Int = 0): Int {
        return preferences.getInt(key, def)
    }

    /**
     * Returns default when the key is absent.
     */
    fun getString(key: String, default: String = ""): String {
        return preferences.getString(key, default)!!
    }

    fun getBoolean(key: String, def: Boolean = false): Boolean {
        return preferences.getBoolean(key, def)
    }

    fun remove(key: String) {
        with(preferences.edit()) {
            remove(key)
            apply()
        }
    }

    abstract fun getSharedPreferences(context: Context): SharedPreferences

}
