/*
 * Builds the list of phone country codes from a string-array resource and picks a default entry.
 * Each resource entry is split on ":" into three fields, entries whose countryCode is in the
 * blacklist are dropped, and the rest are sorted by country name with a collator for the resource
 * locale. getInitialValue first looks up an explicit code, otherwise the SIM or network country,
 * otherwise "US". Matching compares against either countryCode or isoCode, ignoring case.
 */
package com.alnenia.swingers.threefun.business.login.phone.internal

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.telephony.TelephonyManager
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.login.phone.model.PhoneCountryCode
import java.text.Collator
import java.util.Locale

object PhoneCountryCodeHelper {

    /**
     * The default blacklist drops entries with countryCode 233, 234 and 971; passing an empty list
     * keeps all of them.
     */
    fun getAllPhoneCountryCodes(
        context: Context,
        blacklist: List<String> = arrayListOf("233", "234", "971")
    ): List<PhoneCountryCode> {
        val resources = context.resources
        val list = resources.getStringArray(R.array.phone_country_codes).map {
            // The limit of 3 keeps any further colons inside the third field; an entry with fewer
            // than two colons makes the indexing throw.
            val temp = it.split(Regex(":"), 3)
            PhoneCountryCode(temp[0], temp[1], temp[2])
        }.filter { !blacklist.contains(it.countryCode) }

        val collator = Collator.getInstance(getLocale(resources))
        // PRIMARY strength compares base letters only, so case and accents do not affect the order
        // ("a", "A" and "á" compare equal).
        collator.strength = Collator.PRIMARY
        return list.sortedWith(Comparator { o1, o2 ->
            collator.compare(o1.countryName, o2.countryName)
        })
    }


    fun getInitialValue(
        context: Context,
        phoneCountryCodeList: List<PhoneCountryCode>,
        initCountryCode: String?
    ): PhoneCountryCode? {
        val index = when {

            // A null or blank value falls through to detection. A non-blank code that matches
            // nothing gives -1 and therefore null, with no SIM or "US" fallback.
            !initCountryCode.isNullOrBlank() -> {
                getIndexOfCountryCode(phoneCountryCodeList, initCountryCode)
            }

            else -> {
                // The elvis applies only when detection returns null. A detected country such as
                // "zz" that is not in the list gives -1 and null, not "US".
                getCurrentCountry(context)?.let {
                    getIndexOfCountryCode(phoneCountryCodeList, it)
                } ?: getIndexOfCountryCode(phoneCountryCodeList, "US")
            }
        }

        return if (index != -1) {
            //Return initial value if it specified, if not, based on SIM or Network
            phoneCountryCodeList[index]
        } else {
            //No matching country code
            null
        }

    }


    /**
     * A linear scan that returns the first match. A dialing code shared by several entries, such
     * as "1", resolves to whichever comes first in the sorted list.
     */
    private fun getIndexOfCountryCode(
        list: List<PhoneCountryCode>,
        countryCode: String
    ): Int {
        val N = list.size
        for (i in 0 until N) {
            if (countryCode.equals(list[i].countryCode, true) ||
                countryCode.equals(list[i].isoCode, true)
            ) {
                return i
            }
        }
        return -1
    }


    /**
     * Get current country code based on SIM or network info.
     */
    private fun getCurrentCountry(context: Context): String? {
        return try {
            val manager = (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)
            var country: String? = manager.simCountryIso
            // Only two-letter values count, so an empty string from TelephonyManager is ignored.
            if (country != null && country.length == 2) { // SIM country code is available
                return country.toLowerCase(Locale.US)
            }
            // Network country is skipped on CDMA phones, leaving only the SIM value.
            if (manager.phoneType != TelephonyManager.PHONE_TYPE_CDMA) {       // network country is only used on non-CDMA devices
                country = manager.networkCountryIso
                if (country != null && country.length == 2) { // network country
                    return country.toLowerCase(Locale.US)
                }
            }
            null
        } catch (e: java.lang.Exception) {
            null
        }
    }


    private fun getLocale(resources: Resources): Locale {
        // API 24 and above take the first entry of the locale list; older versions use the single
        // deprecated locale field.
        return if (Build.VERSION.SDK_INT >= 24) {
            resources.configuration.locales[0]
        } else {
            @Suppress("DEPRECATION")
            resources.configuration.locale
        }
    }


}
