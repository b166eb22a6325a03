/*
 * Parcelable model; Gson maps forceVerify from force_verify, and both integers default to zero.
 */
package com.alnenia.swingers.threefun.business.account.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class PhotoVerify(
  @SerializedName("force_verify") var forceVerify: Int = 0,
  var expired: Int = 0
) : Parcelable
