/*
 * Holds one feed notification, filled from JSON through the Gson serialized names and passed
 * between Android components as a Parcelable. The parcel constructor must read values in exactly
 * the order writeToParcel writes them, or later fields are read from the wrong bytes. Each
 * nullable nested object (photo, feedPhoto, quoteInfo) is preceded by an int flag, 1 when present
 * and 0 when null, and QuoteInfo follows the same write-then-read pattern for its three strings.
 * replyContentSpan sits outside the constructor, so it never travels through the parcel.
 */
package com.alnenia.swingers.threefun.business.feed.model

import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableStringBuilder

import com.google.gson.annotations.SerializedName
import com.alnenia.swingers.threefun.manager.user.PhotoModel

data class FeedNoticeModel(
    @SerializedName("feed_owner_id")
    val feedOwnerId: String,
    val id: String,
    @SerializedName("comments")
    val comment: String,
    @SerializedName("action_dt")
    val actionDt: String,
    @SerializedName("prof_id")
    val userId: String,
    @SerializedName("gender")
    val userGender: Int,
    @SerializedName("username")
    val username: String,
    @SerializedName("partner_username")
    val partnerUsername: String,
    var photo: PhotoModel? = null,
    @SerializedName("feed_photo")
    var feedPhoto: PhotoModel? = null,
    @SerializedName("feed_text")
    var feedText: String = "",
    //feed 类型
    @SerializedName("feed_type")
    val feedType: Int,
    @SerializedName("action_type")
    var type: Int,
    @SerializedName("quote_info")
    var quoteInfo: QuoteInfo? = null
) : Parcelable {


    /**
     * Being outside the primary constructor, this is left out of the data-class equals, hashCode
     * and copy and is not parceled, so any rebuilt instance starts with null here.
     */
    var replyContentSpan: SpannableStringBuilder? = null


    data class QuoteInfo(
        @SerializedName("usr_id")
        val usrId: String,
        @SerializedName("partner_username")
        val partnerUsername: String,
        val username: String
    ) : Parcelable {

        /**
         * Reads the three strings in the order writeToParcel writes them, and the !! throws if any
         * of them was written as null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(usrId)
            parcel.writeString(partnerUsername)
            parcel.writeString(username)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<QuoteInfo> {
            override fun createFromParcel(parcel: Parcel): QuoteInfo {
                return QuoteInfo(parcel)
            }

            override fun newArray(size: Int): Array<QuoteInfo?> {
                return arrayOfNulls(size)
            }
        }


    }


    /**
     * Reads five strings, the gender int, two usernames, flagged photo, flagged feedPhoto,
     * feedText, feedType, type and flagged quoteInfo, mirroring writeToParcel. For a flagged
     * value, a nonzero int means the nested object follows and is read by its CREATOR, and 0
     * yields null with nothing more consumed; a string read back as null throws through !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() != 0) PhotoModel.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) PhotoModel.CREATOR.createFromParcel(parcel) else null,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() != 0) QuoteInfo.CREATOR.createFromParcel(parcel) else null
    ) {
    }


    /**
     * Writes in constructor order so the parcel constructor can read back field by field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(feedOwnerId)
        parcel.writeString(id)
        parcel.writeString(comment)
        parcel.writeString(actionDt)
        parcel.writeString(userId)
        parcel.writeInt(userGender)
        parcel.writeString(username)
        parcel.writeString(partnerUsername)
        // Nullable parcelables are prefixed with a presence flag
        val photo = this.photo
        if (photo != null) {
            parcel.writeInt(1)
            // The nested object is written in place, after its flag, with flags 0 instead of the
            // caller's flags.
            photo.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        val feedPhoto = this.feedPhoto
        if (feedPhoto != null) {
            parcel.writeInt(1)
            feedPhoto.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // feedText defaults to an empty string, so it is written without a flag, unlike the
        // nullable objects around it.
        parcel.writeString(feedText)
        parcel.writeInt(feedType)
        parcel.writeInt(type)
        val quoteInfo = this.quoteInfo
        if (quoteInfo != null) {
            parcel.writeInt(1)
            quoteInfo.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild instances, and newArray returns an all-null array
     * of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<FeedNoticeModel> {
        override fun createFromParcel(parcel: Parcel): FeedNoticeModel {
            return FeedNoticeModel(parcel)
        }

        override fun newArray(size: Int): Array<FeedNoticeModel?> {
            return arrayOfNulls(size)
        }
    }


}
