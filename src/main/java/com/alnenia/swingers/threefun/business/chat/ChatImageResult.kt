/*
 * Carries a chat image's Uri and an int named sec across Android Parcels, writing the Uri and then
 * the int, and reading them back in that same order.
 */
package com.alnenia.swingers.threefun.business.chat

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class ChatImageResult(val uri: Uri, val sec: Int) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(uri, flags)
        parcel.writeInt(sec)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChatImageResult> {
        override fun createFromParcel(parcel: Parcel): ChatImageResult {
            // The !! throws if the parcel holds a null Uri, which writeToParcel never writes
            // because uri is non-null.
            return ChatImageResult(
                parcel.readParcelable<Uri>(ChatImageResult::class.java.classLoader)!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ChatImageResult?> {
            return arrayOfNulls(size)
        }
    }

}
