/*
 * Upserts a UserInfo from a profile JSON object and hands the stored object back through result.
 * The avatar comes from "photo" if present, otherwise from the first "public_photos" entry. Age is
 * taken from "age" or worked out from "birthday", and partner age only from "partner_birthday".
 * updateTs is stamped with the current time in seconds, which marks the profile as loaded.
 */
package com.alnenia.swingers.threefun.manager.im.storge

import com.alnenia.swingers.threefun.manager.im.storge.StorageServiceImpl.getAge
import com.alnenia.swingers.threefun.manager.im.storge.model.UserInfo
import io.realm.Realm
import kotlin.jvm.internal.Ref
import org.json.JSONObject

internal class InsertOrUpdateUserInfoBlock(
    private val json: JSONObject,
    private val result: Ref.ObjectRef<UserInfo?>
) : (Realm) -> Unit {
    override fun invoke(realm: Realm) {
        val usrId = json.optString("usr_id")
        var user = realm.where(UserInfo::class.java).equalTo("usrId", usrId).findFirst()
        if (user == null) {
            user = realm.createObject(UserInfo::class.java, usrId)
        }
        when {
            // "photo" wins whenever present; getJSONObject throws if it is not an object, and
            // "public_photos" is then ignored.
            json.has("photo") -> {
                val photoJSONObject = json.getJSONObject("photo")
                user!!.icon = photoJSONObject.optString("icon")
                user.photo = photoJSONObject.optString("photo")
            }
            json.has("public_photos") -> {
                val photoJSONArray = json.optJSONArray("public_photos")
                if (photoJSONArray != null) {
                    val photoJSONObject = photoJSONArray.optJSONObject(0)
                    if (photoJSONObject != null) {
                        user!!.icon = photoJSONObject.optString("icon")
                        user.photo = photoJSONObject.optString("photo")
                    }
                }
            }
        }

        user!!.gender = json.optInt("gender")
        user.username = json.optString("username")
        // An empty birthday becomes null, so getAge is never called with "".
        val birthday = json.optString("birthday").let {
            if (it.isEmpty()) {
                null
            } else {
                it
            }
        }
        // An explicit "age" wins; otherwise the age from birthday is used, or 0 when no birthday
        // is given.
        user.age = json.optInt("age", birthday?.let { getAge(it) } ?: 0)

        user.partnerUsername = json.optString("partner_username")
        user.partnerUserId = json.optInt("linked_uid")
        val partnerBirthday = json.optString("partner_birthday").let {
            if (it.isEmpty()) {
                null
            } else {
                it
            }
        }
        // There is no partner-age key fallback, so a missing partner birthday always gives 0.
        user.partnerAge = partnerBirthday?.let { getAge(it) } ?: 0
        user.updateTs = System.currentTimeMillis() / 1000

        result.element = user
    }
}
