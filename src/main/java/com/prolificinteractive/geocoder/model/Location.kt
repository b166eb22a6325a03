/*
 * Holds an optional latitude and longitude and parcels each one as an int presence flag, followed
 * by a double only when the value is present.
 */
package com.prolificinteractive.geocoder.model

import android.os.Parcel
import android.os.Parcelable

data class Location(private val latitude: Double?, private val longitude: Double?) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.run {
            // A null coordinate writes only the 0 flag, so Location(1.5, null) is written as 1,
            // 1.5, 0.
            if (latitude != null) {
                writeInt(1)
                writeDouble(latitude)
            } else writeInt(0)
            if (longitude != null) {
                writeInt(1)
                writeDouble(longitude)
            } else writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<Location> {
        /**
         * Reads each flag before its double, matching writeToParcel's order; any nonzero flag
         * means a double follows.
         */
        override fun createFromParcel(parcel: Parcel) = Location(
            if (parcel.readInt() != 0) parcel.readDouble() else null,
            if (parcel.readInt() != 0) parcel.readDouble() else null)

        override fun newArray(size: Int): Array<Location?> = arrayOfNulls(size)
    }
}
