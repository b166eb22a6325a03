/*
 * Holds one praise record on a feed, filled from JSON by the Gson names and parceled as four
 * strings followed by the gender int. The parcel constructor reads them back in that same order.
 */
package com.alnenia.swingers.threefun.business.feed.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FeedPraiseModel(
    @SerializedName("vote_dt")
    val praiseDt: String,
    @SerializedName("prof_id")
    val userId: String,
    val username: String,
    @SerializedName("partner_username")
    val partnerUsername: String,
    val gender: Int
): Parcelable {
    /**
     * Order must match writeToParcel, and the !! throws when a string was written as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(praiseDt)
        parcel.writeString(userId)
        parcel.writeString(username)
        parcel.writeString(partnerUsername)
        parcel.writeInt(gender)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this CREATOR to rebuild the model from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<FeedPraiseModel> {
        override fun createFromParcel(parcel: Parcel): FeedPraiseModel {
            return FeedPraiseModel(parcel)
        }

        override fun newArray(size: Int): Array<FeedPraiseModel?> {
            return arrayOfNulls(size)
        }
    }
}
