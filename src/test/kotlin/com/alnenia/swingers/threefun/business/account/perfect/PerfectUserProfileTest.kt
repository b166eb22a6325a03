package com.alnenia.swingers.threefun.business.account.perfect

import android.Manifest
import com.alnenia.swingers.threefun.business.account.AccountTest.Companion.topFragment
import com.alnenia.swingers.threefun.business.main.MainActivity
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.StartApp
import stub.server.StubServer

/** A user who signed up but has not filled the profile gets the profile-completion wizard at the start. */
@RunWith(RobolectricTestRunner::class)
class PerfectUserProfileTest {

    @After
    fun closeApp() = StartApp.finishAll()

    @Test
    fun incompleteProfileOpensTheWizard() {
        StubServer.ensureStarted()
        StartApp.startProviders()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        StubServer.addUser(mapOf("email" to "new1@example.com", "password" to "secret1"))
        StartApp.logIn("new1@example.com", "secret1")
        val main = StartApp.launch(5000) { it is MainActivity && topFragment(it) is PerfectUserProfileFragment } as MainActivity
        assertTrue(topFragment(main) is PerfectUserProfileFragment)
    }
}
