package com.alnenia.swingers.threefun.business.account.link

import android.Manifest
import android.net.Uri
import androidx.lifecycle.Lifecycle
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.account.AccountTest.Companion.click
import com.alnenia.swingers.threefun.business.account.AccountTest.Companion.texts
import com.alnenia.swingers.threefun.business.account.AccountTest.Companion.topFragment
import com.alnenia.swingers.threefun.business.account.AccountTest.Companion.waitUntil
import com.alnenia.swingers.threefun.business.cardstack.Deck
import com.alnenia.swingers.threefun.business.main.MainActivity
import com.alnenia.swingers.threefun.business.main.MainFragment
import com.alnenia.swingers.threefun.manager.user.UserDataManager
import com.quavimex.base.ui.fragmentation.SupportActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.Screens
import start.StartApp
import stub.server.StubServer

/**
 * A link that the server handed out, opened on the phone in another app: the system starts the app for it (the start
 * with a link), Branch's SDK asks the link service for the link's data, and the main screen opens what the link holds.
 */
@RunWith(RobolectricTestRunner::class)
class OpenLinkTest {

    @After
    fun closeApp() = StartApp.finishAll()

    private fun partnerOnTheServer(id: String) = (StubServer.user(id)["partner_info"] as? Map<*, *>)?.get("usr_id")?.toString()?.removeSuffix(".0")

    /** The user leaves the app for the one that shows [link] and opens it: the system hands it to the running app. */
    private fun openFromAnotherApp(link: String): SupportActivity {
        StartApp.toBackground()
        RuntimeEnvironment.getApplication().startActivity(StartApp.linkIntent(Uri.parse(link)))
        return StartApp.follow(3000) { it is MainActivity && it.lifecycle.currentState == Lifecycle.State.RESUMED } as SupportActivity
    }

    /**
     * One process (Branch's SDK keeps its session for the process): the start with a partner's link, then, while the
     * app runs, a profile's link and a link that carries neither.
     */
    @Test
    fun partnersLinkFromTheStartLinksUsAProfilesLinkOpensTheProfileAndOtherLinksTheMainScreen() {
        val (rex, rexEmail) = Deck.user("Rex")
        val (bob, _) = Deck.user("Bob")
        val (_, patEmail) = Deck.user("Pat")
        // Rex's app: Invite partner › Share link hands out the server's link; Pat opens it on her phone.
        val partnerLink = Deck.call(rexEmail, "/get_pair_account_url", emptyMap())["url"] as String
        StartApp.startProviders()
        Screens.reset()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        StartApp.logIn(patEmail, "secret1")
        var main = StartApp.launch(5000, Uri.parse(partnerLink)) { it is MainActivity } as SupportActivity
        waitUntil { topFragment(main) is LinkFragment }
        var screen = topFragment(main) as LinkFragment
        assertTrue(texts(screen.requireView()).toString(), texts(screen.requireView()).any { "Rex" in it })
        click(screen, R.id.btnAction)
        waitUntil { topFragment(main) is MainFragment }
        val pat = UserDataManager.getInstance().userStore.usrId
        assertEquals(rex, partnerOnTheServer(pat))
        assertEquals(pat, partnerOnTheServer(rex))

        // Bob's profile, shared by Rex: the link carries Bob's id and the key the server gave for it.
        val key = Deck.call(rexEmail, "/get_share_key", mapOf("prof_id" to bob, "receiver_id" to pat))["prof_key"] as String
        main = openFromAnotherApp(partnerLink.substringBefore("/pair") + "/profile?prof_id=$bob&prof_key=$key")
        waitUntil { topFragment(main) is LinkFragment }
        screen = topFragment(main) as LinkFragment
        assertEquals(bob, screen.linkUserProfile!!.usrId)
        assertTrue(texts(screen.requireView()).toString(), texts(screen.requireView()).any { "Bob" in it })
        click(screen, R.id.btnDecline)
        waitUntil { topFragment(main) is MainFragment }

        // A link that carries neither: Rex's invitation to the app. The main screen stays.
        main = openFromAnotherApp(Deck.call(rexEmail, "/get_share_url", emptyMap())["url"] as String)
        assertFalse("the main screen stays", Screens.holds(3000) { topFragment(main) !is MainFragment })
    }
}
