/*
 * Keeps the signed-in user's account, profile, partner, photo, settings and badge data in
 * preferences through Kotpref property delegates, so reads and writes go straight to storage.
 * Plain values use string and int delegates, and lists and models are stored as Gson JSON.
 * Computed properties build display names, an avatar URL and encoded ids from these stored values.
 * The update and edit methods change a list or model in place and then assign it back, because the
 * assignment is what saves it.
 */
package com.alnenia.swingers.threefun.manager.user

import com.chibatching.kotpref.KotprefModel
import com.chibatching.kotpref.gsonpref.gsonNullablePref
import com.chibatching.kotpref.gsonpref.gsonPref
import com.quavimex.base.util.BASE64
import com.alnenia.swingers.threefun.business.account.model.PartnerModel
import com.alnenia.swingers.threefun.business.account.model.UserProfile
import com.alnenia.swingers.threefun.common.appexts.isCouple

/**
 * Each delegated property is backed by one preferences entry, and assigning a value writes it back
 * under its key.
 */
class UserStore : KotprefModel() {

    var lastLogin: String by stringPref(key = "last_login")
    var sessionId: String by stringPref(key = "session_id")

    /**
     * Properties without a key argument are stored under their own property name, such as "state"
     * or "city", which is why memberFields lists those names unchanged.
     */
    var state: String by stringPref()
    var city: String by stringPref()
    var country: String by stringPref()

    var createDt: String by stringPref(key = "create_dt")
    var latitude: String by stringPref()
    var longitude: String by stringPref()
    var birthday: String by stringPref()

    /**
     * Int delegates read as 0 and string delegates read as an empty string when nothing has been
     * stored yet.
     */
    var sexOrient: Int by intPref(key = "sex_orient")
    var username: String by stringPref()
    var usrId: String by stringPref(key = "usr_id")
    var aboutMe: String by stringPref(key = "about_me")
    var privateInfo: String by stringPref(key = "private_info")

    /**
     * The match Partner Gender của bản thân
     */
    var matchGender: Int by intPref(key = "match_gender")

    /**
     * The match max distance của Bản thân
     */
    var maxDistance: Int by intPref(key = "max_distance")

    /**
     * The self gender của bản thân
     */
    var gender: Int by intPref()
    var membership: Int by intPref()
    var emailVerified: Int by intPref(key = "email_verified")
    var photoVerifiedStatus: Int by intPref(key = "photo_verified_status")

    var active: Int by intPref()
    var matchMinAge: Int by intPref(key = "match_min_age")
    var matchMaxAge: Int by intPref(key = "match_max_age")
    var email: String by stringPref()
    var accountType: Int by intPref(key = "account_type")
    var phone: String by stringPref()


    /**
    The Partner Gender
     */
    var partnerGender: Int by intPref(key = "partner_gender")

    /**
     * The Partner user Name
     */
    var partnerUsername: String by stringPref(key = "partner_username")

    /**
     * The partner's birthday
     */
    var partnerBirthday: String by stringPref(key = "partner_birthday")


    var partnerSexOrient: Int by intPref(key = "partner_sex_orient")

    var agreedPP: Int by intPref(key = "agreed_p_p")

    /**
     * Ảnh riêng tư
     */
    var privatePhotos: MutableList<PhotoModel> by gsonPref(arrayListOf(), key = "private_photos")

    /**
     * Ảnh công khai
     */
    var publicPhotos: MutableList<PhotoModel> by gsonPref(arrayListOf(), key = "public_photos")

    /**
     * Settings Model
     */
    var settings: SettingsModel by gsonPref(SettingsModel())

    /**
     * Badge Model
     */
    var badgeCount: BadgeModel by gsonPref(BadgeModel(), key = "badge_count")

