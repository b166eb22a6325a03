/*
 * One row of the country picker: calling code, ISO code and name, plus a numeric id, flag text and
 * section letter used through ISort. The init block derives itemId and countrySymbol once at
 * construction. setIsLetter fills the section letter later, from the name.
 */
package com.alnenia.swingers.threefun.business.login.phone.model

import android.annotation.TargetApi
import android.graphics.Paint
import android.os.Build

import com.alnenia.swingers.threefun.common.util.ISort

import java.util.Locale

class PhoneCountryCode(
    val countryCode: String,
    val isoCode: String,
    val countryName: String,
    var itemId: Long = 0,
    var countrySymbol: String = "",
    private var mLetter: String = "",
    var isLetter: Boolean = false
) : ISort {
    /**
     * Display form with a space, e.g. "+ 44".
     */
    val countryCodeStr: String
        get() = "+ $countryCode"

    init {
        // Keeps only digits, so "1-684" gives 1684; the code must contain at least one digit or
        // toLong throws.
        this.itemId = Regex("[\\D]").replace(this.countryCode, "").toLong()

        // On API levels below 23, or when no flag glyph exists, the ISO code itself is shown.
        if (areFlagsSupported()) {
            val symbol = isoCodeToEmojiFlag(isoCode)
            this.countrySymbol = if (symbol.isNullOrEmpty()) isoCode else symbol
        } else
            this.countrySymbol = isoCode
    }

    private fun isoCodeToEmojiFlag(isoCode: String): String {
        //Turn Iso code into unicode Emoji code points, by offsetting each letter from 'A' onto regional indicator symbol letter A.
        val flagOffset = 0x1F1E6
        val asciiOffset = 0x41

        // Maps each letter to a regional indicator: for "GB", 'G' is 0x47, giving 0x47 - 0x41 +
        // 0x1F1E6 = 0x1F1EC; this assumes uppercase ASCII letters.
        val firstChar = isoCode.codePointAt(0) - asciiOffset + flagOffset
        val secondChar = isoCode.codePointAt(1) - asciiOffset + flagOffset

        val firstLetter = String(Character.toChars(firstChar))
        val secondLetter = String(Character.toChars(secondChar))

        val flagEmoji = firstLetter + secondLetter
        return if (canShowFlagEmoji(flagEmoji)) flagEmoji else ""
    }

    private fun areFlagsSupported(): Boolean {
        return (Build.VERSION.SDK_INT >= 23)
    }

    /**
     * Paint.hasGlyph exists only from API 23, which is why areFlagsSupported gates this call.
     */
    @TargetApi(23)
    private fun canShowFlagEmoji(flagEmoji: String): Boolean {
        //check if system support Flag Emoji or not
        val tPaint = Paint()
        return tPaint.hasGlyph(flagEmoji)
    }

    override val sortName: String
        get() = countryName

    override val isTopLetter: Boolean
        get() = false

    override val letter: String
        get() = mLetter

    /**
     * Only a false argument recomputes the letter: the uppercased first character of the name, or
     * "#" when it is not A–Z, so "Åland" gets "#".
     */
    override fun setIsLetter(isLetter: Boolean) {
        if (!isLetter) {
            val letter = if (countryName.isEmpty()) "" else countryName.substring(0, 1).uppercase(Locale.getDefault())
            mLetter = if (!Regex("[A-Z]").matches(letter)) "#" else letter
        }
        this.isLetter = isLetter
    }
}
