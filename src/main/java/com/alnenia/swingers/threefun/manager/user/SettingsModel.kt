/*
 * Holds a user's settings as Int fields plus one mute-time string, which Gson fills from JSON
 * through the serialized names, with each field defaulting to 0 or an empty string. It implements
 * Parcelable by hand so it can travel in a Bundle or Intent: writeToParcel writes the fields in
 * declaration order and CREATOR reads them back by position in that same order, so the two lists
 * must always change together.
 */
package com.alnenia.swingers.threefun.manager.user

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SettingsModel(
    @SerializedName("viewed_me_notification")
    var viewedMeNotification: Int = 0,

    @SerializedName("hide_except_like")
    var hideExceptLike: Int = 0,

    @SerializedName("message_notification")
    var messageNotification: Int = 0,

    @SerializedName("liked_me_notification")
    var likedMeNotification: Int = 0,

    @SerializedName("show_distance")
    var showDistance: Int = 0,

    @SerializedName("email_notification")
    var emailNotification: Int = 0,

    @SerializedName("feed_notification")
    var feedNotification: Int = 0,

    @SerializedName("feed_public_photo")
    var feedPublicPhoto: Int = 0,

    @SerializedName("feed_private_photo")
    var feedPrivatePhoto: Int = 0,

    @SerializedName("feed_private_info")
    var feedPrivateInfo: Int = 0,

    @SerializedName("feed_about_me")
    var feedAboutMe: Int = 0,

    @SerializedName("show_online_status")
    var showOnlineStatus: Int = 0,

    @SerializedName("hide_from_all")
    var hideFromAll: Int = 0,

    @SerializedName("show_mutual_match")
    var showMutualMatch: Int = 0,

    @SerializedName("private_photo_r2s")
    var requestPrivatePhotos: Int = 0,

    @SerializedName("allow_gender_change")
    var allowGenderChange: Int = 0,

    @SerializedName("metric_km")
    var metricKm: Int = 0,

    @SerializedName("city_or_dist")
    var cityOrDistance: Int = 0,

    @SerializedName("disable_send_msg")
    var muteStatus: Int = 0,

    @SerializedName("disable_send_dt")
    var muteTime: String = ""
) : Parcelable {

    // Writes nineteen Ints and then the string; adding, removing or reordering a field here
    // without the same change in createFromParcel shifts every later value into the wrong
    // property.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(viewedMeNotification)
        parcel.writeInt(hideExceptLike)
        parcel.writeInt(messageNotification)
        parcel.writeInt(likedMeNotification)
        parcel.writeInt(showDistance)
        parcel.writeInt(emailNotification)
        parcel.writeInt(feedNotification)
        parcel.writeInt(feedPublicPhoto)
        parcel.writeInt(feedPrivatePhoto)
        parcel.writeInt(feedPrivateInfo)
        parcel.writeInt(feedAboutMe)
        parcel.writeInt(showOnlineStatus)
        parcel.writeInt(hideFromAll)
        parcel.writeInt(showMutualMatch)
        parcel.writeInt(requestPrivatePhotos)
        parcel.writeInt(allowGenderChange)
        parcel.writeInt(metricKm)
        parcel.writeInt(cityOrDistance)
        parcel.writeInt(muteStatus)
        parcel.writeString(muteTime)
    }

    // Returns 0 because no field is a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is how the Android Parcelable
         * mechanism finds it.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<SettingsModel> {
            // Passes the reads to the constructor by position, so argument order must match the
            // write order; the final readString() is non-null asserted and throws on a null
            // string, which writeToParcel never writes because muteTime is non-null.
            override fun createFromParcel(parcel: Parcel): SettingsModel {
                return SettingsModel(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!
                )
            }

            // Returns an array of the requested size with every entry null.
            override fun newArray(size: Int): Array<SettingsModel?> {
                return arrayOfNulls(size)
            }
        }
    }

}
