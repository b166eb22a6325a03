/*
 * Reverse-geocodes a coordinate pair through the Google Geocoding web service and returns the
 * addresses built from its JSON reply. getFromLocation checks the coordinate ranges and builds the
 * request URI with the language and an optional key. download fetches the body, and
 * getFromLocation hands that body to Parser.parseJson together with the parseAddressComponents
 * flag. The open connection is kept in a field so that stop can disconnect it, either from outside
 * to cancel a pending request or from download's finally block once reading ends.
 */
package com.alnenia.swingers.threefun.manager.location.geocode

import android.location.Address
import android.net.Uri
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale
import timber.log.Timber

class ApiGeocoder(private val mLocale: Locale, private val mApiKey: String) {
    private var mHttpURLConnection: HttpURLConnection? = null

    private var isDisconnect = false

    /**
     * Every request starts from the endpoint with the locale's language code, and the key
     * parameter is left out when the key is empty.
     */
    private fun buildBaseRequestUri(): Uri.Builder {
        val uriBuilder = Uri.parse(ENDPOINT_URL).buildUpon()
            .appendQueryParameter("language", mLocale.language)
        if (mApiKey.isNotEmpty()) {
            uriBuilder.appendQueryParameter("key", mApiKey)
        }
        return uriBuilder
    }

    /**
     * Disconnects the connection that download opened last, if there is one. GeocodeObservable
     * registers this as its cancellation action, so disposing the subscription interrupts a
     * blocking read.
     */
    fun stop() {
        if (!isDisconnect) {
            mHttpURLConnection?.disconnect()
        }
    }

    @Throws(IOException::class)
    fun getFromLocation(latitude: Double, longitude: Double, parseAddressComponents: Boolean = true): List<Address> {
        // Both bounds are inclusive, so 90.0 and -180.0 pass while 90.1 throws.
        if (latitude < -90.0 || latitude > 90.0) {
            throw IllegalArgumentException("latitude == $latitude")
        }
        if (longitude < -180.0 || longitude > 180.0) {
            throw IllegalArgumentException("longitude == $longitude")
        }

        // latlng comes from Double's string form, so 51.5 and -0.12 give "51.5,-0.12".
        return buildBaseRequestUri().appendQueryParameter("sensor", "true")
            .appendQueryParameter("latlng", "$latitude,$longitude")
            .toString().let(::download).let { Parser.parseJson(it, parseAddressComponents) }
    }

    @Throws(IOException::class)
    private fun download(url: String): String {
        // The request URL carries the API key, so it is masked before logging
        Timber.d(if (mApiKey.isEmpty()) url else url.replace(mApiKey, "***"))
        val mURL = URL(url)
        // The connection goes in the field rather than a local so that stop can reach it from
        // another call.
        mHttpURLConnection = mURL.openConnection() as HttpURLConnection
        mHttpURLConnection!!.connectTimeout = 5000
        mHttpURLConnection!!.readTimeout = 5000
        try {
            val builder = StringBuilder()
            // readLines drops the line breaks, so the returned body is all the lines joined
            // without newlines.
            mHttpURLConnection!!.inputStream.bufferedReader(Charsets.UTF_8).let {
                for (line in it.readLines()) {
                    builder.append(line)
                }
            }
            return builder.toString()
        } finally {
            stop()
        }
    }

    companion object {
        private const val ENDPOINT_URL = "https://maps.googleapis.com/maps/api/geocode/json"
    }
}
