/*
 * Keeps match-filter and match-related settings in one SharedPreferences file named by
 * kotprefName. Each var is delegated to a Kotpref preference, so reading or assigning it reads or
 * writes that file directly. The sort modes and the passcode also get explicit get/set functions
 * beside the property. checkShowDiscountVipPage combines two stored values into one decision.
 */
package com.alnenia.swingers.threefun.manager.spcache

import com.chibatching.kotpref.KotprefModel
import com.alnenia.swingers.threefun.common.AppConstant

object LoginCacheStore : KotprefModel() {

    private const val MATCHFILTERCONDITION = "MatchFilterCondition"

    /**
     * MATCHFILTERCONDITION is declared above, so it is initialised when this is read.
     */
    override val kotprefName: String = MATCHFILTERCONDITION

    const val DEFAULT_MATCH_LOCATION = 0
    const val VIP_MATCH_LOCATION = 1

    private const val SPKEY_MAX_BROWSE_COUNT = "MAX_BROWSE_COUNT"

    private const val SPKEY_MATCH_LOCATION = "SPKEY_MATCH_LOCATION"
    private const val SPKEY_MATCH_LOCATIONINFO = "SPKEY_MATCH_LOCATIONINFO"
    private const val SPKEY_MATCH_LATITUDE = "SPKEY_Match_LATITUDE"
    private const val SPKEY_MATCH_LONGITUDE = "SPKEY_Match_LONGITUDE"
    private const val SPKEY_SORT_MODE = "SORT_MODE"
    private const val SPKEY_SORT_MODE2 = "SORT_MODE2"
    private const val SPKEY_NEW_LIKED_ME_COUNT = "NEW_LIKED_ME_COUNT"
    private const val SPKEY_NEW_MATCHED_COUNT_TIME = "NEW_MATCHED_COUNT_TIME"
    private const val SPKEY_STARTMATCH_NEXT_TIME = "SPKEY_STARTMATCH_NEXT_TIME"
    private const val SPKEY_STARTMATCH_COUNT = "SPKEY_STARTMATCH_COUNT"
    private const val SPKEY_STARTMATCH_TIME = "SPKEY_STARTMATCH_TIME"

    /**
     * Returned by maxBrowseCount until a value has been written under SPKEY_MAX_BROWSE_COUNT.
     */
    private const val DEFAULT_MAX_BROWSE_COUNT = 100



    // 筛选条件修改的值
    var selectLocation by intPref(key = SPKEY_MATCH_LOCATION)
    /**
     * Latitude and longitude are stored as strings, not numbers, so they must be parsed before any
     * numeric use.
     */
    var selectLat by stringPref(key = SPKEY_MATCH_LATITUDE)
    var selectLon by stringPref(key = SPKEY_MATCH_LONGITUDE)
    var selectAddress by stringPref(key = SPKEY_MATCH_LOCATIONINFO)

    /**
     * The JvmName renames move the property's JVM getter and setter to sortMode(). This leaves the
     * names getSortMode and setSortMode free for the explicit functions below, which would
     * otherwise clash with them in JVM signature.
     */
    @get:JvmName("sortMode") @set:JvmName("sortMode")
    var sortMode by intPref(default = AppConstant.ProspectsSortType.SortByMostRecent.id, key = SPKEY_SORT_MODE)
    fun getSortMode() = sortMode
    fun setSortMode(value: Int) { sortMode = value }
    /**
     * Same renaming as sortMode, so getSort2Mode and setSort2Mode below can exist as plain
     * functions.
     */
    @get:JvmName("sort2Mode") @set:JvmName("sort2Mode")
    var sort2Mode by intPref(key = SPKEY_SORT_MODE2)
    fun getSort2Mode() = sort2Mode
    fun setSort2Mode(value: Int) { sort2Mode = value }
    @get:JvmName("passcode") @set:JvmName("passcode")
    var passcode by stringPref()
    fun getPasscode() = passcode
    fun setPasscode(value: String) { passcode = value }
    var startMatchNextTime by longPref(key = SPKEY_STARTMATCH_NEXT_TIME)
    var startMatchTime by stringPref(key = SPKEY_STARTMATCH_TIME)
    var startMatchCount by intPref(key = SPKEY_STARTMATCH_COUNT)
    var maxBrowseCount by intPref(default = DEFAULT_MAX_BROWSE_COUNT,key = SPKEY_MAX_BROWSE_COUNT)
    var showBlockContactsTips by booleanPref(default = true)
    var discountPrivileges by booleanPref(default = false)
    var lastShowDiscountVipTime by longPref(default = 0)

    /**
     * True only while discountPrivileges is set and lastShowDiscountVipTime still holds its
     * default 0. For example, once lastShowDiscountVipTime is written as any nonzero time, this
     * returns false even with privileges on.
     */
    fun checkShowDiscountVipPage() = discountPrivileges && lastShowDiscountVipTime == 0L

}
