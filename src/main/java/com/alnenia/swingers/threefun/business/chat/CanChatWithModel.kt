/*
 * Holds the chat permission state between two users, read from JSON via Gson field names and
 * passed between components as a hand-written Parcelable. Flags are plain ints where any nonzero
 * value counts as true, and isMatched and isVip are derived from them. Parceling depends on
 * writeToParcel and the Parcel constructor using the same field order.
 */
package com.alnenia.swingers.threefun.business.chat

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CanChatWithModel(
    @SerializedName("i_liked")
    var iLiked: Int = 0,
    @SerializedName("liked_me")
    val likedMe: Int = 0,
    @SerializedName("can_chat_with")
    val canChatWith: Int = 0,
    @SerializedName("grant_pp_r2s_status")
    var grantPpR2sStatus: Int = 0,
    @SerializedName("available_cnt")
    val availableCount: Int = 0,
    @SerializedName("membership")
    val membership: Int = 0,
    @SerializedName("sent_cnt")
    val sentCount: Int = 0,
    @SerializedName("sent_before")
    var sentBefore: Int = 0,
    @SerializedName("expiration_time")
    val expirationTime: Long = 0,
) : Parcelable {
    //匹配成功
    val isMatched: Boolean get() {
        // Both sides must have liked. Example: iLiked=1 with likedMe=0 gives false, and 1 with 1
        // gives true.
        return iLiked != 0 && likedMe != 0
    }

    // vip
    val isVip get() = membership != 0


    /**
     * Reads values in exactly the order writeToParcel writes them, eight ints then the Long. Any
     * added field must go into both in the same position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readLong()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(iLiked)
        parcel.writeInt(likedMe)
        parcel.writeInt(canChatWith)
        parcel.writeInt(grantPpR2sStatus)
        parcel.writeInt(availableCount)
        parcel.writeInt(membership)
        parcel.writeInt(sentCount)
        parcel.writeInt(sentBefore)
        parcel.writeLong(expirationTime)
    }

    override fun describeContents(): Int {
        // Returns 0 because no file descriptors are written.
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcel looks up to
     * rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<CanChatWithModel> {
        override fun createFromParcel(parcel: Parcel): CanChatWithModel {
            return CanChatWithModel(parcel)
        }

        override fun newArray(size: Int): Array<CanChatWithModel?> {
            return arrayOfNulls(size)
        }
    }

}
