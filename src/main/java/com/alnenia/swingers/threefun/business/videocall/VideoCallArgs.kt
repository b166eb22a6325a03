/*
 * Carries one video call's details between components by packing them into an Android Parcel and
 * rebuilding them from it. writeToParcel and CREATOR handle the same nine values in the same
 * order, so the two must change together.
 */
package com.alnenia.swingers.threefun.business.videocall

import android.os.Parcel
import android.os.Parcelable

/**
 * Holds the arguments of a video call.
 */
data class VideoCallArgs(
    var isCall: Boolean = true,
    var callState: CallState = CallState.Idle,
    var roomId: String = "",
    var roomToken: String = "",
    var recipientToken: String = "",
    var userId: String = "",
    var username: String = "",
    var userAvatar: String = "",
    var iInterested: Int = 0
) : Parcelable {

    /**
     * The boolean is written as 1 or 0 and the call state as its enum name, because the reader
     * turns them back with != 0 and CallState.valueOf.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (isCall) 1 else 0)
        out.writeString(callState.name)
        out.writeString(roomId)
        out.writeString(roomToken)
        out.writeString(recipientToken)
        out.writeString(userId)
        out.writeString(username)
        out.writeString(userAvatar)
        out.writeInt(iInterested)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<VideoCallArgs> {
        /**
         * Reads in write order; a null string fails on !!, and an unknown state name makes valueOf
         * throw.
         */
        override fun createFromParcel(parcel: Parcel): VideoCallArgs = VideoCallArgs(
            parcel.readInt() != 0,
            CallState.valueOf(parcel.readString()!!),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt()
        )

        override fun newArray(size: Int): Array<VideoCallArgs?> = arrayOfNulls(size)

    }
}
