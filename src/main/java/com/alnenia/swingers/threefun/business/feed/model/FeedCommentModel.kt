/*
 * Holds one comment on a feed post, with Gson mapping its JSON keys to the fields, and lets it
 * pass between Android components as a Parcelable. writeToParcel and Creator.createFromParcel must
 * handle the fields in the same order. The span field is not carried over, so a rebuilt instance
 * starts with it null.
 */
package com.alnenia.swingers.threefun.business.feed.model

import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableStringBuilder
import com.google.gson.annotations.SerializedName
import com.alnenia.swingers.threefun.common.appexts.isCouple

data class FeedCommentModel(
    val id: String,
    @SerializedName("comments")
    val comment: String,
    @SerializedName("comment_dt")
    val commentDt: String,
    @SerializedName("prof_id")
    val commentUserId: String,
    @SerializedName("gender")
    val commentUserGender: Int,
    @SerializedName("username")
    val commentUsername: String,
    @SerializedName("partner_username")
    val commentPartnerUsername: String,
    @SerializedName("quote_id")
    val quoteId: String? = null
) : Parcelable {
    // Not written to the parcel
    var commentContentSpan: SpannableStringBuilder? = null

    /**
     * Joins both names only for a couple gender with a non-empty partner name, e.g. "u1" and "u2"
     * gives "u1 & u2"; every other case returns the username alone.
     */
    fun getUserNameExt(): String {
        return if (commentUserGender.isCouple()) {
            if (commentPartnerUsername.isNotEmpty()) {
                "$commentUsername & $commentPartnerUsername"
            } else {
                commentUsername
            }
        } else {
            commentUsername
        }
    }

    /**
     * The order here must match createFromParcel; quoteId goes last and may be null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(comment)
        parcel.writeString(commentDt)
        parcel.writeString(commentUserId)
        parcel.writeInt(commentUserGender)
        parcel.writeString(commentUsername)
        parcel.writeString(commentPartnerUsername)
        parcel.writeString(quoteId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FeedCommentModel> {
        override fun createFromParcel(parcel: Parcel): FeedCommentModel {
            // Only quoteId may come back null; each !! on the other strings throws
            // NullPointerException if a null was read.
            return FeedCommentModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FeedCommentModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedCommentModel> = Creator()
    }
}
