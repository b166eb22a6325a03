/*
 * Wraps the platform LocationManager as an RxJava Single that emits one Location from a single
 * update request. subscribe registers a listener for the provider chosen by the Criteria and
 * passes the first fix to the emitter. A missing permission becomes an error instead. The
 * cancellable removes the listener when the Single is disposed. Without an explicit Criteria,
 * getDefaultOption asks for fine, high-accuracy fixes.
 */
package com.alnenia.swingers.threefun.manager.location.strategy

import android.annotation.SuppressLint
import android.content.Context
import android.location.Criteria
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import timber.log.Timber

class LocalLocationSubscribe(
    context: Context,
    private val criteria: Criteria = getDefaultOption()
) : SingleOnSubscribe<Location> {
    private val mLocationManager: LocationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    override fun subscribe(emitter: SingleEmitter<Location>) {
        val listener = object : LocationListener {
            override fun onLocationChanged(location: Location) {
                // Once the Single has finished or been disposed, a late fix is ignored.
                if (emitter.isDisposed) return
                Timber.tag("SmartLocationManager").d("LocalLocationSubscribe" + location)
                emitter.onSuccess(location)
            }

            // Provider status changes are ignored, and only an actual fix ends the Single.
            override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}

            override fun onProviderEnabled(provider: String) {}

            override fun onProviderDisabled(provider: String) {}
        }
        try {
            // requestSingleUpdate delivers once, on the main looper, whatever thread subscribed.
            mLocationManager.requestSingleUpdate(criteria, listener, Looper.getMainLooper())
        } catch (e: SecurityException) {
            // A missing location permission shows up as SecurityException and becomes the Single's
            // error.
            emitter.onError(e)
        }
        // This is set after the try block, so it is registered on both the success and the error
        // path.
        emitter.setCancellable {
            mLocationManager.removeUpdates(listener)
        }
    }

    companion object {
        @SuppressLint("InlinedApi")
        private fun getDefaultOption(): Criteria {
            val criteria = Criteria()
            criteria.accuracy = Criteria.ACCURACY_FINE
            criteria.horizontalAccuracy = Criteria.ACCURACY_HIGH
            criteria.verticalAccuracy = Criteria.ACCURACY_HIGH
            criteria.bearingAccuracy = Criteria.ACCURACY_HIGH
            criteria.speedAccuracy = Criteria.ACCURACY_HIGH
            criteria.powerRequirement = Criteria.ACCURACY_HIGH
            return criteria
        }
    }
}
