/*
 * Turns a gender code into display text by matching its string form against a mustache data list,
 * and tells whether a code is a couple code.
 */
package com.alnenia.swingers.threefun.common.appexts

import android.content.Context
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.common.util.MustacheModel
import com.alnenia.swingers.threefun.common.util.MustacheUtil

fun Int.genderToString(context: Context, hasCouple: Boolean, showCouple: Boolean = true): String {
    val gender = if (hasCouple)
        // With a linked partner the single-gender list is searched, otherwise the gender list. An
        // unmatched code yields an empty name, yet with showCouple the couple label is still
        // appended after ", ".
        MustacheUtil.getDataList(context,
            "singleGender.mustache").firstOrNull { (it as MustacheModel).key == this.toString() }
    else
        MustacheUtil.getDataList(context,
            "gender.mustache").firstOrNull { (it as MustacheModel).key == this.toString() }

    var genderString = (gender as? MustacheModel)?.value ?: ""
    if (hasCouple && showCouple) {
        genderString += ", ${context.getString(R.string.couple)}"
    }

    return genderString
}

/**
 * Gender values 4, 8 and 16 are treated as couples.
 */
fun Int.isCouple(): Boolean {
    return this == 4 || this == 8 || this == 16
}

@JvmName("isCoupleGender")
fun isCouple(gender: Int) = gender.isCouple()
