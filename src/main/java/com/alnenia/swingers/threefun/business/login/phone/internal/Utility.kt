/*
 * Helpers for a phone-number login screen. They read the device's country and line number through
 * TelephonyManager, and parse raw strings with libphonenumber into the app's PhoneNumber model.
 * They also build a sorted, filtered country list from a string-array resource. getInitialValue
 * ties these together: it picks the list entry for a given number's region or calling code, else
 * the SIM or network country, else a default, mostly through getIndexOfCountryCode. The object
 * holds no state, and most telephony, permission and parse failures end as null, -1 or false.
 */
package com.alnenia.swingers.threefun.business.login.phone.internal

import android.Manifest
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.telephony.TelephonyManager

import androidx.core.content.PermissionChecker
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.login.phone.model.PhoneCountryCode
import com.alnenia.swingers.threefun.business.login.phone.model.PhoneNumber

import java.text.Collator
import java.util.Locale

object Utility {

    /**
     * Any status other than SUCCESS, such as missing or needing an update, counts as unavailable.
     */
    fun hasGooglePlayServices(context: Context): Boolean {
        val gApi = GoogleApiAvailability.getInstance()
        return gApi.isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
    }

    fun getCurrentCountry(context: Context): String? {
        var currentCountry: String? = null
        try {
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val countrySim = tm.simCountryIso

            // The SIM country is preferred; only a two-letter value is accepted, lowercased with
            // Locale.US so "US" becomes "us" whatever the device locale.
            if (!countrySim.isNullOrEmpty() && countrySim.length == 2)
                return countrySim.lowercase(Locale.US)
            // The network country is consulted only on non-CDMA phones and only when the SIM gave
            // nothing usable.
            if (tm.phoneType != TelephonyManager.PHONE_TYPE_CDMA) {
                var countryNetwork = tm.networkCountryIso
                if (!countryNetwork.isNullOrEmpty() && countryNetwork.length == 2)
                    return countryNetwork.lowercase(Locale.US)
            }

        } catch (e: Exception) {
        }

        // currentCountry is never assigned, so reaching here always yields null, as does any
        // exception thrown above.
        return currentCountry
    }

    /**
     * Parsing uses an empty default region, so the string must carry its calling code; adding "+"
     * lets "14155550123" parse as +1. Null, empty or unparseable input yields null.
     */
    fun createI8nPhoneNumber(phone: String?): Phonenumber.PhoneNumber? {
        var reqPhone: Phonenumber.PhoneNumber? = null

        if (!phone.isNullOrEmpty()) {

            // In case we're having a formatted phone number..
            var internationalNumber = phone
            if (!internationalNumber.startsWith("+"))
                internationalNumber = "+$internationalNumber"

            try {
                reqPhone = PhoneNumberUtil.getInstance().parse(internationalNumber, "")
            } catch (e: NumberParseException) {
            }

        }
        return reqPhone
    }

    /**
     * Parsing and validation chained, so this is null for blank, unparseable or invalid input.
     */
    fun createPhoneNumber(phone: String?): PhoneNumber? {
        return convertI8nPhoneNumber(createI8nPhoneNumber(phone))
    }

    fun convertI8nPhoneNumber(phoneNumber: Phonenumber.PhoneNumber?): PhoneNumber? {
        // isValidNumber rejects numbers that parse but are not valid for their region; the fields
        // become strings, so +1 415… gives "1", the national digits, and region "US".
        return if (phoneNumber != null && PhoneNumberUtil.getInstance().isValidNumber(phoneNumber))
            PhoneNumber(
                phoneNumber.countryCode.toString(),
                phoneNumber.nationalNumber.toString(),
                PhoneNumberUtil.getInstance().getRegionCodeForNumber(phoneNumber)
            )
        else null
    }

    /**
     * Without READ_PHONE_STATE this returns null and never asks for the permission.
     */
    fun readPhoneNumberIfAvailable(context: Context): String? {
        if (hasReadPhoneStatePermissions(context)) {
            val tManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            return tManager.line1Number
        }
        return null
    }

    private fun hasReadPhoneStatePermissions(context: Context): Boolean {
        return hasPermission(context, Manifest.permission.READ_PHONE_STATE)
    }

