/*
 * Holds one feed post as it arrives from JSON through Gson, using the serialized names for the
 * snake_case keys, and lets it pass between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order, because a Parcel stores
 * values by position and not by name. Nested photos, comments, votes and settings are written
 * through their own writeToParcel and read back through their CREATOR.
 */
package com.alnenia.swingers.threefun.business.feed.model

import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableStringBuilder
import com.google.gson.annotations.SerializedName
import com.alnenia.swingers.threefun.common.appexts.isCouple
import com.alnenia.swingers.threefun.manager.user.PhotoModel
import com.alnenia.swingers.threefun.manager.user.SettingsModel

data class FeedModel(
    var id: String = "",
    var username: String = "",
    var distance: Int = 0,
    @SerializedName("usr_id")
    var usrId: String = "",
    var gender: Int = 0,
    @SerializedName("partner_username") var partnerUsername: String = "",
    var photo: PhotoModel? = null,
    @SerializedName("feed_type") var feedType: Int = 0,
    @SerializedName("feed_photo") var feedPhoto: PhotoModel? = null,
    @SerializedName("feed_text") var feedText: String = "",

    @SerializedName("comments")
    var feedComment: ArrayList<FeedCommentModel>? = null,
    @SerializedName("votes")
    var feedPraises: ArrayList<FeedPraiseModel>? = null,
    @SerializedName("upload_dt") var uploadTimeStamp: String = "",
    var settings: SettingsModel? = null
) : Parcelable {
    /**
     * For a couple, a non-empty partner name is joined to the username, so "anna" and "ben" give
     * "anna & ben". An empty partner name, or a gender that isn't a couple, gives the username
     * alone.
     */
    val userNameExt: String
        get() = if (gender.isCouple()) {
            if (partnerUsername.isNotEmpty()) "$username & $partnerUsername" else username
        } else {
            username
        }

    /**
     * Declared in the body, not the constructor, so it is not parceled and reads as null on any
     * copy rebuilt by createFromParcel.
     */
    var praiseContentSpan: SpannableStringBuilder? = null

    /**
     * Only id, usrId, username and partnerUsername decide equality. Two copies of one post with
     * different distance, text, comments or votes still compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is FeedModel && other.let {
            it.id == id && it.usrId == usrId && it.username == username && it.partnerUsername == partnerUsername
        }
    }

    override fun hashCode(): Int {
        // Folds in the same four fields that equals compares, so objects that are equal always get
        // equal hashes.
        var result = id.hashCode()
        result = 31 * result + usrId.hashCode()
        result = 31 * result + username.hashCode()
        result = 31 * result + partnerUsername.hashCode()
        return result
    }

    // Nullable values are preceded by a flag: 1 when present, 0 when null.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(username)
        parcel.writeInt(distance)
        parcel.writeString(usrId)
        parcel.writeInt(gender)
        parcel.writeString(partnerUsername)
        // The local val lets the nullable var be smart-cast, and the null check and the write both
        // see the same value.
        val photo = photo
        if (photo != null) {
            parcel.writeInt(1)
            photo.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(feedType)
        val feedPhoto = feedPhoto
        if (feedPhoto != null) {
            parcel.writeInt(1)
            feedPhoto.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(feedText)
        val feedComment = feedComment
        // A list is written as the presence flag, then its size, then each element, and
        // createFromParcel reads it back in that order.
        if (feedComment != null) {
            parcel.writeInt(1)
            parcel.writeInt(feedComment.size)
            for (comment in feedComment) {
                comment.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        val feedPraises = feedPraises
        if (feedPraises != null) {
            parcel.writeInt(1)
            parcel.writeInt(feedPraises.size)
            for (praise in feedPraises) {
                praise.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(uploadTimeStamp)
        val settings = settings
        if (settings != null) {
            parcel.writeInt(1)
            settings.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads run in the exact order of writeToParcel. Strings are written from non-null properties,
     * so readString()!! throws only if the parcel's layout does not match.
     */
    companion object CREATOR : Parcelable.Creator<FeedModel> {
        override fun createFromParcel(parcel: Parcel): FeedModel {
            return FeedModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else PhotoModel.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else PhotoModel.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else {
                    // The size sets the list's capacity and the number of reads, so a size of 3
                    // reads three comments.
                    val size = parcel.readInt()
                    ArrayList<FeedCommentModel>(size).apply {
                        repeat(size) { add(FeedCommentModel.CREATOR.createFromParcel(parcel)) }
                    }
                },
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<FeedPraiseModel>(size).apply {
                        repeat(size) { add(FeedPraiseModel.CREATOR.createFromParcel(parcel)) }
                    }
                },
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else SettingsModel.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Returns an array of the requested size with every slot null, as Parcelable.Creator
         * requires.
         */
        override fun newArray(size: Int): Array<FeedModel?> {
            return arrayOfNulls(size)
        }
    }
}
