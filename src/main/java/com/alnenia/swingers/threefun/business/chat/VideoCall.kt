/*
 * Holds two interest flags that Gson maps from snake_case keys, and parcels them as two ints in
 * field order. The pair counts as matched only when both flags equal 1.
 */
package com.alnenia.swingers.threefun.business.chat

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class VideoCall(
    @SerializedName("i_interested")
    var iInterested: Int = 0,
    @SerializedName("interested_me")
    val interestedMe: Int = 0
) : Parcelable {

    /**
     * Any other value in either flag gives false. For example, (1, 0) and (1, 2) are not matched,
     * while (1, 1) is.
     */
    val isMatched:Boolean
        get() = iInterested == 1 && interestedMe == 1

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(iInterested)
        parcel.writeInt(interestedMe)
    }

    companion object CREATOR : Parcelable.Creator<VideoCall> {
        override fun createFromParcel(parcel: Parcel): VideoCall {
            return VideoCall(
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<VideoCall?> {
            return arrayOfNulls(size)
        }
    }


}
