/*
 * Holds a person's editable profile details and passes them between Android components as a
 * Parcelable. writeToParcel and CREATOR must handle the five fields in the same order: flag, name,
 * birthday, orientation key, orientation value. summary derives a display line from name, age and
 * orientation value.
 */
package com.alnenia.swingers.threefun.business.account.profile

import android.os.Parcel
import android.os.Parcelable

import com.alnenia.swingers.threefun.R

import com.alnenia.swingers.threefun.common.appexts.checkUserName
import com.alnenia.swingers.threefun.common.appexts.getAge
import com.quavimex.base.BaseApp

import java.util.Date

data class Information(
    val editPartner: Boolean,
    var name: String,
    var birthday: Date?,
    var orientationKey: String,
    var orientationValue: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Information> = object : Parcelable.Creator<Information> {
            // Reads fields back in the order writeToParcel wrote them; a nonzero int becomes true,
            // and each !! throws if a null string was read.
            override fun createFromParcel(parcel: Parcel) = Information(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readSerializable() as Date?,
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<Information>(size)
        }
    }

    // Name, age and orientation joined; empty unless at least two of them are present
    val summary: String
        get() {
            val summaryList = mutableListOf<String>()
            if (name.checkUserName()) {
                summaryList.add(name)
            }
            birthday?.let {
                summaryList.add(it.getAge().toString())
            }
            // The resource's "no orientation" text counts as absent, so it never helps reach the
            // two-item minimum.
            if (orientationValue.isNotBlank() && orientationValue != BaseApp.instance.getString(R.string.orientation_no)) {
                summaryList.add(orientationValue)
            }
            // Example: a name that passes checkUserName and a birthday giving age 30, with blank
            // orientation, yield "name, 30"; the name alone yields "".
            return if (summaryList.size >= 2) {
                summaryList.joinToString(", ")
            } else {
                ""
            }
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(if (editPartner) 1 else 0)
            writeString(name)
            writeSerializable(birthday)
            writeString(orientationKey)
            writeString(orientationValue)
        }
    }
}
