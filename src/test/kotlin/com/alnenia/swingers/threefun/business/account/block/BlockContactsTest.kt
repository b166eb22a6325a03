/*
 * Installs two device contacts, logs in, grants contact reading and opens Settings › Block
 * contacts. It then selects the first contact in the picker's list and taps Block. The test polls
 * the stub server's blocked-contacts download until the contact appears. It checks that the phone
 * number arrived with its spaces removed and that the contact left unpicked was not sent.
 */
package com.alnenia.swingers.threefun.business.account.block

import android.Manifest
import androidx.recyclerview.widget.RecyclerView
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.account.AccountTest.Companion.click
import com.alnenia.swingers.threefun.business.account.AccountTest.Companion.openFromAccount
import com.alnenia.swingers.threefun.business.account.AccountTest.Companion.startAsUser
import com.alnenia.swingers.threefun.business.account.AccountTest.Companion.texts
import com.alnenia.swingers.threefun.business.account.AccountTest.Companion.topFragment
import com.alnenia.swingers.threefun.business.account.AccountTest.Companion.waitUntil
import com.alnenia.swingers.threefun.business.cardstack.Deck
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.DeviceContacts
import start.Screens
import start.StartApp

/** Settings › Block contacts: a contact picked from the phone's contacts is blocked on the server. */
@RunWith(RobolectricTestRunner::class)
class BlockContactsTest {

    @After
    fun closeApp() = StartApp.finishAll()

    @Test
    fun aPickedPhoneContactIsBlockedOnTheServer() {
        DeviceContacts.install(Triple("Ann Lee", listOf("+1 555 0101"), listOf("ann.lee@example.com")),
            Triple("Bob Ray", listOf("+1 555 0102"), emptyList()))
        val main = startAsUser("blk1@example.com", "Bea")
        // Granted after startAsUser, which grants only location, and before the picker reads the
        // contacts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
        click(openFromAccount(main, R.id.btnSettings), R.id.btnBlockContacts)
        val screen = topFragment(main) as BlockContactsTabFragment
        val picker = screen.childFragmentManager.fragments.filterIsInstance<BlockContactsFragment>().first()
        // The first RecyclerView that shows in the picker is taken as the contact list.
        val list = Screens.find(picker.requireView()) { it is RecyclerView && it.isShown } as RecyclerView
        waitUntil { texts(list).contains("Ann Lee") }
        // Requiring parent == list picks the row itself rather than a text inside it, so the click
        // goes to the row.
        Screens.find(list) { it.parent == list && texts(it).contains("Ann Lee") }!!.performClick()
        Screens.idle()
        click(picker, R.id.btnBlock)
        var blocked = ""
        // blocked keeps the last answer, so the assertion message shows what the server returned
        // at the end.
        waitUntil { blocked = Deck.call("blk1@example.com", "/download_blocked_contacts", emptyMap()).toString(); blocked.contains("Ann") }
        // The number installed as "+1 555 0101" is expected as "+15550101".
        assertTrue(blocked, blocked.contains("Ann Lee") && blocked.contains("+15550101") && !blocked.contains("Bob"))
    }
}
