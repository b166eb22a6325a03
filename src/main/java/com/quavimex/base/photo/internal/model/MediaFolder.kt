/*
 * Parcelable group of media files under one folder, holding an id, name, cover uri, a mutable list
 * of MediaFile and a check flag. writeToParcel puts the list inline after its size, and each
 * element uses MediaFile's own parcel layout. createFromParcel must therefore read exactly that
 * many records before it reads the trailing flag. Equality and hashing include the whole file
 * list, so changing mediaFileList changes both.
 */
package com.quavimex.base.photo.internal.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

class MediaFolder : Parcelable {
    private var folderId: Int
    /**文件夹名称*/
    val folderName: String
    /**文件夹封面*/
    val folderCoverUri: Uri
    /** 媒体文件列表*/
    var mediaFileList: ArrayList<MediaFile>
    /**
     * Stored in the parcel as an int, 1 for true and 0 for false.
     */
    private var isCheck: Boolean

    constructor(folderId: Int,
                folderName: String,
                folderCoverUri: Uri,
                mediaFileList: ArrayList<MediaFile>, isCheck: Boolean = false) {
        this.folderId = folderId
        this.folderName = folderName
        this.folderCoverUri = folderCoverUri
        this.mediaFileList = mediaFileList
        this.isCheck = isCheck
    }

    /**
     * mediaFileList is compared with ArrayList equality, element by element in order using
     * MediaFile.equals, so the same files in a different order make the folders unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MediaFolder) return false

        if (folderId != other.folderId) return false
        if (folderName != other.folderName) return false
        if (folderCoverUri != other.folderCoverUri) return false
        if (mediaFileList != other.mediaFileList) return false
        if (isCheck != other.isCheck) return false

        return true
    }

    /**
     * The list hash depends on order and content, and the list is a mutable var, so a folder used
     * as a hash key or set element must not have its list changed afterwards.
     */
    override fun hashCode(): Int {
        var result = folderId.hashCode()
        result = 31 * result + folderName.hashCode()
        result = 31 * result + folderCoverUri.hashCode()
        result = 31 * result + mediaFileList.hashCode()
        result = 31 * result + (if (isCheck) 1 else 0)
        return result
    }




    override fun toString(): String {
        return "MediaFolder(folderId=$folderId, folderName=$folderName, folderCoverUri=$folderCoverUri, mediaFileList=$mediaFileList, isCheck=$isCheck)"
    }

    /**
     * The count goes before the files so the reader knows how many embedded records follow; for
     * example, a folder with 3 files writes 3, then three full MediaFile records, then the check
     * flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(folderId)
        parcel.writeString(folderName)
        parcel.writeParcelable(folderCoverUri, flags)
        parcel.writeInt(mediaFileList.size)
        mediaFileList.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isCheck) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MediaFolder> {

        override fun createFromParcel(parcel: Parcel): MediaFolder {
            val folderId = parcel.readInt()
            val folderName = parcel.readString()!!
            val folderCoverUri = parcel.readParcelable<Uri>(MediaFolder::class.java.classLoader)!!
            // Presizes the list to the written count; a count of 0 skips the loop and goes
            // straight to the flag.
            val size = parcel.readInt()
            val mediaFileList = ArrayList<MediaFile>(size)
            for (i in 0 until size) {
                mediaFileList.add(MediaFile.CREATOR.createFromParcel(parcel))
            }
            // Any nonzero int reads as checked.
            val isCheck = parcel.readInt() != 0
            return MediaFolder(folderId, folderName, folderCoverUri, mediaFileList, isCheck)
        }

        override fun newArray(size: Int): Array<MediaFolder?> {
            return arrayOfNulls(size)
        }
    }
}
