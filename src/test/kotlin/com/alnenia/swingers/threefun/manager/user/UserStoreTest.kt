/*
 * Initialises Kotpref with the app's Gson, then feeds user JSON through parseSaveUser on
 * UserDataManager's shared instance and reads back its flags and userStore fields. A full answer
 * logs the user in and sets VIP, name and photos. A later answer holding only membership changes
 * VIP but keeps usr_id, so fields missing from a JSON keep their stored values. logout then clears
 * the login.
 */
package com.alnenia.swingers.threefun.manager.user

import android.app.Application
import com.chibatching.kotpref.Kotpref
import com.chibatching.kotpref.gsonpref.gson
import com.quavimex.base.util.gson.GsonUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The user store as the login and refresh answers fill it (Kotpref with Gson, as App sets it up). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserStoreTest {

    @Test
    fun userJsonSetsLoginVipAndPhotosAndLogoutClearsThem() {
        // Both Kotpref settings must be in place before the store reads or writes anything.
        Kotpref.init(RuntimeEnvironment.getApplication())
        Kotpref.gson = GsonUtil.getGson()
        val users = UserDataManager.getInstance()
        assertFalse(users.isLogin())

        users.parseSaveUser("""{"usr_id":"12","session_id":"s1","username":"Ann","gender":8,"partner_username":"Bob",
            "membership":1,"public_photos":[{"photo":"p1"}],"error_code":0}""")
        assertTrue(users.isLogin())
        assertTrue(users.isVip())
        // userNameEx joins username and partner_username with " & ".
        assertEquals("Ann & Bob", users.userStore.userNameEx)
        assertEquals(1, users.userStore.publicPhotos.size)

        users.parseSaveUser("""{"membership":0}""")
        assertFalse(users.isVip())
        assertEquals("12", users.userStore.usrId)

        users.logout()
        assertFalse(users.isLogin())
    }
}
