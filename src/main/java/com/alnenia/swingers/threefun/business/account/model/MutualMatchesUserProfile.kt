/*
 * Holds one mutual-match profile that Gson fills from JSON, with the user id under usr_id, and
 * passes between Android components as a Parcelable. writeToParcel and the Parcel constructor must
 * use the same field order: a photo flag, then the optional photo, then usrId, age, gender and
 * username.
 */
package com.alnenia.swingers.threefun.business.account.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.alnenia.swingers.threefun.manager.user.PhotoModel

data class MutualMatchesUserProfile(
    var photo: PhotoModel?,
    @SerializedName("usr_id")
    var usrId: String = "",
    var age: Int = 0,
    var gender: Int = 0,
    var username: String = ""
) : Parcelable {
    /**
     * Reads fields back in writeToParcel's order. A flag of 0 means no photo bytes follow. The !!
     * on both strings holds because only non-null values are ever written.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) PhotoModel.CREATOR.createFromParcel(parcel) else null,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        // Photo is written behind a presence flag
        val photo = photo
        // The local val lets photo smart-cast to non-null, which the mutable property would not
        // allow.
        if (photo != null) {
            parcel.writeInt(1)
            photo.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(usrId)
        parcel.writeInt(age)
        parcel.writeInt(gender)
        parcel.writeString(username)
    }

    override fun describeContents(): Int = 0


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MutualMatchesUserProfile> =
            object : Parcelable.Creator<MutualMatchesUserProfile> {
                override fun createFromParcel(parcel: Parcel): MutualMatchesUserProfile =
                    MutualMatchesUserProfile(parcel)

                override fun newArray(size: Int): Array<MutualMatchesUserProfile?> =
                    arrayOfNulls(size)
            }
    }
}
