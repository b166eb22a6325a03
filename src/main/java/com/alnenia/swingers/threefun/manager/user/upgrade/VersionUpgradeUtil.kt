/*
 * Migrates a user record kept in an older storage format into the current user store. upgradeUser
 * reads DES-encrypted text from the old USERPROFILE preferences and decrypts it. UserDataManager
 * then parses and saves the plain text. The session id is copied into GlobalHttpHandlerImpl only
 * when the old cookie preferences hold an entry. Once the try block is reached, both old
 * preference files are cleared, so a later call finds no record and returns at once.
 */
package com.alnenia.swingers.threefun.manager.user.upgrade

import android.content.Context

import com.quavimex.base.ext.getSharedPreference
import com.quavimex.base.util.DesUtil
import com.alnenia.swingers.threefun.common.GlobalHttpHandlerImpl
import com.alnenia.swingers.threefun.manager.user.UserDataManager

object VersionUpgradeUtil {

    //Cookie 存储文件名
    private const val COOKIE_PREFS = "Cookies_Prefs"
    /**
     * 用户信息字段
     */
    private const val SPKEY_USER_DATA = "USER_DATA"//键值 用户数据 - (DES加密获得的文本)
    private const val USERPROFILE = "USERPROFILE" // 键
    private const val USERDESKEY = "DES_KEY_PLACEHOLDER" //加密 key


    private const val SPKEY_USER_NAME = "USER_NAME" // 键值 (用户名)
    private const val SPKEY_USER_TYPE = "USER_TYPE" // 键值 (用户类型)

    /**
     * 旧用户信息迁移到当前用户信息格式
     *
     * 旧用户信息在 USERPROFILE 里面，迁移完成后清理 USERPROFILE 和 COOKIE_PREFS
     *
     */
    fun upgradeUser(context: Context) {

        val userInfoSp = USERPROFILE.getSharedPreference(context)
        if (!userInfoSp.contains(SPKEY_USER_DATA)) {
            //没有旧的用户信息
            return
        }
        val encrypted = userInfoSp.getString(SPKEY_USER_DATA, "")
        //如果用户信息为空，则退出
        if (encrypted.isNullOrEmpty()) {
            // An empty stored value returns here without clearing either old file.
            return
        }

        //获取cookiesPreferences
        val cookiesPreferences = COOKIE_PREFS.getSharedPreference(context)
        try {
            //如果有用户信息的字段，进行用户信息的更新
            val plain = DesUtil.decrypt(encrypted, USERDESKEY)
            UserDataManager.getInstance().parseSaveUser(plain)
            //更新GlobalHttpHandlerImpl里面的SessionID
            if (cookiesPreferences.all.isNullOrEmpty().not()) {
                // Takes the session id from the freshly saved user store, so it depends on
                // parseSaveUser having filled it.
                GlobalHttpHandlerImpl.sessionId = UserDataManager.getInstance().userStore.sessionId
            }

        } catch (e: Exception) {
            // Failures are only printed. The finally block still clears both files, so a record
            // that cannot be decrypted or parsed is dropped rather than retried.
            e.printStackTrace()
        } finally {
            //最后，用户信息读取完了，清理旧数据
            cookiesPreferences.edit().clear().commit()
            userInfoSp.edit().clear().commit()
        }
    }
}
