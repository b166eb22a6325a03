package com.alnenia.swingers.threefun.manager.location.geocode

import android.location.Address
import android.os.Bundle
import com.alnenia.swingers.threefun.manager.JsonManager
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber
import java.util.ArrayList
import java.util.Locale

@Suppress("MemberVisibilityCanBePrivate")
object Parser {
    /**
     * Public because the same key names both the JSON array in each result and the Bundle entry in
     * Address.extras, so readers of the extras can look the types up with it.
     */
    const val TYPES = "types"

    private const val STATUS = "status"
    private const val STATUS_OK = "OK"
    private const val RESULTS = "results"
    private const val FORMATTED_ADDRESS = "formatted_address"
    private const val GEOMETRY = "geometry"
    private const val LOCATION = "location"
    private const val LAT = "lat"
    private const val LNG = "lng"

    private const val LONG_NAME = "long_name"
    private const val SHORT_NAME = "short_name"

    private const val ADDRESS_COMPONENTS = "address_components"

    /**
     * Parses a geocoding response; throws with the raw data when the status is not OK
     * or there are no results.
     */
    @Throws(Exception::class)
    fun parseJson(jsonData: String, parseAddressComponents: Boolean): List<Address> {
        val json = JsonManager.parseObject(jsonData)
        Timber.d(jsonData)
        // The status is compared case-insensitively. An OK response without a results key still
        // reaches the throw, as does any other status.
        if (json.getString(STATUS).equals(STATUS_OK, ignoreCase = true)
            && json.has(RESULTS)
        ) {
            return parseResults(json.getJSONArray(RESULTS), parseAddressComponents)
        } else {
            // The exception message is the whole raw response, so callers can see the status and
            // any error text that came back.
            throw Exception(jsonData)
        }
    }

    /**
     * Extracts the address results from a JSONArray.

     * @param results `JSONArray` containing the addresses.
     * *
     * @return `List` with all the `Address`es.
     */
    private fun parseResults(
        results: JSONArray,
        parseAddressComponents: Boolean
    ): List<Address> {
        val addresses = ArrayList<Address>()
        // Output order follows the results array, and an empty array gives an empty list rather
        // than an error.
        for (i in 0 until results.length()) {
            // Each element is cast to JSONObject, so an entry that is not an object throws
            // ClassCastException and ends the whole parse.
            val result = results.get(i) as JSONObject
            // Address needs a locale, and the device default is used here, not the language of the
            // response.
            val address = Address(Locale.getDefault())
            if (result.has(TYPES)) {
                val types = ArrayList<String>()
                val resultTypes = result.getJSONArray(TYPES)
                (0 until resultTypes.length()).mapTo(types) { resultTypes.get(it).toString() }
                val b = Bundle()
                b.putStringArrayList(TYPES, types)
                address.extras = b
            }
            if (result.has(FORMATTED_ADDRESS)) {
                address.setAddressLine(0, result.optString(FORMATTED_ADDRESS))
            }
            parseGeometry(result, address)
            if (parseAddressComponents) {
                parseAddressComponents(result, address)
            }
            addresses.add(address)
        }
        return addresses
    }

    /**
     * Parses the address geometry.

     * @param result  [JSONObject] containing the geometry.
     * *
     * @param address [Address] to be completed.
     */
    private fun parseGeometry(result: JSONObject, address: Address) {
        if (result.has(GEOMETRY)) {
            val geometry = result.optJSONObject(GEOMETRY)
            if (geometry.has(LOCATION)) {
                val location = geometry.optJSONObject(LOCATION)
                // optDouble gives NaN when lat or lng is missing, so a location without
                // coordinates yields NaN instead of throwing.
                address.latitude = location.optDouble(LAT)
                address.longitude = location.optDouble(LNG)
            }
        }
    }

    /**
     * Extracts the address Components, [Address.getLocality].

     * @param result  [JSONObject] containing the address components.
     * *
     * @param address An [Address].
     */
    private fun parseAddressComponents(result: JSONObject, address: Address) {
        if (result.has(ADDRESS_COMPONENTS)) {
            val addressComponents = result.optJSONArray(ADDRESS_COMPONENTS)
            for (i in 0 until addressComponents.length()) {
                val component = addressComponents.get(i) as JSONObject
                val longName = component.optString(LONG_NAME)
                val shortName = component.optString(SHORT_NAME)
                if (component.has(TYPES)) {
                    val componentTypes = component.getJSONArray(TYPES)
                    for (j in 0 until componentTypes.length()) {
                        // A component can list several types, and each one is matched, while
                        // unknown types are ignored. Later matches overwrite earlier ones; for
                        // example, locality and colloquial_area both write locality, and the last
                        // match wins.
                        when (componentTypes.get(j).toString().toLowerCase()) {
                            "sublocality" -> address.subLocality = longName

                            "locality", "colloquial_area" -> address.locality = shortName

                            "administrative_area_level_2" -> address.subAdminArea = shortName

                            "administrative_area_level_1" -> address.adminArea = shortName

                            "country" -> {
                                // Country uses both names: the long name as the display name and
                                // the short name as the code.
                                address.countryName = longName
                                address.countryCode = shortName
                            }

                            "postal_code" -> address.postalCode = longName
                        }
                    }
                }
            }
        }
    }
}
