/*
 * Parcelable value object for one media item: id, uri, mime type, owning folder id and name, an
 * optional content uri, and a duration and date token that both default to 0. Equality and hashing
 * cover all eight fields. The byte layout written by writeToParcel must be read back in the same
 * order by CREATOR.createFromParcel. MediaFolder embeds this layout directly, once for each of its
 * files.
 */
package com.quavimex.base.photo.internal.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

class MediaFile : Parcelable {
    private var id: Long
    val uri: Uri
    private var mime: String
    val folderId: Int
    val folderName: String
    val duration: Long
    /**
     * durationMillis only returns duration under another name; no unit conversion happens here.
     */
    val durationMillis: Long
        get() = duration
    private var dateToken: Long
    private var contentUri: Uri?

    constructor(id: Long, uri: Uri, mime: String, folderId: Int, folderName: String, duration: Long = 0, dateToken: Long = 0, contentUri: Uri? = null) {
        this.id = id
        this.uri = uri
        this.contentUri = contentUri
        this.mime = mime
        this.folderId = folderId
        this.folderName = folderName
        this.duration = duration
        this.dateToken = dateToken
    }

    /**
     * Two instances are equal only when every field matches, including the nullable contentUri, so
     * two files with the same id but different uris are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MediaFile) return false

        if (id != other.id) return false
        if (uri != other.uri) return false
        if (mime != other.mime) return false
        if (folderId != other.folderId) return false
        if (folderName != other.folderName) return false
        if (duration != other.duration) return false
        if (dateToken != other.dateToken) return false
        if (contentUri != other.contentUri) return false

        return true
    }

    /**
     * Standard 31-based fold over exactly the fields equals compares, so equal objects hash alike;
     * a null contentUri contributes 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + uri.hashCode()
        result = 31 * result + mime.hashCode()
        result = 31 * result + folderId.hashCode()
        result = 31 * result + folderName.hashCode()
        result = 31 * result + duration.hashCode()
        result = 31 * result + dateToken.hashCode()
        result = 31 * result + (contentUri?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MediaFile(id=$id, uri=$uri, mime=$mime, folderId=$folderId, folderName=$folderName, duration=$duration, dateToken=$dateToken, contentUri=$contentUri)"
    }

    /**
     * This field order is the parcel format: id, uri, mime, folderId, folderName, duration,
     * dateToken, contentUri. No length or marker precedes the record, so any change must be
     * mirrored in createFromParcel, or MediaFolder's nested reads fall out of step.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeParcelable(uri, flags)
        parcel.writeString(mime)
        parcel.writeInt(folderId)
        parcel.writeString(folderName)
        parcel.writeLong(duration)
        parcel.writeLong(dateToken)
        parcel.writeParcelable(contentUri, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MediaFile> {

        /**
         * Reads the fields by position in writeToParcel's order. uri, mime and folderName are
         * asserted non-null, so a null in any of them throws NullPointerException. contentUri may
         * come back null.
         */
        override fun createFromParcel(parcel: Parcel): MediaFile {
            return MediaFile(
                parcel.readLong(),
                parcel.readParcelable<Uri>(MediaFile::class.java.classLoader)!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readParcelable<Uri>(MediaFile::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<MediaFile?> {
            return arrayOfNulls(size)
        }
    }

}
