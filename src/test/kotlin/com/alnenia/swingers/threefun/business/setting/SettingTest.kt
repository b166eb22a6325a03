package com.alnenia.swingers.threefun.business.setting

import android.widget.TextView
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.login.SplashActivity
import com.alnenia.swingers.threefun.business.login.SplashFragment
import com.alnenia.swingers.threefun.common.Navigator
import com.alnenia.swingers.threefun.manager.user.UserDataManager
import com.quavimex.base.ui.BaseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.Screens
import start.Screens.click
import start.Screens.clickText
import start.Screens.started
import start.Screens.shownDialog
import start.Screens.waitFor
import start.StartApp
import stub.server.StubServer

/** Settings, opened from the main screen of a logged-in user the way the Account tab's entry opens it. */
@RunWith(RobolectricTestRunner::class)
class SettingTest {

    private lateinit var email: String

    @Before
    fun setUp() {
        StubServer.ensureStarted()
        StartApp.startProviders()
        Screens.reset()
        email = "set${System.nanoTime()}@example.com"
        StubServer.addUser(mapOf("email" to email, "password" to "secret1", "username" to "setter"))
    }

    /**
     * The main screen's tabs do not start yet (their area), so Settings is opened with the app's own
     * route (Navigator.openSetting) from the launcher's screen, once the intro is up and the user logged in.
     */
    private fun openSettings(): BaseActivity {
        val splash = StartApp.launch(2000) as SplashActivity
        StartApp.logIn(email, "secret1")
        Navigator.openSetting(splash.findFragment(SplashFragment::class.java))
        Screens.idle()
        return splash
    }

    /** The server's settings as a new login gets them. */
    private fun serverSetting(key: String): Int {
        StartApp.logIn(email, "secret1")
        return UserDataManager.getInstance().userStore.settings.let { s ->
            s.javaClass.methods.first { it.name == "get" + key.split('_').joinToString("") { p -> p.replaceFirstChar(Char::uppercase) } }.invoke(s) as Int
        }
    }

    @Test
    fun aSwitchIsSavedToTheServer() {
        val activity = openSettings()
        activity.click(R.id.switchMessage)
        waitFor { serverSetting("message_notification").takeIf { it == 0 } }
    }

    @Test
    fun logoutGoesBackToTheSplash() {
        val activity = openSettings()
        activity.click(R.id.btnLogout)
        clickText(shownDialog().window!!.decorView, activity.getString(R.string._continue))
        started(SplashActivity::class.java)
        assertFalse(UserDataManager.getInstance().isLogin())
    }
}
