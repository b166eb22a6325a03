/*
 * Wraps a location-settings check as an RxJava Single that emits true when the device settings
 * satisfy the given LocationRequest. The settings request and client are built once in init. Each
 * subscribe starts a new check, mapping success to true and failure to the error channel, so the
 * Single never emits false.
 */
package com.alnenia.swingers.threefun.manager.location.strategy

import android.annotation.SuppressLint
import android.content.Context
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

@SuppressLint("MissingPermission")
class LocationSettingsSubscribe(
    context: Context,
    locationRequest: LocationRequest
) : SingleOnSubscribe<Boolean> {

    private val mLocationSettingsRequest: LocationSettingsRequest
    private val mSettingsClient: SettingsClient

    init {
        val builder = LocationSettingsRequest.Builder()
        builder.addLocationRequest(locationRequest)
        mLocationSettingsRequest = builder.build()
        mSettingsClient = LocationServices.getSettingsClient(context)
    }

    /**
     * No cancellable is set, so disposing does not stop the check; the listeners check isDisposed
     * instead.
     */
    override fun subscribe(emitter: SingleEmitter<Boolean>) {
        mSettingsClient.checkLocationSettings(mLocationSettingsRequest)
            .addOnSuccessListener {
                if (emitter.isDisposed) return@addOnSuccessListener
                emitter.onSuccess(true)
            }.addOnFailureListener {
                if (emitter.isDisposed) return@addOnFailureListener
                // The task's exception is passed through unchanged, so callers can inspect it.
                emitter.onError(it)
            }
    }
}
