package com.quavimex.base.photo.internal.entity

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The photo the picker hands back: a file uri. */
@Parcelize
class PhotoResult(val path: Uri) : Parcelable
