/*
 * Opens a private SharedPreferences file named by the receiver, using the application context by
 * default.
 */
package com.quavimex.base.ext

import android.content.Context
import android.content.SharedPreferences

import com.quavimex.base.BaseApp

fun String.getSharedPreference(context: Context = BaseApp.instance): SharedPreferences =
    context.getSharedPreferences(this, Context.MODE_PRIVATE)
