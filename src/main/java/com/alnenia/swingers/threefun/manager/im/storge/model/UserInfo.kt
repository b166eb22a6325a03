/*
 * Stores a user profile in Realm, keyed by usrId. The @Ignore fields are not persisted; they carry
 * list state such as selection, deletability and alphabetical grouping. ISort reads the sort name
 * from username and the index letter from mLetter. setIsLetter fills mLetter lazily from the name.
 */
package com.alnenia.swingers.threefun.manager.im.storge.model

import android.content.Context
import com.alnenia.swingers.threefun.common.appexts.genderToString
import com.alnenia.swingers.threefun.common.appexts.isCouple
import com.alnenia.swingers.threefun.common.util.ISort
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import java.util.Locale

open class UserInfo(
        @PrimaryKey
        var usrId: String = "",
        var icon: String = "",
        var photo: String = "",
        var username: String = "",
        var gender: Int = 0,
        var age: Int = 0,
        var partnerUserId: Int = 0,
        var partnerUsername: String = "",
        var partnerAge: Int = 0,
        var extra: String = "",
        var updateTs: Long = 0L,
        @Ignore var selected: Boolean = false,
        @Ignore var canDelete: Boolean = true,
        @Ignore var mLetter: String = "",
        @Ignore var isLetter: Boolean = false,
        @Ignore var mTopLetter: Boolean = false
) : RealmObject() , ISort {

    override val sortName: String
        get() = username

    override val letter: String
        get() = mLetter

    /**
     * The letter is derived only for a non-letter row whose mLetter is still empty. After that it
     * stays cached, so a later rename does not change it.
     */
    override fun setIsLetter(isLetter: Boolean) {
        if (!isLetter) {
            if (mLetter.isNullOrEmpty()) {
                var letter = sortName
                // Takes the uppercased first character, so "bob" gives "B". A name like "émile"
                // gives "É", which fails [A-Z] and falls back to "#".
                letter = if (letter.isNullOrEmpty()) "" else letter.substring(0, 1).uppercase(Locale.getDefault())
                mLetter = if (letter.matches("[A-Z]".toRegex())) {
                    letter
                } else {
                    "#"
                }
            }
        }
        this.isLetter = isLetter
    }

    override val isTopLetter: Boolean
        get() = mTopLetter


    /**
     * Two instances are equal whenever their usrId matches, whatever the other fields hold.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserInfo) return false
        return this.usrId == other.usrId
    }


    /**
     * Gives "Ann & Ben" for a couple with a named partner, and otherwise just the username.
     */
    val userNameEx: String get() {
        return if (gender.isCouple() && partnerUsername.isNotEmpty()) {
            "$username & " + "$partnerUsername"
        } else {
            username
        }
    }

    fun ageAndGender(context: Context): String {
        // A nonzero partnerUserId is passed as the partner flag, giving text like "30, <gender>".
        var gender = this.gender.genderToString(context, partnerUserId != 0)
        return "$age, $gender"
    }

}
