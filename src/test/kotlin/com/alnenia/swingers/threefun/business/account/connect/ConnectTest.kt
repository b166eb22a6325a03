/*
 * Drives two Settings entries against the stub server: linking and then unlinking a Facebook
 * account on the connect screen, and pausing the account. Facebook's own login activity is never
 * run. Instead, facebookSignsIn takes the intent the SDK started for a result and answers it with
 * a token result built from the SDK's request. Both tests then poll the user record the stub
 * server holds.
 */
package com.alnenia.swingers.threefun.business.account.connect

import android.app.Activity
import android.content.Intent
import android.view.View
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.account.AccountTest.Companion.openFromAccount
import com.alnenia.swingers.threefun.business.account.AccountTest.Companion.startAsUser
import com.alnenia.swingers.threefun.business.account.AccountTest.Companion.topFragment
import com.alnenia.swingers.threefun.manager.user.UserDataManager
import com.facebook.AccessToken
import com.facebook.FacebookActivity
import com.facebook.FacebookSdk
import com.facebook.login.LoginClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.Screens
import start.Screens.tap
import start.StartApp
import stub.server.StubServer

/** Account › Settings: the connected accounts (Facebook linked and unlinked) and pausing the account. */
@RunWith(RobolectricTestRunner::class)
class ConnectTest {
    @After
    fun closeApp() = StartApp.finishAll()

    @Test
    fun linkFacebookThenDisconnectIt() {
        val main = startAsUser("cn1@example.com", "Cora")
        val settings = openFromAccount(main, R.id.btnSettings)!!
        settings.requireView().findViewById<View>(R.id.btnConnect).tap()
        val screen = (topFragment(main) as ConnectFragment).requireView()
        screen.findViewById<View>(R.id.btnLoginMethod1).tap()
        main.facebookSignsIn("fb-cora")
        // waitFor goes on until the block gives non-null, so takeIf turns "not yet this token"
        // into null.
        Screens.waitFor { held()["fb_token"]?.takeIf { it == "fb-cora" } }
        Thread.sleep(500)
        // A second tap on the now-linked method opens a dialog offering to disconnect.
        screen.findViewById<View>(R.id.btnLoginMethod1).tap()
        Screens.clickText(Screens.shownDialog().window!!.decorView, "Disconnect Facebook")
        // After unlinking, the server record must still hold the key, with an empty token.
        Screens.waitFor { held()["fb_token"]?.takeIf { it == "" } }
    }

    @Test
    fun pauseHidesTheUserFromEveryone() {
        val main = startAsUser("cn2@example.com", "Cleo")
        openFromAccount(main, R.id.btnSettings)!!.requireView().findViewById<View>(R.id.btnDelete).tap()
        topFragment(main)!!.requireView().findViewById<View>(R.id.setting_delete_pause_btn).tap()
        // The held setting is compared to 1.0, a Double, not to the Int 1.
        Screens.waitFor { (held()["settings"] as Map<*, *>)["hide_from_all"]?.takeIf { it == 1.0 } }
        // The client's own settings must follow the server; waitFor returns the matched value, 1.
        assertEquals(1, Screens.waitFor { UserDataManager.getInstance().userStore.settings.hideFromAll.takeIf { it == 1 } })
    }

    private fun held() = StubServer.user(UserDataManager.getInstance().userStore.usrId)

    /** Facebook's login screen, which cannot run here: the user signs in and it answers the SDK's own request. */
    private fun Activity.facebookSignsIn(token: String) {
        // Only an intent started for a result and aimed at FacebookActivity is taken.
        val asked = Screens.waitFor { shadowOf(this).nextStartedActivityForResult?.intent?.takeIf { it.component?.className == FacebookActivity::class.java.name } }
        // The SDK's own request is read back out of the intent extras so the result can be built
        // from it.
        val request = asked.getBundleExtra("com.facebook.LoginFragment:Request")!!.getParcelable<LoginClient.Request>("request")!!
        // The token carries the SDK's application id and exactly the permissions the request asked
        // for.
        val accessToken = AccessToken(token, FacebookSdk.getApplicationId(), "fb-$token", request.permissions, null, null, null, null, null, null)
        shadowOf(this).receiveResult(asked, Activity.RESULT_OK, Intent().putExtra("com.facebook.LoginFragment:Result", LoginClient.Result.createTokenResult(request, accessToken)))
        Screens.idle()
    }
}
