/*
 * Holds two integer flags that Gson reads from the JSON keys liked_me_card and female_search, each
 * defaulting to 0, and parcels them as two ints.
 */
package com.alnenia.swingers.threefun.manager.user

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AbGroupModel(
    @SerializedName("liked_me_card")
    val likedMeCard: Int = 0,
    @SerializedName("female_search")
    val femaleSearch: Int = 0
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<AbGroupModel> {
            // Reads likedMeCard and then femaleSearch, the same order that writeToParcel writes
            // them. Reversing the order on only one side would swap the two values.
            override fun createFromParcel(parcel: Parcel): AbGroupModel = AbGroupModel(
                likedMeCard = parcel.readInt(),
                femaleSearch = parcel.readInt()
            )

            override fun newArray(size: Int): Array<AbGroupModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, i: Int) = with(parcel) {
        writeInt(likedMeCard)
        writeInt(femaleSearch)
    }
}
