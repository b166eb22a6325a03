/*
 * Carries a geocoded address with its coordinates and an error text, and parcels it field by
 * field. isComplete needs all four name fields to be non-blank, while isCountryMissing checks only
 * the two country fields. So an address with a country but no city is neither complete nor
 * country-missing. toString leaves out the coordinates and exceptionInfo.
 */
package com.alnenia.swingers.threefun.manager.location.geocode

import android.os.Parcel
import android.os.Parcelable

data class AddressInfo(
    var countryName: String = "",
    var countryCode: String = "",
    var state: String = "",
    var city: String = "",
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var exceptionInfo: String = ""
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressInfo> = object : Parcelable.Creator<AddressInfo> {
            // Field order must match writeToParcel: four strings, two doubles, then exceptionInfo.
            // The !! reads throw if a string slot is null.
            override fun createFromParcel(parcel: Parcel): AddressInfo {
                return AddressInfo(
                    countryName = parcel.readString()!!,
                    countryCode = parcel.readString()!!,
                    state = parcel.readString()!!,
                    city = parcel.readString()!!,
                    latitude = parcel.readDouble(),
                    longitude = parcel.readDouble(),
                    exceptionInfo = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<AddressInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Values made only of whitespace count as blank, so a city of "  " makes this false.
     */
    val isComplete: Boolean
        get() {
            return countryName.isNotBlank()
                    && countryCode.isNotBlank()
                    && state.isNotBlank()
                    && city.isNotBlank()
        }

    val isCountryMissing: Boolean
        get() {
            return countryName.isBlank() || countryCode.isBlank()
        }


    override fun toString(): String {
        return "AddressInfo(countryName='$countryName', countryCode='$countryCode', state='$state', city='$city')"
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, i: Int) = with(parcel) {
        writeString(countryName)
        writeString(countryCode)
        writeString(state)
        writeString(city)
        writeDouble(latitude)
        writeDouble(longitude)
        writeString(exceptionInfo)
    }
}
