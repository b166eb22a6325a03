/*
 * Holds a southwest and a northeast Location and parcels them by delegating to Location's own
 * format, writing southwest first and northeast second.
 */
package com.prolificinteractive.geocoder.model

import android.os.Parcel
import android.os.Parcelable

data class Bounds(private val southwest: Location, private val northeast: Location) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, i: Int) {
        southwest.writeToParcel(parcel, 0)
        northeast.writeToParcel(parcel, 0)
    }

    companion object CREATOR : Parcelable.Creator<Bounds> {
        /**
         * Reads the two Locations back in the order they were written, so the first read becomes
         * southwest.
         */
        override fun createFromParcel(parcel: Parcel) = Bounds(
            Location.CREATOR.createFromParcel(parcel), Location.CREATOR.createFromParcel(parcel))
        override fun newArray(size: Int): Array<Bounds?> = arrayOfNulls(size)
    }
}