    /**
     * The three connect flags use shortened keys ("connect_fb", "connect_em", "connect_ph"), and
     * memberFields repeats these exact keys.
     */
    var regSource: Int by intPref(key = "reg_source")
    var loginMethod: String by stringPref(key = "login_method")
    var connectFb: Int by intPref(key = "connect_fb")
    var connectEmail: Int by intPref(key = "connect_em")
    var connectPhone: Int by intPref(key = "connect_ph")


    //Partner Info
    var partnerInfo: PartnerModel? by gsonNullablePref(key = "partner_info")

    /**
     * Stored under the key "vaccinated", the last entry in memberFields.
     */
    var vaccinated: Int by intPref()


    /**
     * User name, followed by the partner's name for couples
     */
    val userNameEx: String
        get() = when {
            // For a couple gender with username "Ann" and partnerUsername "Bo" this gives "Ann &
            // Bo". If partnerUsername is empty, or the gender is not a couple, the result is
            // username alone.
            gender.isCouple() && !partnerUsername.isNullOrEmpty() -> "$username & $partnerUsername"
            else -> username
        }

    /**
     * User id encoded as Base64 with a random leading character, then reversed
     */
    val base64UserId: String
        get() {
            // A blank id skips encoding and is returned as it is.
            return when (usrId.isNotBlank()) {
                true -> {
                    // A new random character from the fixed set is chosen on each read, so two
                    // reads of this property usually differ.
                    val signHead = "123ABDEFGHIJKLNOPQSTUVXYZ=4567890".random()
                    // The character goes before the Base64 text and then the whole string is
                    // reversed, so the random character ends up last. For example, head 'X' and
                    // core "abc=" give "=cbaX".
                    val core = BASE64.encodeToString(this.usrId.toByteArray())
                    "$signHead$core".reversed()
                }
                false -> usrId
            }
        }

    /**
     * Session id encoded as Base64 with a random leading character
     */
    val base64SessionId: String
        get() = when (sessionId.isNotBlank()) {
            true -> {
                // Built like base64UserId, but not reversed, so the random character stays first.
                val signHead = "123ABDEFGHIJKLNOPQSTUVXYZ=4567890".random()
                val core = BASE64.encodeToString(this.sessionId.toByteArray())
                "$signHead$core"
            }
            false -> {
                sessionId
            }
        }

    /**
     * The avatar is the profilePhoto of the first public photo, or an empty string when there are
     * no public photos.
     */
    fun userAvatar(): String {
        return if (publicPhotos.isNotEmpty()) publicPhotos[0].profilePhoto else ""
    }

    /**
     * True only when the user's own gender is not a couple gender but a partner record is still
     * stored.
     */
    val hasLinkCouple: Boolean
        get() = gender.isCouple().not() && partnerInfo != null


    /**
     * Built once on first use and maps each preference key to a value type. Gson-backed entries
     * such as photos, settings, badges and partner_info are listed as String because they are
     * stored as JSON text.
     */
    val memberFields: Map<String, Class<*>> by lazy {
        mutableMapOf<String, Class<*>>(
            "last_login" to String::class.java,
            "session_id" to String::class.java,
            "state" to String::class.java,
            "city" to String::class.java,
            "country" to String::class.java,
            "create_dt" to String::class.java,
            "latitude" to String::class.java,
            "longitude" to String::class.java,
            "birthday" to String::class.java,
            "sex_orient" to Int::class.java,
            "username" to String::class.java,
            "usr_id" to String::class.java,
            "about_me" to String::class.java,
            "private_info" to String::class.java,
            "match_gender" to Int::class.java,
            "max_distance" to Int::class.java,
            "gender" to Int::class.java,
            "membership" to Int::class.java,
            "email_verified" to Int::class.java,
            "photo_verified_status" to Int::class.java,
            "active" to Int::class.java,
            "match_min_age" to Int::class.java,
            "match_max_age" to Int::class.java,
            "email" to String::class.java,
            "account_type" to Int::class.java,
            "phone" to String::class.java,

            "partner_gender" to Int::class.java,

            "partner_username" to String::class.java,

            "partner_birthday" to String::class.java,


            "partner_sex_orient" to Int::class.java,

            "agreed_p_p" to Int::class.java,
            "private_photos" to String::class.java,
            "public_photos" to String::class.java,
            "settings" to String::class.java,

            "badge_count" to String::class.java,
            "connect_fb" to Int::class.java,
            "connect_em" to Int::class.java,
            "connect_ph" to Int::class.java,
            "reg_source" to Int::class.java,
            "login_method" to String::class.java,
            "partner_info" to String::class.java,
            "vaccinated" to Int::class.java

            )
    }


