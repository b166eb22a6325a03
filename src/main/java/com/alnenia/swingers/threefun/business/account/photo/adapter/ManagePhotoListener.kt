/*
 * Declares the callbacks through which the photo adapter asks its host to upload, delete or set a
 * profile photo.
 */
package com.alnenia.swingers.threefun.business.account.photo.adapter

import com.alnenia.swingers.threefun.manager.user.PhotoModel

interface ManagePhotoListener {
    fun upload(isPrivatePhoto: Boolean, itemPosition: Int, photoId: String?)
    fun delete(isPrivate: Boolean, photoModel: PhotoModel, itemPosition: Int)
    fun setProfilePhoto(isPrivate: Boolean, photoModel: PhotoModel, itemPosition: Int)
}
