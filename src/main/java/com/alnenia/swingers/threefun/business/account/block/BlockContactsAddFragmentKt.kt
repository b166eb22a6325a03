/*
 * Returns the first direct child of the group that satisfies the predicate, or null; nested
 * descendants are not searched.
 */
@file:JvmName("BlockContactsAddFragmentKt")

package com.alnenia.swingers.threefun.business.account.block

import android.view.View
import android.view.ViewGroup

fun ViewGroup.find(predicate: (View) -> Boolean): View? {
    for (index in 0 until childCount) {
        val view: View = getChildAt(index)
        if (predicate.invoke(view)) {
            return view
        }
    }
    return null
}
