/*
 * Describes one user photo parsed by Gson, whose image URL may arrive under either the photo key
 * or the picture key, and lets Android components pass it to each other as a Parcelable. Two
 * derived properties choose the image to show and flag a warning state. They are not written to
 * the parcel, because they are computed from the stored fields.
 */
package com.alnenia.swingers.threefun.manager.user

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PhotoModel(
    var icon: String = "",
    @SerializedName("photo_id")
    var photoId: String = "",
    var py: String = "",
    var px: String = "",
    @SerializedName(value = "photo", alternate = ["picture"])
    var photo: String = "",
    var desc: String = "",
    var type: Int = 0,
    var active: Int = 0,
) : Parcelable {

    val profilePhoto: String get() {
        // Prefers icon, falls back to photo, and otherwise returns empty; with an empty icon and a
        // set photo it returns photo.
        return if (icon.isNotEmpty()) icon else if (photo.isNotEmpty()) photo else ""
    }

    val isWarning: Boolean get() {
        // Only an active value of 3 is a warning; every other value, including the default 0, is
        // not.
        return active == 3
    }

    /**
     * Writes six strings and then two ints, in the order createFromParcel reads them back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
        parcel.writeString(photoId)
        parcel.writeString(py)
        parcel.writeString(px)
        parcel.writeString(photo)
        parcel.writeString(desc)
        parcel.writeInt(type)
        parcel.writeInt(active)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PhotoModel> {
        override fun createFromParcel(parcel: Parcel): PhotoModel {
            // The arguments go to the constructor by position, so they must match the write order
            // in writeToParcel.
            return PhotoModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PhotoModel?> {
            return arrayOfNulls(size)
        }
    }
}
