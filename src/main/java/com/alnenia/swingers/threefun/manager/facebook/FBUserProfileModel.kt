/*
 * Holds Facebook profile fields parsed by Gson, where JSON "first_name" and "verified" fill
 * username and emailVerified. It also converts them to a map with snake_case keys. As a
 * Parcelable, it writes its five strings in a fixed order that CREATOR reads back in the same
 * order.
 */
package com.alnenia.swingers.threefun.manager.facebook

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FBUserProfileModel(
    @SerializedName("first_name")
    var username: String = "",
    var email: String = "",
    var birthday: String = "",
    var accessToken: String = "",
    @SerializedName("verified")
    var emailVerified: String = ""
) : Parcelable {

    /**
     * Builds a new map on each call, with keys that differ from the JSON names. For example, the
     * value read from "first_name" is stored under "username".
     */
    fun objToMap(): MutableMap<String, Any> {
        val dataMap = mutableMapOf<String, Any>()
        dataMap["username"] = username
        dataMap["email"] = email
        dataMap["birthday"] = birthday
        dataMap["access_token"] = accessToken
        dataMap["email_verified"] = emailVerified

        return dataMap
    }

    /**
     * The write order must match the constructor argument order in createFromParcel, or the fields
     * come back swapped.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(username)
        parcel.writeString(email)
        parcel.writeString(birthday)
        parcel.writeString(accessToken)
        parcel.writeString(emailVerified)
    }

    override fun describeContents(): Int {
        // No file descriptors are written.
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object :
            Parcelable.Creator<FBUserProfileModel> {
            override fun createFromParcel(parcel: Parcel): FBUserProfileModel {
                // Arguments are positional: username, email, birthday, accessToken, emailVerified.
                return FBUserProfileModel(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<FBUserProfileModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
