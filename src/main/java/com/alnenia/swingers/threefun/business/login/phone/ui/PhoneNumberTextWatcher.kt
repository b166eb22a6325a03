package com.alnenia.swingers.threefun.business.login.phone.ui

import android.telephony.PhoneNumberUtils
import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.TextWatcher
import com.google.i18n.phonenumbers.AsYouTypeFormatter
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale

class PhoneNumberTextWatcher : TextWatcher {
    private var mFormatter: AsYouTypeFormatter? = null
    /**
     * Set while this watcher rewrites the text, because the replace below re-enters
     * afterTextChanged.
     */
    private var mSelfChange = false

    /**
     * Creates a new instance. The TextWatcher uses the default country code
     * provided by the locale of the device.
     */
    constructor() : this(Locale.getDefault().country)

    /**
     * Creates a new instance for a specific country.
     *
     * @param countryCode
     * the ISO 3166-1 two-letter country code that indicates the
     * country/region where the phone number being entered is
     * located
     *
     * @throws IllegalArgumentException if countryCode is null.
     */
    constructor(countryCode: String?) {
        // A null code fails here with IllegalArgumentException.
        requireNotNull(countryCode)
        mFormatter = PhoneNumberUtil.getInstance().getAsYouTypeFormatter(countryCode)
    }

    @Synchronized
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    @Synchronized
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    @Synchronized
    override fun afterTextChanged(s: Editable) {
        if (mSelfChange) {
            // Ignore text changes triggered by our own reformatting.
            return
        }
        // Call the AsYouTypeFormatter to format number.
        val formatted: String? = reformat(s, Selection.getSelectionEnd(s))
        if (formatted != null) {
            val rememberedPos: Int = mFormatter!!.getRememberedPosition()

            // Ignore the text change caused by the replacement below.
            mSelfChange = true
            // This replace triggers afterTextChanged again, which returns early because
            // mSelfChange is true.
            s.replace(0, s.length, formatted, 0, formatted.length)

            // The text could be changed by other TextWatcher after we changed it. If we found it
            // happened, give up scrolling to the remembered position.
            if (formatted == s.toString()) {
                Selection.setSelection(s, rememberedPos)
            }

            // Stop ignoring changes to the text.
            mSelfChange = false
        }
    }

    /**
     * Rebuilds the formatting from scratch on every change and returns null when the text has no
     * non-separator characters, leaving it untouched.
     */
    private fun reformat(s: CharSequence, cursor: Int): String? {
        // The index of char to the leftward of the cursor.
        val curIndex = cursor - 1
        var formatted: String? = null
        var hasCursor = false
        // Clears digits fed on earlier calls, since the whole text is fed again.
        mFormatter!!.clear()
        var lastNonSeparator: Char = 0.toChar()
        val len = s.length
        for (i in 0 until len) {
            val c = s[i]
            if (PhoneNumberUtils.isNonSeparator(c)) {
                // Each digit is fed only when the next one is found, so a cursor resting on
                // separators after it still counts for it. Example: "12-" with the cursor at the
                // end marks the '-' index, so '2' is fed with its position remembered.
                if (lastNonSeparator != 0.toChar()) {
                    formatted = getFormattedNumber(lastNonSeparator, hasCursor)
                    hasCursor = false
                }
                lastNonSeparator = c
            }
            if (i == curIndex) {
                hasCursor = true
            }
        }
        if (lastNonSeparator != 0.toChar()) {
            formatted = getFormattedNumber(lastNonSeparator, hasCursor)
        }
        return formatted
    }

    private fun getFormattedNumber(lastNonSeparator: Char, hasCursor: Boolean): String {
        return if (hasCursor)
            mFormatter!!.inputDigitAndRememberPosition(lastNonSeparator)
        else
            mFormatter!!.inputDigit(lastNonSeparator)
    }
}
