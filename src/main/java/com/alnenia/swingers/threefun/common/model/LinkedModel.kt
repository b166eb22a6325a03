/*
 * Holds the identifiers that link a profile to a paired user, mapped from JSON by Gson, with each
 * property defaulting to an empty string.
 */
package com.alnenia.swingers.threefun.common.model

import com.google.gson.annotations.SerializedName

data class LinkedModel(
    @SerializedName("prof_id")  val profId: String = "",
    @SerializedName("prof_key")  val profKey: String = "",
    @SerializedName("referring_code")  val referringCode: String = "",
    @SerializedName("pair_usr_id")  val userId: String = "",
    @SerializedName("pair_key") val key: String = ""
)
