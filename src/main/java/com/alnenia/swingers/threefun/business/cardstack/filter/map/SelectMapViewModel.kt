/*
 * Loads popular locations for the device's country from the server and publishes them to the map
 * screen. loadLocations parses the response's "list" into models and keeps them.
 * resolvePopLocations then replaces every model's cc2 with the value looked up in the bundled
 * cc2.json for the first model's code. The same models also supply latitude, longitude and the
 * formatted label for click analytics.
 */
package com.alnenia.swingers.threefun.business.cardstack.filter.map

import api.LocationService
import com.quavimex.mvvm.MvxViewModel
import com.quavimex.mvvm.SingleLiveData
import com.alnenia.swingers.threefun.data.ext.applySchedulers
import com.alnenia.swingers.threefun.data.ext.handleResult
import com.alnenia.swingers.threefun.manager.analytics.AnalyticsManager
import json.JsonParser
import network.ServiceGenerator
import org.json.JSONArray
import java.io.InputStreamReader
import java.util.Locale

class SelectMapViewModel(private val serviceGenerator: ServiceGenerator) :
    MvxViewModel() {
    private var popLocations = emptyList<PopLocationModel>()
    var popLocationsLiveData = SingleLiveData<List<PopLocationModel>>()

    /**
     * Reads and parses the whole asset on each call. For an entry that splits on ":" into exactly
     * three parts and whose first part equals cc2 ignoring case, the second part is returned. The
     * last such match wins, and with no match cc2 comes back unchanged.
     */
    private fun lookupCountryCode(cc2: String): String = getContext()
        .assets.open("cc2.json").use {
            InputStreamReader(it, Charsets.UTF_8).use { reader ->
                val array = JSONArray(reader.readText())
                var countryCode = cc2
                for (index in 0 until array.length()) {
                    val value = array.get(index)
                    val arrayValues = value.toString().split(":")
                    if (arrayValues.size == 3) {
                        if (arrayValues[0].lowercase(Locale.ROOT) == cc2.lowercase(Locale.ROOT)) {
                            countryCode = arrayValues[1]
                        }
                    }
                }
                countryCode
            }
        }

    /**
     * The device locale's country code is lowercased for the request. The error callback is empty,
     * so a failed load publishes nothing.
     */
    fun loadLocations() {
        subscribe(
            serviceGenerator.create(LocationService::class.java)
                .getPopLocations(Locale.getDefault().country.lowercase(Locale.ROOT)).applySchedulers()
                .handleResult({
                    val jsonString = responseJson
                        .optString("list")
                    popLocations = JsonParser.parseList(
                        jsonString,
                        PopLocationModel::class.java
                    )
                    popLocationsLiveData.value = resolvePopLocations()
                }, {})
        )
    }

    /**
     * The models are changed in place and the same list is returned, so popLocations reflects the
     * new codes too. An empty list is returned untouched. The formatLocation call only fills the
     * label cache when it is still blank.
     */
    fun resolvePopLocations(): List<PopLocationModel> {
        val result = popLocations
        val firstModel = result.getOrNull(0)

        //该逻辑只能覆盖一个国家的情况
        if (firstModel != null) {
            val theCC2 = firstModel.cc2
            val resolvedCountryCode = lookupCountryCode(theCC2)
            if (resolvedCountryCode.isNotBlank()) {
                result.forEach {
                    it.cc2 = resolvedCountryCode
                    it.formatLocation()
                }
            }
        }
        return result
    }

    /**
     * Calling formatLocation here also fills the model's cached label if it was not built yet.
     */
    fun trackLocationClick(model: PopLocationModel) {
        AnalyticsManager.trackEvent(
            "ClickLocation",
            "GoogleMap",
            params = mapOf(
                "latitude" to model.lat,
                "longitude" to model.lng,
                "location" to model.formatLocation()
            )
        )
    }
}
