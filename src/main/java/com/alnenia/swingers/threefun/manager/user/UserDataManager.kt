/*
 * Keeps one process-wide UserStore, created lazily under a lock, and answers login (usrId
 * non-empty) and VIP (membership non-zero) from it.
 */
package com.alnenia.swingers.threefun.manager.user

import com.alnenia.swingers.threefun.manager.JsonManager
import com.alnenia.swingers.threefun.manager.spcache.LoginCacheStore

import kotlin.LazyThreadSafetyMode

import org.json.JSONObject

class UserDataManager private constructor() {

    companion object {
        @get:JvmName("instance")
        val instance: UserDataManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { UserDataManager() }

        fun getInstance() = instance
    }

    @get:JvmName("userStore")
    val userStore = UserStore()

    fun getUserStore() = userStore

    fun isLogin() = !userStore.usrId.isNullOrEmpty()
    fun isVip() = userStore.membership != 0
    @get:JvmName("vip") val isVip get() = isVip()
    @get:JvmName("login") val isLogin get() = isLogin()

    fun logout() {
        userStore.clear()
    }

    fun parseSaveUser(json: JSONObject) {
        ParseUserDataUtil.parseUserData(this, json)
        // Runs after parsing, so it reads membership as the store holds it then, and resets
        // selectLocation to 0 for non-VIP users.
        if (!isVip()) {
            LoginCacheStore.selectLocation = 0
        }
    }

    /**
     * Does the same parse but leaves selectLocation unchanged.
     */
    fun parseSaveUser(json: String) {
        val userJson = JsonManager.parseObject(json)
        ParseUserDataUtil.parseUserData(this, userJson)
    }

}
