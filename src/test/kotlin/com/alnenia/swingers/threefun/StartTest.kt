package com.alnenia.swingers.threefun

import com.alnenia.swingers.threefun.business.login.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.StartApp
import stub.server.StubServer

/** The program's start as the start command runs it: App from the manifest, then the launcher. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Before
    fun setUp() {
        StubServer.ensureStarted()
        StartApp.startProviders()
    }

    @Test
    fun startShowsTheIntroWithRegisterAndLogin() {
        val screen = StartApp.launch()
        assertEquals(SplashActivity::class.java, screen.javaClass)
        val texts = StartApp.visibleTexts(screen.window.decorView)
        assertTrue(texts.toString(), "Register" in texts && texts.any { it.endsWith("Login") })
    }
}
