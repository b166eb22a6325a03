/*
 * Holds one member's profile as parsed from server JSON, where SerializedName maps the snake_case
 * keys, and lets it pass between Android components as a Parcelable. writeToParcel and the private
 * Parcel constructor must walk the fields in the same order, with nullable objects and lists
 * marked by a leading 1 or 0. decryptPrivateData fills the orientation fields from the encrypted
 * personalData value, guarded by the isDecrypt flag, and then passes the call on to partnerInfo.
 * Equality and hashing rest on four identity fields only, and the helper methods derive display
 * values such as the avatar, the combined couple name and a UserInfo.
 */
package com.alnenia.swingers.threefun.business.account.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.alnenia.swingers.threefun.common.appexts.isCouple
import com.alnenia.swingers.threefun.common.util.Blowfish
import com.alnenia.swingers.threefun.manager.JsonManager
import com.alnenia.swingers.threefun.manager.im.storge.model.UserInfo
import com.alnenia.swingers.threefun.manager.user.PhotoModel
import com.alnenia.swingers.threefun.manager.user.SettingsModel

/**
 * 会员信息
 */
data class UserProfile(

    //最后登录时间
    @SerializedName("last_login")
    var lastLogin: String = "",

    //当前用户id
    @SerializedName("usr_id")
    var usrId: String = "",

    //用户名
    var username: String = "",

    //用户生日
    var birthday: String = "",

    //用户年龄
    var age: Int = 0,

    //性别
    var gender: Int = 0,

    //关于我的信息
    @SerializedName("about_me")
    var aboutMe: String = "",

    //私密信息
    @SerializedName("private_info")
    var privateInfo: String = "",

    @SerializedName("match_gender")
    var matchGender: Int = 0,

    @SerializedName("sex_orient")
    var sexOrient: Int = 0,

    //国家名
    var country: String = "",

    //州
    var state: String = "",

    //城市
    var city: String = "",

    //经度
    var longitude: String = "",

    //纬度
    var latitude: String = "",

    //是否为会员
    var membership: Int = 0,

    //是否上传真实头像
    @SerializedName("photo_verified_status")
    var photoVerifiedStatus: Int = 0,

    //是否验证邮箱
    @SerializedName("email_verified")
    var emailVerified: Int = 0,

    //伴侣的性别
    @SerializedName("partner_gender")
    var partnerGender: Int = 0,

    //伴侣的用户名
    @SerializedName("partner_username")
    var partnerUsername: String = "",

    //伴侣的生日
    @SerializedName("partner_birthday")
    var partnerBirthday: String = "",

    //伴侣的年龄
    @SerializedName("partner_age")
    var partnerAge: Int = 0,

    @SerializedName("partner_sex_orient")
    var partnerSexOrient: Int = 0,

    @SerializedName("liked_me")
    var likedMe: Int = 0,

    @SerializedName("i_liked")
    var iLiked: Int = 0,

    var settings: SettingsModel? = null,

    //位置(距离)
    var distance: Float = 0F,

    @SerializedName("private_photos")
    var privatePhotos: MutableList<PhotoModel>? = null,

    @SerializedName("private_photos_cnt")
    var privatePhotosCount: Int = 0,

    @SerializedName("public_photos")
    var publicPhotos: MutableList<PhotoModel>? = null,

    @SerializedName("blocked_by_me")
    var blockedByMe: Int = 0,

    @SerializedName("grant_pp_r2s_status")
    var grantPpR2sStatus: Int = 0,

    @SerializedName("request_pp_r2s_status")
    var requestPpR2sStatus: Int = 0,

    @SerializedName("create_dt")
    var createDt: String = "",

    var active: Int = 0,

    @SerializedName("match_max_age")
    var matchMaxAge: Int = 0,

    @SerializedName("match_min_age")
    var matchMinAge: Int = 0,

    var photo: PhotoModel? = null,

    @SerializedName("like_date")
    var likeDate: String? = null,

    @SerializedName("disliked_dt")
    var dislikedDt: String? = null,

    @SerializedName("blocked_dt")
    var blockedDt: String? = null,

    @SerializedName("has_viewed")
    var hasViewed: Int = 0,

    @SerializedName("partner_info")
    var partnerInfo: PartnerModel? = null,

    @SerializedName("linked_uid")
    var linkedUid: Int = 0,

    var vaccinated: Int = 0,

    @SerializedName("personal_data")
    var personalData: String = "",

    //内存字段
    var isDecrypt: Boolean = false,

): Parcelable {

    // Reads values in exactly the order writeToParcel writes them, lining up by position with the
    // primary constructor's parameters. Any change to field order or type in one place must be
    // mirrored in the other, or later reads land on the wrong data. The !! on readString holds
    // because the non-null String fields are always written as non-null values.
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() != 0) {
            // A flag of 1 means a SettingsModel was written right after it, while 0 means null and
            // nothing more to read for this field.
            SettingsModel.CREATOR.createFromParcel(parcel)
        } else {
            null
        },
        parcel.readFloat(),
        if (parcel.readInt() != 0) {
            // Lists are stored as a flag, then a size, then each PhotoModel in turn. For example,
            // flag 1 and size 2 read two photos, while flag 1 and size 0 give an empty list rather
            // than null.
            ArrayList<PhotoModel>().apply {
                val size = parcel.readInt()
                for (i in 0 until size) {
                    add(PhotoModel.CREATOR.createFromParcel(parcel))
                }
            }
        } else {
            null
        },
        parcel.readInt(),
        if (parcel.readInt() != 0) {
            // publicPhotos uses the same flag, size and items layout as privatePhotos above.
            ArrayList<PhotoModel>().apply {
                val size = parcel.readInt()
                for (i in 0 until size) {
                    add(PhotoModel.CREATOR.createFromParcel(parcel))
                }
            }
        } else {
            null
        },
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() != 0) {
            PhotoModel.CREATOR.createFromParcel(parcel)
        } else {
            null
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        if (parcel.readInt() != 0) {
            PartnerModel.CREATOR.createFromParcel(parcel)
        } else {
            null
        },
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0
    ) {

    }

    // 解密 personalData，填充性取向字段
    fun decryptPrivateData() {
        // Runs only when there is data and it has not yet been decrypted, so repeated calls do not
        // redo the work. A blank personalData leaves isDecrypt false.
        if(personalData.isNotBlank() && isDecrypt == false) {
            val gson = Blowfish.decrypt(personalData)
            // A blank decryption result leaves sexOrient and partnerSexOrient as they were.
            if (gson.isNotBlank()){
                val jsonLike = JsonManager.parseObject(gson)
                // These overwrite whatever orientation values came in with the plain JSON.
                sexOrient = jsonLike.optInt("sex_orient")
                partnerSexOrient = jsonLike.optInt("partner_sex_orient")
            }
            // Set even when decryption yielded nothing, so a blob that fails to decrypt is not
            // retried on this instance.
            isDecrypt = true
        }
        // Runs on every call, outside the guard, so the partner's own isDecrypt flag decides
        // whether it decrypts.
        partnerInfo?.decryptPrivateData()
    }

    fun userAvatar(): String {
        // Prefers photo's profilePhoto, then the first public photo's, then an empty string. A
        // photo whose profilePhoto is null also falls through to the public list.
        return photo?.profilePhoto ?: publicPhotos?.takeIf { it.size > 0 }?.get(0)?.profilePhoto ?: ""
    }

    // Both sides must be non-zero, so iLiked 1 with likedMe 0 gives false.
    fun isMatched(): Boolean = iLiked != 0 && likedMe != 0

    // For a couple gender with a partner name, username "x" and partnerUsername "y" give "x & y".
    // Otherwise the result is username alone.
    fun getUserNameExt() = if (gender.isCouple() && !partnerUsername.isNullOrEmpty()) "$username & $partnerUsername" else username

    fun toUserInfo(): UserInfo {
        return UserInfo(usrId).apply {
            // The let block ends in an assignment, so it yields Unit rather than null, and the run
            // fallback fires only when photo itself is null. A present photo with an empty icon
            // does not fall back to public photos. With neither source, icon and photo keep
            // whatever UserInfo(usrId) gave them.
            this@UserProfile.photo?.let {
                this.icon = it.icon
                this.photo = it.photo
            } ?: run {
                publicPhotos?.takeIf { it.size > 0 }?.get(0)?.let {
                    this.icon = it.icon
                    this.photo = it.photo
                }
            }

            // Only these name, gender and age fields are copied; location, settings and the rest
            // are left out.
            this.username = this@UserProfile.username
            this.gender = this@UserProfile.gender
            this.age = this@UserProfile.age
            this.partnerUsername = this@UserProfile.partnerUsername
            this.partnerAge = this@UserProfile.partnerAge
        }
    }

    // Compares only usrId, username, birthday and gender, so two profiles that differ in, say, age
    // or photos count as equal. This replaces the data class's all-field equals.
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is UserProfile -> false
        this.usrId != other.usrId -> false
        this.username != other.username -> false
        this.birthday != other.birthday -> false
        this.gender != other.gender -> false
        else -> true
    }

    // A value of 0 declares that the contents hold no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(lastLogin)
        dest.writeString(usrId)
        dest.writeString(username)
        dest.writeString(birthday)
        dest.writeInt(age)
        dest.writeInt(gender)
        dest.writeString(aboutMe)
        dest.writeString(privateInfo)
        dest.writeInt(matchGender)
        dest.writeInt(sexOrient)
        dest.writeString(country)
        dest.writeString(state)
        dest.writeString(city)
        dest.writeString(longitude)
        dest.writeString(latitude)
        dest.writeInt(membership)
        dest.writeInt(photoVerifiedStatus)
        dest.writeInt(emailVerified)
        dest.writeInt(partnerGender)
        dest.writeString(partnerUsername)
        dest.writeString(partnerBirthday)
        dest.writeInt(partnerAge)
        dest.writeInt(partnerSexOrient)
        dest.writeInt(likedMe)
        dest.writeInt(iLiked)
        // Nested parcelables are preceded by 1 when present or 0 when null, matching the flag
        // checks in the Parcel constructor.
        if (settings != null) {
            dest.writeInt(1)
            settings!!.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeFloat(distance)
        if (privatePhotos != null) {
            dest.writeInt(1)
            // The size goes after the flag so the reader knows how many PhotoModel entries follow.
            dest.writeInt(privatePhotos!!.size)
            privatePhotos!!.forEach { it.writeToParcel(dest, 0) }
        } else {
            dest.writeInt(0)
        }
        dest.writeInt(privatePhotosCount)
        if (publicPhotos != null) {
            dest.writeInt(1)
            dest.writeInt(publicPhotos!!.size)
            publicPhotos!!.forEach { it.writeToParcel(dest, 0) }
        } else {
            dest.writeInt(0)
        }
        dest.writeInt(blockedByMe)
        dest.writeInt(grantPpR2sStatus)
        dest.writeInt(requestPpR2sStatus)
        dest.writeString(createDt)
        dest.writeInt(active)
        dest.writeInt(matchMaxAge)
        dest.writeInt(matchMinAge)
        if (photo != null) {
            dest.writeInt(1)
            photo!!.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        // Nullable strings are written directly, and readString returns them as null without
        // needing a flag.
        dest.writeString(likeDate)
        dest.writeString(dislikedDt)
        dest.writeString(blockedDt)
        dest.writeInt(hasViewed)
        if (partnerInfo != null) {
            dest.writeInt(1)
            partnerInfo!!.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeInt(linkedUid)
        dest.writeInt(vaccinated)
        dest.writeString(personalData)
        // The boolean is stored as 1 or 0 and read back with != 0.
        dest.writeInt(if (isDecrypt) 1 else 0)
    }

    // Builds a profile with every field at its default by passing an empty lastLogin to the
    // primary constructor.
    constructor(): this("")

    override fun hashCode(): Int {
        // Folds the fields that equals compares, in the same order, with multiplier 31, so
        // profiles that compare equal hash alike. The ?: 0 fallbacks only matter for the nullable
        // fields.
        var result = (usrId?.hashCode() ?: 0)
        result = result * 31 + (username?.hashCode() ?: 0)
        result = result * 31 + (birthday?.hashCode() ?: 0)
        result = result * 31 + gender.hashCode()
        return result
    }

    // Named CREATOR so Android's Parcelable machinery finds it as the static CREATOR field.
    // createFromParcel delegates to the private Parcel constructor.
    companion object CREATOR : Parcelable.Creator<UserProfile> {
        override fun createFromParcel(parcel: Parcel): UserProfile {
            return UserProfile(parcel)
        }

        /**
         * Returns an array of nulls of the requested length for the caller to fill.
         */
        override fun newArray(size: Int): Array<UserProfile?> {
            return arrayOfNulls(size)
        }
    }

}
