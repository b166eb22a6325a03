/*
 * Holds a partner profile read by Gson and moves it between components as a Parcelable. sexOrient
 * can also be taken from the encrypted personalData. decryptPrivateData decrypts it once and sets
 * isDecrypt so that later calls return early. Because isDecrypt is parceled, a copy rebuilt from a
 * Parcel keeps that state.
 */
package com.alnenia.swingers.threefun.business.account.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.alnenia.swingers.threefun.common.util.Blowfish
import com.alnenia.swingers.threefun.manager.JsonManager
import com.alnenia.swingers.threefun.manager.user.PhotoModel
import java.io.UnsupportedEncodingException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

data class PartnerModel(
    @SerializedName("usr_id")
    var userId: Int = 0x00,
    var photo: PhotoModel? = null,
    var gender: Int = 0x00,
    @SerializedName("sex_orient")
    var sexOrient: Int = 0x00,
    @SerializedName("username")
    var username: String = "",
    var age: Int = 0x00,
    var active: Int = 0x00,
    @SerializedName("linked_uid")
    var linkedUid: Int = 0x00,
    @SerializedName("personal_data")
    var personalData: String = "",
    var isDecrypt: Boolean = false
) : Parcelable {
    /**
     * Must match writeToParcel field for field: userId, photo flag and photo, gender, sexOrient,
     * username, age, active, linkedUid, personalData, then isDecrypt, where any nonzero int means
     * true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        if (parcel.readInt() != 0) PhotoModel.CREATOR.createFromParcel(parcel) else null,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    @Throws(
        UnsupportedEncodingException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun decryptPrivateData() {
        // A blank personalData returns here and leaves isDecrypt false.
        if (personalData.isBlank() || isDecrypt) return
        val privateData = Blowfish.decrypt(personalData)
        // A blank decryption result keeps the current sexOrient but still marks the model
        // decrypted.
        if (privateData.isNotBlank()) {
            val jsonObject = JsonManager.parseObject(privateData)
            // Overwrites the sexOrient that Gson set with the value from the decrypted JSON.
            sexOrient = jsonObject.optInt("sex_orient")
        }
        // Reached only if decrypting and parsing did not throw, so a failed call leaves the flag
        // false and a later call retries.
        isDecrypt = true
    }

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        parcel.writeInt(userId)
        // Photo is written behind a presence flag
        val photo = photo
        if (photo != null) {
            parcel.writeInt(1)
            photo.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(gender)
        parcel.writeInt(sexOrient)
        parcel.writeString(username)
        parcel.writeInt(age)
        parcel.writeInt(active)
        parcel.writeInt(linkedUid)
        parcel.writeString(personalData)
        // Written as 1 or 0 to match the constructor's != 0 check.
        parcel.writeInt(if (isDecrypt) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PartnerModel> = object : Parcelable.Creator<PartnerModel> {
            override fun createFromParcel(parcel: Parcel): PartnerModel = PartnerModel(parcel)

            override fun newArray(size: Int): Array<PartnerModel?> = arrayOfNulls(size)
        }
    }
}
