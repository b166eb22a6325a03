/*
 * Holds a user's unread and total activity counters, which Gson fills from the snake_case JSON
 * keys, and lets Android components pass them to each other as a Parcelable. Writing and reading
 * use the same fixed order of six ints, so both sides must change together.
 */
package com.alnenia.swingers.threefun.manager.user

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BadgeModel(
    @SerializedName("new_viewed_me_cnt")
    var newViewedMeCnt: Int = 0,
    @SerializedName("new_match_cnt")
    var newMatchCnt: Int = 0,
    @SerializedName("new_liked_me_cnt")
    var newLikedMeCnt: Int = 0,
    @SerializedName("all_liked_me_cnt")
    var allLikedMeCnt: Int = 0,
    @SerializedName("new_comments_cnt")
    var newCommentsCnt: Int = 0,
    @SerializedName("new_vote_cnt")
    var newVoteCnt: Int = 0
) : Parcelable {

    /**
     * The order of these writes is the parcel layout; createFromParcel reads the same positions
     * back, so the second int becomes newMatchCnt.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(newViewedMeCnt)
        dest.writeInt(newMatchCnt)
        dest.writeInt(newLikedMeCnt)
        dest.writeInt(allLikedMeCnt)
        dest.writeInt(newCommentsCnt)
        dest.writeInt(newVoteCnt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BadgeModel> {
        /**
         * Passes the six ints to the constructor by position, so reordering either side would
         * silently swap counters.
         */
        override fun createFromParcel(parcel: Parcel): BadgeModel {
            return BadgeModel(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<BadgeModel?> {
            return arrayOfNulls(size)
        }
    }
}
