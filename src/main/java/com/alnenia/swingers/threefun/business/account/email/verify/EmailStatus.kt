/*
 * Gson-mapped email verification status. Three integer flags come from snake_case JSON keys, and
 * email maps by its own field name.
 */
package com.alnenia.swingers.threefun.business.account.email.verify

import com.google.gson.annotations.SerializedName

class EmailStatus {
    @SerializedName("email_verified")
    var emailVerified: Int = 0

    @SerializedName("is_send")
    var isSend: Int = 0

    @SerializedName("today_can_send")
    var todayCanSend: Int = 0

    var email: String = ""
}
