/*
 * Wraps the fused location provider as an RxJava Single that yields one Location. The constructor
 * rewrites the supplied request, and subscribe registers a callback for updates. The first
 * non-empty result completes the Single, and disposing it removes the callback.
 */
package com.alnenia.swingers.threefun.manager.location.strategy

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

@SuppressLint("MissingPermission")
class GoogleLocationSubscribe(
    context: Context,
    private val mLocationRequest: LocationRequest
) : SingleOnSubscribe<Location> {
    private val mLocationClient: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)

    init {
        // This changes the caller's LocationRequest itself: updates come every 500 ms at most and
        // stop after 5, so anyone sharing this request object sees the change.
        mLocationRequest.apply {
            interval = 500
            fastestInterval = 500
            numUpdates = 5
        }
    }

    @SuppressLint("MissingPermission")
    override fun subscribe(emitter: SingleEmitter<Location>) {
        val callback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // After onSuccess the emitter is disposed, so later batches are dropped here.
                if (emitter.isDisposed || locationResult == null) return
                if (locationResult.locations.isNotEmpty()) {
                    // Only the first location in a batch is used; an empty batch is skipped and
                    // waiting goes on.
                    emitter.onSuccess(locationResult.locations[0])
                }
            }
        }
        // Callbacks run on the Looper of the thread that subscribed.
        mLocationClient.requestLocationUpdates(mLocationRequest, callback, Looper.myLooper())
        // This runs on dispose, including straight after success, so updates stop once a fix
        // arrives.
        emitter.setCancellable { mLocationClient.removeLocationUpdates(callback) }
    }
}
