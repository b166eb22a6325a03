/*
 * Holds the version data read from JSON through Gson, mapping the snake_case keys onto properties
 * that default to empty strings.
 */
package com.alnenia.swingers.threefun.business.main.model

import com.google.gson.annotations.SerializedName

data class VersionModel(
        @SerializedName("cur_ver")
        var curVersion: String = "", @SerializedName("lowest_ver")
        var lowestVersion: String = "",
        var descr: String = "",
        @SerializedName("download_url")
        var downloadUrl: String = ""
)
