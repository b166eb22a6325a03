package com.alnenia.swingers.threefun.business.login

import android.app.Activity
import android.content.Intent
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.login.phone.PhoneLoginTest.Companion.phoneScreen
import com.alnenia.swingers.threefun.business.login.phone.PhoneLoginTest.Companion.sendCode
import com.alnenia.swingers.threefun.business.login.phone.PhoneLoginTest.Companion.staysOnTheHomeScreen
import com.alnenia.swingers.threefun.manager.AppManager
import com.facebook.AccessToken
import com.facebook.FacebookActivity
import com.facebook.FacebookSdk
import com.facebook.login.LoginClient
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.Screens
import start.Screens.click
import start.Screens.clickText
import start.Screens.shownDialog
import start.Screens.started
import start.Screens.type
import start.StartApp
import stub.server.StubServer

/**
 * Facebook login from the intro: the real SDK starts its login screen; [facebookSignsIn] is the sign-in
 * service's stand-in (README "Stand-ins"). A new account (error 201) verifies a phone first.
 */
@RunWith(RobolectricTestRunner::class)
class FacebookLoginTest {

    @Before
    fun setUp() {
        StubServer.ensureStarted()
        StartApp.startProviders()
        Screens.reset()
        // The app's list of its activities (which the home screen's opening closes) is an object made once per process, with the first test's application.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(AppManager.getAppManager())
    }

    /**
     * The sign-in service's part (Facebook's login screen cannot run here): the user signs in on the
     * screen the SDK started, which answers with the SDK's own result for the SDK's own request.
     */
    private fun Activity.facebookSignsIn(token: String) {
        val asked = started(FacebookActivity::class.java)
        val request = asked.getBundleExtra("com.facebook.LoginFragment:Request")!!.getParcelable<LoginClient.Request>("request")!!
        val accessToken = AccessToken(token, FacebookSdk.getApplicationId(), "fb-$token", request.permissions, null, null, null, null, null, null)
        val result = LoginClient.Result.createTokenResult(request, accessToken)
        shadowOf(this).receiveResult(asked, Activity.RESULT_OK, Intent().putExtra("com.facebook.LoginFragment:Result", result))
        Screens.idle()
    }

    @Test
    fun aNewFacebookAccountVerifiesAPhoneAndOpensTheHomeScreen() {
        val splash = StartApp.launch(2000)
        splash.click(R.id.btnRegister)
        splash.click(R.id.login_facebook_btn)
        splash.facebookSignsIn("fbtoken-new")
        val phone = phoneScreen()
        val code = phone.sendCode("5550177")
        phone.type(R.id.etCode, code)
        phone.click(R.id.btnContinue)
        staysOnTheHomeScreen()
    }

    @Test
    fun aKnownFacebookAccountLogsInWithoutThePhoneStep() {
        StubServer.addUser(mapOf("email" to "fbk@example.com", "fb_token" to "fbtoken-known"))
        val splash = StartApp.launch(2000)
        splash.click(R.id.btnLogin)
        splash.click(R.id.login_with_facebook_small_btn)
        splash.facebookSignsIn("fbtoken-known")
        staysOnTheHomeScreen()
    }

    @Test
    fun thePhoneScreensFacebookLinkGoesBackToTheLoginAndStartsTheFacebookLogin() {
        StubServer.addUser(mapOf("email" to "fbp@example.com", "fb_token" to "fbtoken-phone"))
        val splash = StartApp.launch(2000)
        splash.click(R.id.btnLogin)
        splash.click(R.id.login_with_phone_small_btn)
        val phone = phoneScreen()
        Screens.tapLink(phone.findViewById(R.id.tvOtherLogin), "Facebook")
        StartApp.follow(2000) { it is SplashActivity }
        splash.facebookSignsIn("fbtoken-phone")
        staysOnTheHomeScreen()
    }

    @Test
    fun aDeactivatedFacebookAccountIsActivatedFromTheDialog() {
        StubServer.addUser(mapOf("email" to "fbd@example.com", "fb_token" to "fbtoken-off", "active" to "0"))
        val splash = StartApp.launch(2000)
        splash.click(R.id.btnLogin)
        splash.click(R.id.login_with_facebook_small_btn)
        splash.facebookSignsIn("fbtoken-off")
        clickText(shownDialog().window!!.decorView, splash.getString(R.string.activate))
        staysOnTheHomeScreen()
    }
}
