package com.alnenia.swingers.threefun.business.login.phone

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.main.MainActivity
import com.alnenia.swingers.threefun.business.account.AccountTest.Companion.openFromAccount
import com.alnenia.swingers.threefun.business.account.AccountTest.Companion.startAsUser
import com.alnenia.swingers.threefun.manager.AppManager
import com.alnenia.swingers.threefun.manager.user.UserDataManager
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.Screens
import start.Screens.click
import start.Screens.tap
import start.Screens.lastToast
import start.Screens.type
import start.Screens.waitFor
import start.StartApp
import stub.server.StubServer

/** Sign-up and login by phone: the intro's Login, its phone button, the number, the SMS code. */
@RunWith(RobolectricTestRunner::class)
class PhoneLoginTest {

    @Before
    fun setUp() {
        StubServer.ensureStarted()
        StartApp.startProviders()
        Screens.reset()
        // The app's list of its activities (which the home screen's opening closes) is an object made once per process, with the first test's application.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(AppManager.getAppManager())
    }

    @After
    fun closeApp() = StartApp.finishAll()

    private fun openPhoneLogin(): PhoneLoginActivity {
        val splash = StartApp.launch(2000)
        splash.click(R.id.btnRegister)
        splash.click(R.id.login_phone_btn)
        return phoneScreen()
    }

    @Test
    fun aNewNumberSignsUpWithTheSmsCodeAndOpensTheHomeScreen() {
        val activity = openPhoneLogin()
        val code = activity.sendCode("5550111")
        activity.type(R.id.etCode, code)
        activity.click(R.id.btnContinue)
        staysOnTheHomeScreen()
    }

    @Test
    fun aWrongCodeIsRefusedWithTheServersText() {
        val activity = openPhoneLogin()
        val code = activity.sendCode("5550112")
        activity.type(R.id.etCode, if (code == "111111") "222222" else "111111")
        activity.click(R.id.btnContinue)
        waitFor { lastToast()?.takeIf { it == activity.getString(R.string.phone_number_code_invalid) } }
    }

    @Test
    fun aLoggedInUserChangesThePhoneNumberFromConnectedAccounts() {
        val email = "ph${System.nanoTime()}@example.com"
        val main = startAsUser(email, "Phil", "phone" to "15550144", "country_code" to "1")
        openFromAccount(main, R.id.btnSettings)
        main.click(R.id.btnConnect)
        main.click(R.id.btnLoginMethod2)
        main.click(R.id.btnUpdate)
        val activity = phoneScreen()
        activity.type(R.id.etCode, activity.sendCode("5550145"))
        activity.click(R.id.btnContinue)
        staysOnTheHomeScreen()
        StartApp.logIn(email, "secret1")
        assertEquals("465550145", UserDataManager.getInstance().userStore.phone)
    }

    companion object {
        /** The phone screen the app started, run as the system runs it; the Play services number picker that it asks for is passed over. */
        fun phoneScreen() = (StartApp.follow(2000) { it is PhoneLoginActivity } as PhoneLoginActivity).also { shadowOf(it.application).nextStartedActivity }

        /** The home screen opens and stays: the main thread runs on past the next second (the phone screen's resend timer ticks each second). */
        fun staysOnTheHomeScreen() {
            assertEquals(MainActivity::class.java, StartApp.follow(5000) { it is MainActivity }.javaClass)
            Screens.idle(1500)
        }

        /** The country-code picker: search, tap the one row left. */
        private fun Activity.pickCountry(name: String) {
            click(R.id.tvCode)
            type(R.id.etSearch, name)
            val list = findViewById<RecyclerView>(R.id.rvCountry)
            waitFor { list.getChildAt(0)?.takeIf { list.childCount == 1 } }.tap()
        }

        /** Sweden picked, the number typed and sent; returns the SMS code the server stand-in issued. */
        fun Activity.sendCode(phone: String): String {
            val before = StubServer.lastSmsCode()
            pickCountry("Sweden")
            assertEquals("+ 46", findViewById<TextView>(R.id.tvCode).text.toString())
            type(R.id.etPhone, phone)
            click(R.id.btnSend)
            val code = waitFor { StubServer.lastSmsCode().takeIf { it != before } }
            // The app's answer to the send starts the resend timer, which clears the code field: wait for it.
            waitFor { findViewById<TextView>(R.id.btnSend).takeIf { !it.isEnabled } }
            return code
        }
    }
}
