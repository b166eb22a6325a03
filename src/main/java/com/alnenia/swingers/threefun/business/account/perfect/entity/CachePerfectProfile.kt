/*
 * Holds the profile details gathered while completing an account, including partner fields, and
 * lets them pass between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the fields in the same order, because a Parcel stores values by position
 * only. The CREATOR companion rebuilds instances through that constructor.
 */
package com.alnenia.swingers.threefun.business.account.perfect.entity

import android.os.Parcel
import android.os.Parcelable
import com.alnenia.swingers.threefun.manager.user.PhotoModel

data class CachePerfectProfile(
    var gender: Int = 0,
    var username: String? = null,
    var birthday: String? = null,
    var email: String? = null,
    var password: String? = null,
    var sex_orient: Int = 0,

    var partner_username: String? = null,
    var partner_birthday: String? = null,
    var partner_sex_orient: Int = 0,

    var match_gender: Int = 0,
    var about_me: String? = null,
    var photos: List<PhotoModel>? = null,
    var promo_code: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(gender)
        parcel.writeString(username)
        parcel.writeString(birthday)
        parcel.writeString(email)
        parcel.writeString(password)
        parcel.writeInt(sex_orient)

        parcel.writeString(partner_username)
        parcel.writeString(partner_birthday)
        parcel.writeInt(partner_sex_orient)

        parcel.writeInt(match_gender)
        parcel.writeString(about_me)
        // A non-null list writes the flag 1, then its size, then each photo, so two photos give 1,
        // 2, photo, photo. A null list writes only 0.
        photos?.let { parcel.run {
            writeInt(1)
            // 先记录 length
            writeInt(it.size)
            it.forEach { model ->
                model.writeToParcel(parcel, 0)
            }
        } } ?: parcel.writeInt(0) // 标记 photos 为 null
        // This is written after the photo block, so it can only be read once every photo has been
        // read.
        parcel.writeString(promo_code)

    }

    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt(),
        parcel.readInt(), parcel.readString(), if(parcel.readInt() != 0) {
            val count = parcel.readInt()
            ArrayList<PhotoModel>(count).apply {
                for(i in 1..count) this += PhotoModel.CREATOR.createFromParcel(parcel)
            }
        } else null, parcel.readString())

    companion object CREATOR : Parcelable.Creator<CachePerfectProfile> {
        override fun createFromParcel(parcel: Parcel): CachePerfectProfile {
            return CachePerfectProfile(parcel)
        }

        override fun newArray(size: Int): Array<CachePerfectProfile?> {
            return arrayOfNulls(size)
        }
    }
}
