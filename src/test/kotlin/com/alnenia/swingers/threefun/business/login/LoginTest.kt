package com.alnenia.swingers.threefun.business.login

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import start.StartApp
import stub.server.StubServer

/** Login from the intro's Login link: e-mail or phone and password against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @Before
    fun setUp() {
        StubServer.ensureStarted()
        StartApp.startProviders()
    }

    @Test
    fun emailLoginOpensTheHomeScreen() {
        StubServer.addUser(mapOf("email" to "ann@example.com", "password" to "secret1", "username" to "ann"))
        val activity = openLogin()
        activity.type(R.id.loginEmailEdit, "ann@example.com")
        activity.type(R.id.login_password_edit, "secret1")
        activity.click(R.id.login_email_btn)
        val next = waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, next.component!!.className)
    }

    private fun openLogin(): Activity {
        val activity = StartApp.launch(2000)
        activity.click(R.id.btnLogin)
        return activity
    }
}

fun Activity.click(id: Int) {
    findViewById<View>(id).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

fun Activity.type(id: Int, text: String) {
    findViewById<EditText>(id).setText(text)
    shadowOf(Looper.getMainLooper()).idle()
}

/** Idles the main looper until [get] gives a value (Rx IO work lands there), for up to 5 s. */
fun <T> waitFor(get: () -> T?): T {
    val end = System.currentTimeMillis() + 5000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        get()?.let { return it }
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
    }
}

fun lastToast(): String? = ShadowToast.getTextOfLatestToast()?.toString()