    /**
     * Any exception from the check is treated as not granted.
     */
    private fun hasPermission(context: Context, permission: String) = try {
        val result = PermissionChecker.checkCallingOrSelfPermission(context, permission)
        result == PermissionChecker.PERMISSION_GRANTED
    } catch (e: Exception) {
        false
    }

    fun getLocale(resources: Resources): Locale {
        // From API 24 the first entry of the locale list is used; older releases have only the
        // single locale field.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            resources.configuration.locales.get(0)
        } else {
            resources.configuration.locale
        }

    }

    /**
     * Finds the fragment only if it was added with the class's fully qualified name as its tag;
     * otherwise null.
     */
    fun <T : Fragment?> findFragment(fm: FragmentManager, clazz: Class<T>): T? {
        return fm.findFragmentByTag(clazz.name) as T?
    }

    fun getAllPhoneCountryCodes(context: Context, blacklist: List<String>): List<PhoneCountryCode> {
        val resources = context.resources
        val countryListStr = resources.getStringArray(R.array.phone_country_codes)
        val countries = ArrayList<PhoneCountryCode>()
        for (countryStr in countryListStr) {
            // Each entry splits on ":" into calling code, ISO code and name, as in "44:GB:United
            // Kingdom"; the limit of 3 keeps any later colons inside the name.
            val strings = Regex(":").split(countryStr, 3)
            val code = PhoneCountryCode(strings[0], strings[1], strings[2])
            countries.add(code)
        }

        // The blacklist is matched exactly against calling codes, not ISO codes.
        val finalcountries = countries.filterTo(ArrayList<PhoneCountryCode>()) {
            !blacklist.contains(it.countryCode)
        }

        // Sort countries by names using current Locale
        val collator = Collator.getInstance(getLocale(resources))
        // PRIMARY strength ignores case and accents, so "Åland" sorts beside "Aland".
        collator.strength = Collator.PRIMARY
        finalcountries.sortWith(Comparator { x, y -> collator.compare(x.countryName, y.countryName) })

        return finalcountries
    }

    fun getInitialValue(
        context: Context,
        phoneCountryCodeList: List<PhoneCountryCode>,
        initialPhoneNumber: PhoneNumber?,
        defaultCountryCode: String? = ""
    ): PhoneCountryCode? {
        // Searching for an initial phone number
        if (initialPhoneNumber != null) {
            val countries = phoneCountryCodeList.size
            val phoneCode = initialPhoneNumber.countryCode
            val iso = initialPhoneNumber.countryCodeIso
            // With a region, getIndexOfCountryCode picks the right entry even when several share a
            // calling code, such as US and CA under +1.
            if (iso != null) {
                val index = getIndexOfCountryCode(phoneCountryCodeList, iso)
                // An unmatched region falls through to the device country and is not retried by
                // calling code.
                if (index != -1) return phoneCountryCodeList[index]
            } else {
                // Without a region, the first entry whose calling code matches wins.
                for (index in 0 until countries) {
                    if (phoneCode.equals(phoneCountryCodeList[index].countryCode, true))
                        return phoneCountryCodeList[index]
                }
            }
        }

        // Searching for current country code and choosing that item as initial value
        var currentCountry = getCurrentCountry(context)
        // A blank device country is replaced by the default; the default "" makes the lookup
        // return -1, so the result is null.
        if (currentCountry.isNullOrBlank())
            currentCountry = defaultCountryCode

        val index = getIndexOfCountryCode(phoneCountryCodeList, currentCountry)
        return if (index != -1) phoneCountryCodeList[index] else null
    }

    /**
     * Case-insensitive search that matches either the calling code or the ISO code, so "1" and
     * "us" both work; the first match wins, and null or empty input gives -1.
     */
    fun getIndexOfCountryCode(phoneCountryCodeList: List<PhoneCountryCode>, countryCode: String?): Int {
        if (countryCode.isNullOrEmpty()) return -1

        val countries = phoneCountryCodeList.size
        for (index in 0 until countries) {
            if (countryCode.equals(phoneCountryCodeList[index].countryCode, true)
                || countryCode.equals(phoneCountryCodeList[index].isoCode, true)
            )
                return index
        }

        return -1
    }
}
