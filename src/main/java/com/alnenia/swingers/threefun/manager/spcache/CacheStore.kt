/*
 * Keeps a set of flags, counters, timestamps, location strings and one JSON-serialized LinkedModel
 * in a SharedPreferences file named "cache", through a Kotpref singleton. Each property is a
 * delegate, so every read or write goes to that file, and the object holds no other state. Several
 * properties also have explicit get/set functions so Java-style accessor names stay available.
 */
package com.alnenia.swingers.threefun.manager.spcache

import com.chibatching.kotpref.KotprefModel
import com.chibatching.kotpref.gsonpref.gsonNullablePref
import com.alnenia.swingers.threefun.common.model.LinkedModel

@Suppress("RedundantVisibilityModifier")
object CacheStore : KotprefModel() {

    private const val SPNAME_CACHE = "cache"
    /**
     * Overriding kotprefName sends every delegate below to the "cache" preferences file instead of
     * Kotpref's default file.
     */
    override val kotprefName: String = SPNAME_CACHE

    var isMocked by booleanPref(default = false)
    var latitude by stringPref()
    var longitude by stringPref()
    var country by stringPref()
    var province by stringPref()
    var city by stringPref()
    var blocked by booleanPref(default = false)
    /**
     * The JvmName on the getter and setter stops the property's accessors from compiling to the
     * same JVM signatures as the explicit getAppRateUsNextTime and setAppRateUsNextTime functions.
     */
    @get:JvmName("appRateUsNextTime") @set:JvmName("appRateUsNextTime")
    var appRateUsNextTime by longPref(0L)
    fun getAppRateUsNextTime() = appRateUsNextTime
    fun setAppRateUsNextTime(value: Long) { appRateUsNextTime = value }

    /**
     * Same JvmName arrangement as appRateUsNextTime, for the same clash.
     */
    @get:JvmName("appRateUsCount") @set:JvmName("appRateUsCount")
    var appRateUsCount by intPref(0)
    fun getAppRateUsCount() = appRateUsCount
    fun setAppRateUsCount(value: Int) { appRateUsCount = value }
    var blockedEmailOrPhone by booleanPref(false)

    private const val SPKEY_SHOWRATEUS_DIALOG = "SHOWRATEUS_DIALOG"
    private const val SPKEY_LASTSHOW_RATE_DIALOG = "LASTSHOW_RATE_DIALOG"
    private const val SPKEY_INCOGNITO_MODE_DISMISS_NEXT_TIME =
        "SPKEY_INCOGNITO_MODE_DISMISS_NEXT_TIME"
    private const val SPKEY_SHOWLIKE_DIALOG = "SHOWLIKE_DIALOG"

    private const val SPKEY_SHOWDISLIKE_DIALOG = "SHOWDISLIKE_DIALOG"
    private const val SPKEY_SHOWDISLIKE_TIPS_DIALOG = "SHOWDISLIKE_TIPS_DIALOG"

    private const val SPKEY_SHOWSUPER_DIALOG = "SHOWSUPER_DIALOG"
    private const val SPKEY_UPDATE_GENDER_LIST = "SPKEY_UPDATE_GENDER_LIST"
    /**
     * These use fixed key strings. Properties without a key are stored under their property name,
     * so renaming one of those would leave its stored value unread.
     */
    var rateEnable by intPref(default = 1, key = SPKEY_SHOWRATEUS_DIALOG)
    var rateLastTime by longPref(default = 0, key = SPKEY_LASTSHOW_RATE_DIALOG)
    var dismissLastTime by longPref(default = 0, key = SPKEY_INCOGNITO_MODE_DISMISS_NEXT_TIME)

    var likeEnable by intPref(default = 0, key = SPKEY_SHOWLIKE_DIALOG)
    var disLikeEnable by intPref(default = 0, key = SPKEY_SHOWDISLIKE_DIALOG)
    var disLikeTipsEnabled by booleanPref(default = true, key = SPKEY_SHOWDISLIKE_TIPS_DIALOG)
    var superLikeEnable by intPref(default = 0, key = SPKEY_SHOWSUPER_DIALOG)
    var genderEnable by intPref(default = 0, key = SPKEY_UPDATE_GENDER_LIST)

    var surveyId by longPref(0)
    var surveyLastTime by longPref(0)

    /**
     * Same JvmName arrangement, so getNonOrganicInstallInfo can coexist with the property.
     */
    @get:JvmName("nonOrganicInstallInfo") @set:JvmName("nonOrganicInstallInfo")
    var nonOrganicInstallInfo by stringPref()
    fun getNonOrganicInstallInfo() = nonOrganicInstallInfo
    fun setNonOrganicInstallInfo(value: String) { nonOrganicInstallInfo = value }
    @get:JvmName("linkUrlJsonInfo") @set:JvmName("linkUrlJsonInfo")
    var linkUrlJsonInfo by gsonNullablePref<LinkedModel>()
    fun getLinkUrlJsonInfo() = linkUrlJsonInfo
    fun setLinkUrlJsonInfo(value: LinkedModel?) { linkUrlJsonInfo = value }

    var showChatTipsGuide by booleanPref(default = true)
    /**
     * Each counter and timestamp here defaults to zero, so an unset value reads as 0 rather than
     * null.
     */
    var captureCount by intPref(0)
    var sendEmailCount by intPref(0)
    var firstSendEmailDate by longPref(0)
    var sendPhoneCount by intPref(0)
    var firstSendPhoneDate by longPref(0)
    var lastSendCodeTarget by stringPref(default = "")
    var lastSendCodeTime by longPref(0)
    var chatMuteEndTime by longPref(0) // 聊天禁言时间，时间戳
}
