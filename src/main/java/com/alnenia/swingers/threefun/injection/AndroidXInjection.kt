package com.alnenia.swingers.threefun.injection

import androidx.fragment.app.Fragment
import dagger.android.support.AndroidSupportInjection

/**
 * Injects an AndroidX fragment through the injector of its parent fragment, activity or the App.
 */
object AndroidXInjection {
    fun inject(fragment: Fragment) = AndroidSupportInjection.inject(fragment)
}