    /**
     * A null or empty id returns false. Otherwise the id matches if it equals the user's own id or
     * the string form of the stored partner's userId.
     */
    fun isMyPartner(userId: String?): Boolean {
        return if (userId.isNullOrEmpty()) {
            false
        } else {
            userId == usrId
                    || partnerInfo?.userId.toString() == userId
        }
    }

    /**
     * A blank id means add, and at most 4 photos are kept, so a fifth add is dropped without
     * notice. A non-blank id replaces the photo with the same photoId, and an id that isn't found
     * changes nothing. Assigning the list back is what saves the change.
     */
    fun updatePrivatePhoto(updatePhotoId: String?, photo: PhotoModel) {
        if (updatePhotoId.isNullOrBlank()) {
            if (privatePhotos.size < 4) {
                privatePhotos = privatePhotos.apply {
                    add(photo)
                }
            }
        } else {
            val index = privatePhotos.indexOfFirst {
                it.photoId == updatePhotoId
            }
            if (index != -1) {
                privatePhotos = privatePhotos.apply {
                    set(index, photo)
                }
            }
        }
    }

    /**
     * Same rules as updatePrivatePhoto, applied to public photos. Replacing the photo at index 0
     * also changes what userAvatar returns.
     */
    fun updatePublicPhoto(updatePhotoId: String?, photo: PhotoModel) {
        if (updatePhotoId.isNullOrBlank()) {
            if (publicPhotos.size < 4) {
                publicPhotos = publicPhotos.apply {
                    add(photo)
                }
            }
        } else {
            val index = publicPhotos.indexOfFirst {
                it.photoId == updatePhotoId
            }
            if (index != -1) {
                publicPhotos = publicPhotos.apply {
                    set(index, photo)
                }
            }
        }
    }

    /**
     * The action changes the current settings object, and assigning it back to the delegate writes
     * the result to storage.
     */
    fun editSetting(action: SettingsModel.() -> Unit) {
        settings = settings.apply { action() }
    }

    /**
     * Works like editSetting for the badge counts stored under "badge_count".
     */
    fun editBadge(action: BadgeModel.() -> Unit) {
        badgeCount = badgeCount.apply { action() }
    }

    /**
     * Copies a subset of the stored fields into a new UserProfile. Email, phone, membership,
     * partnerGender and partnerInfo, among others, are not carried over.
     */
    fun converProfile(): UserProfile {
        return UserProfile().apply {
            username = this@UserStore.username
            lastLogin = this@UserStore.lastLogin
            state = this@UserStore.state
            city = this@UserStore.city
            latitude = this@UserStore.latitude
            longitude = this@UserStore.longitude
            birthday = this@UserStore.birthday
            gender = this@UserStore.gender
            photoVerifiedStatus = this@UserStore.photoVerifiedStatus
            settings = this@UserStore.settings
            usrId = this@UserStore.usrId
            sexOrient = this@UserStore.sexOrient
            partnerBirthday = this@UserStore.partnerBirthday
            partnerUsername = this@UserStore.partnerUsername
            partnerSexOrient = this@UserStore.partnerSexOrient
            publicPhotos = this@UserStore.publicPhotos
            privatePhotos = this@UserStore.privatePhotos
            aboutMe = this@UserStore.aboutMe
        }
    }
}
