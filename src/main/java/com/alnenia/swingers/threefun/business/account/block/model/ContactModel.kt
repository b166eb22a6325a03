/*
 * Holds one contact or, when isLetter is set, a letter header row, and travels between components
 * as a Parcelable with a hand-written format. The parcel constructor reads fields in exactly the
 * order writeToParcel writes them, so any change to one must be mirrored in the other. Equality
 * and hashing use only name, phones and emails. updateContactModel merges another contact's phones
 * and emails in, and removeExits subtracts them.
 */
package com.alnenia.swingers.threefun.business.account.block.model

import android.os.Parcel
import android.os.Parcelable

data class ContactModel(
    var isSelected: Boolean = false,
    var contactId: String = "",

    var letter: String = "",
    var isLetter: Boolean = false,

    var name: String = "",
    var phones: MutableSet<String>? = null,
    var emails: MutableSet<String>? = null,
    var hasLoaded: Boolean = false
) : Parcelable {

    /**
     * The strings use !! because writeToParcel always writes the non-null String fields.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.run {
            // A leading 0 marks a null set, which is kept distinct from an empty set; otherwise a
            // count follows, then that many strings, and a null entry becomes "".
            if (readInt() == 0) {
                null
            } else {
                val phones = mutableSetOf<String>()
                repeat(readInt()) {
                    phones.add(readString().orEmpty())
                }
                phones
            }
        },
        parcel.run {
            if (readInt() == 0) {
                null
            } else {
                val emails = mutableSetOf<String>()
                repeat(readInt()) {
                    emails.add(readString().orEmpty())
                }
                emails
            }
        },
        parcel.readInt() != 0
    )

    /**
     * With phones {"123"} and emails {"a@b"} this gives "123, a@b". With both sets null it gives
     * "", which the adapter uses to hide the line.
     */
    fun getPhoneOrEmail(): String {
        val list = mutableListOf<String>()
        phones?.let {
            list.addAll(it)
        }
        emails?.let {
            list.addAll(it)
        }

        return list.joinToString(", ")
    }

    /**
     * When this model's set is null, it takes the other model's set object itself, so later
     * additions to either one show in both. The set drops duplicates when merging.
     */
    fun updateContactModel(matchModel: ContactModel) {
        if (!matchModel.phones.isNullOrEmpty()) {
            if (phones == null) {
                phones = matchModel.phones
            } else {
                phones?.addAll(matchModel.phones!!)
            }
        }

        if (!matchModel.emails.isNullOrEmpty()) {
            if (emails == null) {
                emails = matchModel.emails
            } else {
                emails?.addAll(matchModel.emails!!)
            }
        }
    }

    /**
     * Drops any phone or email that matchModel also has, so phones {"1","2"} against {"2"} leaves
     * {"1"}. The iterator's remove allows deleting while looping, and matchModel is not changed.
     */
    fun removeExits(matchModel: ContactModel) {
        if (!phones.isNullOrEmpty() && !matchModel.phones.isNullOrEmpty()) {
            val iterator = phones?.iterator()
            if (iterator != null) {
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    if (matchModel.phones?.contains(next) == true) {
                        iterator.remove()
                    }
                }
            }
        }

        if (!emails.isNullOrEmpty() && !matchModel.emails.isNullOrEmpty()) {
            val iterator = emails?.iterator()
            if (iterator != null) {
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    if (matchModel.emails?.contains(next) == true) {
                        iterator.remove()
                    }
                }
            }
        }
    }

    /**
     * contactId, isSelected, letter, isLetter and hasLoaded are ignored. Changing name or the sets
     * alters hashCode, so a model should not be mutated while it sits in a hashed collection.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContactModel) return false

        if (name != other.name) return false
        if (phones != other.phones) return false
        if (emails != other.emails) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + (phones?.hashCode() ?: 0)
        result = 31 * result + (emails?.hashCode() ?: 0)
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Booleans are written as 1 or 0, and each set is written as a presence marker, then its size
     * and entries. The flags argument is unused.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeString(contactId)
        parcel.writeString(letter)
        parcel.writeInt(if (isLetter) 1 else 0)
        parcel.writeString(name)
        parcel.run {
            if (phones == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(phones?.size ?: 0)
                phones?.forEach {
                    writeString(it)
                }
            }

            if (emails == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(emails?.size ?: 0)
                emails?.forEach {
                    writeString(it)
                }
            }
        }
        parcel.writeInt(if (hasLoaded) 1 else 0)
    }

    /**
     * Parcelable requires this CREATOR object to rebuild instances and arrays.
     */
    companion object CREATOR : Parcelable.Creator<ContactModel> {
        override fun createFromParcel(parcel: Parcel): ContactModel {
            return ContactModel(parcel)
        }

        override fun newArray(size: Int): Array<ContactModel?> {
            return arrayOfNulls(size)
        }
    }
}
