/*
 * Carries one popular location between screens as a Parcelable and builds its display string on
 * demand, caching it in locationFormatString.
 */
package com.alnenia.swingers.threefun.business.cardstack.filter.map

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PopLocationModel @JvmOverloads constructor(
    // 所在城市
    var city: String = "",
    var lat: String = "", // 纬度
    var lng: String = "", // 经度

    // 所在国家代码
    var cc2: String = "",
    var state: String = "", // 所在州

    var locationFormatString: String = ""
) : Parcelable {

    /**
     * Joins city, state and cc2 with ", " and skips blank parts, so city "Austin", blank state and
     * cc2 "US" give "Austin, US". A non-blank cached string is returned unchanged even if the
     * fields later change. When all parts are blank the result is empty and is rebuilt on each
     * call.
     */
    fun formatLocation(): String {
        if (locationFormatString.isBlank()) {
            val builder = StringBuilder()
            var appendComma = false
            if (city.isNotBlank()) {
                builder.append(city)
                appendComma = true
            }
            if (state.isNotBlank()) {
                if (appendComma) {
                    builder.append(", ")
                }
                builder.append(state)
                appendComma = true
            }
            if (cc2.isNotBlank()) {
                if (appendComma) {
                    builder.append(", ")
                }
                builder.append(cc2)
            }
            locationFormatString = builder.toString()
        }
        return locationFormatString
    }
}
