/*
 * Holds one medium-weight sans-serif typeface, created once for shared use.
 */
@file:JvmName("ForgetPasswordFragmentKt")

package com.alnenia.swingers.threefun.business.login.forget

import android.graphics.Typeface

val FONT_MEDIUM : Typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
