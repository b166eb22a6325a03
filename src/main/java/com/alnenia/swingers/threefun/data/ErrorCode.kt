/*
 * Defines the integer error codes a response can carry and turns each one into a localized,
 * user-facing message using the app's string resources. The codes are plain Int constants, so
 * errorCodeToString matches them by value. Any code without its own branch falls through to a
 * generic "Unknown" text.
 */
package com.alnenia.swingers.threefun.data

import com.quavimex.base.BaseApp
import com.alnenia.swingers.threefun.R

/**
 * The values are not contiguous. Most are between 99 and 126 or in the 200s to 400s, but three
 * phone codes have four digits (1190, 1200, 1210), so callers must not assume ranges.
 */
object ErrorCode {
    // 网络错误
    const val NetworkError = 100

    // 邮箱格式错误
    const val EmailError = 101

    // 用户名格式错误
    const val UsernameError = 102

    // 性别错误
    const val GenderError = 103

    // 年龄不合适
    const val BirthdayError = 104

    // 邮箱已存在
    const val SameEmailError = 105

    // 账号不存在
    const val AccountNotExistError = 106

    // 密码错误
    const val PasswordNotMatchedError = 107
    /**
     * This is separate from 107. In errorCodeToString it maps to the message about the old
     * password, not to the wrong-password text.
     */
    const val PasswordError = 108

    // The account is deactivated
    const val AccountDeactivatedError = 109

    // 用户名已经存在
    const val SameUsernameError = 110

    // 系统禁用账号
    const val SystemBlockedError = 111

    // 系统禁用账号
    const val SystemBlocked2Error = 122

    // 支付验证错误
    const val PaymentTransactionError = 112

    // 照片数量超过限制
    const val PublicPhotoExceedError = 115

    // 照片数量超过限制
    const val PrivatePhotoExceedError = 116

    // 照片太小
    const val PhotoSmallError = 117

    // 支付系统问题
    const val PaymentSystemError = 118

    // 号码被封锁
    const val PhoneNumberBlocked = 119
    /**
     * Shares the blocked-number message with 119, because both are listed in one branch of
     * errorCodeToString.
     */
    const val PhoneNumberBlocked2 = 1190

    // 号码验证超过限制
    const val PhoneNumberMaxError = 1200

    // 号码验证码错误
    const val PhoneNumberCodeError = 1210

    // 金币不够
    const val CoinsNotEnoughError = 120

    // 用户被封号
    const val UserBlockedError = 121

    // 号码格式错误
    const val PhoneNumberInvalidError = 123

    // 号码等待中
    const val PhoneNumberWaitError = 124

    // 号码或邮箱被封禁
    const val BlockedPhoneOrEmailError = 126

    // 日常邮件发送数量过多
    const val SentMaxEmailError = 300

    // Account already associated with another username
    const val AccountConnectAssociated = 306

    // Account connection failed
    const val AccountConnectFail = 307

    // Session error
    const val SessionError = 99

    /**
     * Shown to the user as the generic something-went-wrong text, the same as 126.
     */
    const val BlockedWithFillPhotoError = 201

    // 每日推荐数量达到上限
    const val MaxDailyRecommendations = 309

    // 用户已匹配
    const val UserHasMatched = 407

    // 达到聊天照片最大发送数量
    const val SendImPhotosMax = 408

    // 禁止同一电话连接账号
    const val SamePhoneError = 409

    /**
     * Reads strings through BaseApp.instance, so that instance must exist before any call.
     * Constants that have no branch here fall to the fallback text. For example,
     * CoinsNotEnoughError (120) and UserHasMatched (407) are not handled, so 407 returns "Unknown
     * 407".
     */
    fun errorCodeToString(code: Int): String {
        return BaseApp.instance.run {
            when (code) {
                // A session error gives an empty string, so a caller that shows this text directly
                // shows nothing.
                SessionError -> ""
                NetworkError -> getString(R.string.network_error)
                EmailError -> getString(R.string.email_is_invalid)
                UsernameError -> getString(R.string.username_is_invalid)
                GenderError -> getString(R.string.gender_is_invalid)
                BirthdayError -> getString(R.string.birthday_is_invalid)
                SameEmailError -> getString(R.string.exsits_same_email)
                AccountNotExistError -> getString(R.string.account_not_exsits)
                PasswordNotMatchedError -> getString(R.string.wrong_password)
                PasswordError -> getString(R.string.old_password_is_error)
                AccountDeactivatedError -> getString(R.string.account_is_deactive)
                SameUsernameError -> getString(R.string.exsits_same_username)
                SystemBlockedError -> getString(R.string.blocked_by_system)
                PaymentTransactionError -> getString(R.string.payment_is_invalid)
                PublicPhotoExceedError -> getString(R.string.public_photos_exceed_the_number)
                PrivatePhotoExceedError -> getString(R.string.private_photos_exceed_the_number)
                PhotoSmallError -> getString(R.string.photo_width_or_height_error)
                PaymentSystemError -> getString(R.string.payment_system_error)
                UserBlockedError -> getString(R.string.blocked_by_other)
                // Code 122 reuses the same blocked-by-system text as 111.
                SystemBlocked2Error -> getString(R.string.blocked_by_system)
                PhoneNumberInvalidError -> getString(R.string.phone_number_invalid)
                PhoneNumberWaitError -> getString(R.string.phone_number_wait)
                BlockedWithFillPhotoError,
                BlockedPhoneOrEmailError -> getString(R.string.something_went_wrong)
                PhoneNumberBlocked,
                PhoneNumberBlocked2 -> getString(R.string.phone_number_is_blocked)
                AccountConnectAssociated -> getString(R.string.account_connect_associated)
                AccountConnectFail -> getString(R.string.account_connect_fail)
                MaxDailyRecommendations -> getString(R.string.max_daily_recommendations)
                SamePhoneError -> getString(R.string.number_has_already)
                SendImPhotosMax -> getString(R.string.send_photo_max)
                PhoneNumberMaxError -> getString(R.string.phone_number_maximum)
                PhoneNumberCodeError -> getString(R.string.phone_number_code_invalid)
                SentMaxEmailError -> getString(R.string.max_send_email_error_tips)
                else -> "Unknown $code"
            }
        }
    }
}
