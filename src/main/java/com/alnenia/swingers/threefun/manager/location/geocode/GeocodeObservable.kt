/*
 * Emits one Address for a coordinate by merging results from the platform Geocoder with those of
 * the ApiGeocoder web lookup. subscribe first collects up to 10 local addresses and reduces each
 * field to a single value with pickAddressPart. If that result is judged incomplete, it queries
 * the web service into separate matcher variables. The first address of the kept list then gets
 * the preferred country code, admin area and sub-admin area written into it and is emitted. If no
 * address was found, an error is emitted instead, and disposing the subscription cancels the web
 * request through ApiGeocoder.stop.
 */
package com.alnenia.swingers.threefun.manager.location.geocode

import android.content.Context
import android.location.Address
import android.location.Geocoder
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.common.appexts.isEnglish
import com.alnenia.swingers.threefun.manager.location.NoAddressException
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import java.util.Locale

/**
 * complete selects the stricter completeness test in subscribe; by default it is true.
 */
class GeocodeObservable(ctx: Context, locale: Locale, private val latitude: Double, private val longitude: Double, private val complete: Boolean = true) :
        ObservableOnSubscribe<Address> {

    /**
     * The key comes from a string resource, and an empty value makes ApiGeocoder send no key
     * parameter.
     */
    private val apiGeocoder: ApiGeocoder = ApiGeocoder(locale, ctx.getString(R.string.google_api_key))
    private val localGeocoder: Geocoder = Geocoder(ctx, locale)

    override fun subscribe(emitter: ObservableEmitter<Address>) {
        var addresses: List<Address> = ArrayList()
        var error: Exception? = null

        var code = ""
        var countryName = ""
        var adminArea = ""
        var subAdminArea = ""
        var locality = ""

        // This is registered before any lookup, so disposal at any point reaches the web
        // connection; stop does nothing until download has opened one.
        emitter.setCancellable(apiGeocoder::stop)

        if (Geocoder.isPresent()) {
            try {
                // The call blocks and asks for at most 10 results. Any exception is stored in
                // error and printed rather than thrown, so the web fallback still runs.
                addresses = localGeocoder.getFromLocation(latitude, longitude, 10)
                addresses.forEach { address ->
                    address.countryCode?.also {
                        // Country codes that are empty or equal to "0" are skipped.
                        if (it.isNotEmpty() && it != "0") {
                            code = pickAddressPart(code, it)
                        }
                    }

                    address.countryName?.also {
                        if (it.isNotEmpty()) {
                            // Until a valid code has been seen, each non-empty name replaces the
                            // last one. After that, a name replaces the current one only when it
                            // has fewer space-separated words.
                            countryName = if (code.isEmpty() || (countryName.split(" ").size > it.split(" ").size)) it else countryName
                        }
                    }

                    address.adminArea?.also {
                        if (it.isNotEmpty()) {
                            adminArea = pickAddressPart(adminArea, it)
                        }
                    }

                    address.subAdminArea?.also {
                        if (it.isNotEmpty()) {
                            subAdminArea = pickAddressPart(subAdminArea, it)
                        }
                    }

                    address.locality?.also {
                        if (it.isNotEmpty()) {
                            locality = pickAddressPart(locality, it)
                        }
                    }
                }
            } catch (e: Exception) {
                error = e
            }
            error?.printStackTrace()
        }

        // With complete, the local result is incomplete when the code, admin area or sub-admin
        // area is missing or an area name fails isEnglish. Otherwise it is incomplete only when
        // both areas are empty, so a result with only a locality falls back in both modes.
        val isAddressEmpty = if (complete) {
            code.isEmpty() ||
                    adminArea.isEmpty() || !adminArea.isEnglish() ||
                    subAdminArea.isEmpty() || !subAdminArea.isEnglish()
        } else
            adminArea.isEmpty() &&
                    subAdminArea.isEmpty()

        // The web values are kept apart from the local ones so that each field can prefer the web
        // value and fall back to the local one.
        var codeMatcher = ""
        var countryNameMatcher = ""
        var adminAreaMatcher = ""
        var subAdminAreaMatcher = ""
        var localityMatcher = ""

        // Fall back to the web geocoder when the local result is missing or incomplete
        if (addresses.isEmpty() || isAddressEmpty) {
            try {
                // Assigned only on a non-empty success, so if the web call throws or finds nothing,
                // the local results are still used.
                val apiAddresses = apiGeocoder.getFromLocation(latitude, longitude)
                if (apiAddresses.isNotEmpty()) addresses = apiAddresses
                apiAddresses.forEach { address ->
                    address.countryCode?.also {
                        if (it.isNotEmpty()) {
                            // For the country code, the first non-empty value wins instead of the
                            // one with the fewest words.
                            if (codeMatcher.isEmpty()) {
                                codeMatcher = it
                            }
                        }
                    }

                    address.countryName?.also {
                        if (it.isNotEmpty()) {
                            countryNameMatcher = pickAddressPart(countryNameMatcher, it)
                        }
                    }

                    address.adminArea?.also {
                        if (it.isNotEmpty()) {
                            adminAreaMatcher = pickAddressPart(adminAreaMatcher, it)
                        }
                    }

                    address.subAdminArea?.also {
                        if (it.isNotEmpty()) {
                            subAdminAreaMatcher = pickAddressPart(subAdminAreaMatcher, it)
                        }
                    }

                    address.locality?.also {
                        if (it.isNotEmpty()) {
                            localityMatcher = pickAddressPart(localityMatcher, it)
                        }
                    }
                }
            } catch (e: Exception) {
                // A web failure replaces any earlier local error, so it is the error reported when
                // no addresses remain.
                error = e
                e.printStackTrace()
            }
        }

        if (addresses.isEmpty()) {
            // NoAddressException is used only when neither lookup threw and both returned nothing.
            if (!emitter.isDisposed) emitter.onError(error ?: NoAddressException(latitude, longitude))
        } else {
            // Only the first address is emitted, with its code and area fields overwritten by the
            // merged values; its other fields stay as that lookup returned them.
            val address = addresses[0]

            // REST API Country Code
            // Geocoder Country Code
            // REST API Country Name
            // Geocoder Country Name
            // Device Country Code
            if (codeMatcher.isNotBlank()) {
                address.countryCode = codeMatcher
            } else if (code.isBlank()) {
                if (countryNameMatcher.isNotBlank()) {
                    address.countryCode = countryNameMatcher
                } else if (countryName.isNotBlank()) {
                    address.countryCode = countryName
                } else {
                    // The last resort is the default locale's country.
                    address.countryCode = Locale.getDefault().country
                }
            } else {
                address.countryCode = code
            }

            // REST API adminArea
            // Geocoder adminArea
            address.adminArea = if (adminAreaMatcher.isNotBlank()) adminAreaMatcher else if (adminArea.isNotBlank()) adminArea else ""

            // REST API subAdminArea
            // Geocoder subAdminArea
            // REST API localty
            // Geocoder localty
            address.subAdminArea = if (subAdminAreaMatcher.isNotBlank()) subAdminAreaMatcher else if (subAdminArea.isNotBlank()) subAdminArea else if (localityMatcher.isNotBlank()) localityMatcher else if (locality.isNotBlank()) locality else ""

            if (!emitter.isDisposed) emitter.onNext(address)
        }
    }

    /**
     * Keeps the candidate with fewer space-separated words, and a tie keeps the earlier one. For
     * example, "Greater London" then "London" gives "London" (2 > 1), and a later "City of
     * Westminster" leaves "London" in place.
     */
    private fun pickAddressPart(target: String, value: String): String {
        return if (target.isEmpty() || target.split(" ").size > value.split(" ").size) {
            value
        } else target
    }
}
