/*
 * Parcelable holder for a split phone number: calling code, national number and region ISO code.
 * writeToParcel and Creator move the three strings in the same order, so the value survives Bundle
 * and Intent transfer.
 */
package com.alnenia.swingers.threefun.business.login.phone.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Contains data related to a phone number
 */
data class PhoneNumber(
    var countryCode: String? = null,
    var phoneNumber: String? = null,
    var countryCodeIso: String? = null
) : Parcelable {

    /**
     * True if any one of the three parts is null or empty.
     */
    fun isNullOrEmpty(): Boolean {
        return countryCode.isNullOrEmpty() || phoneNumber.isNullOrEmpty() || countryCodeIso.isNullOrEmpty()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This write order must match the reading order in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(countryCode)
        parcel.writeString(phoneNumber)
        parcel.writeString(countryCodeIso)
    }

    class Creator : Parcelable.Creator<PhoneNumber> {
        override fun createFromParcel(parcel: Parcel): PhoneNumber {
            return PhoneNumber(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<PhoneNumber?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PhoneNumber> = Creator()
    }
}
