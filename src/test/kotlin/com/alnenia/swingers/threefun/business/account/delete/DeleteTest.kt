/*
 * Walks Settings › Delete account › Deactivate for a logged-in user. It checks that the select
 * screen's data binding holds the same view that findViewById finds. It checks that a free-text
 * reason under ten characters leaves the button disabled and that picking a listed reason enables
 * it. After the tap the user must be logged out, and the server must have the reason's id and
 * text. The same credentials must then fail to log in.
 */
package com.alnenia.swingers.threefun.business.account.delete

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.account.AccountTest.Companion.click
import com.alnenia.swingers.threefun.business.account.AccountTest.Companion.idle
import com.alnenia.swingers.threefun.business.account.AccountTest.Companion.openFromAccount
import com.alnenia.swingers.threefun.business.account.AccountTest.Companion.startAsUser
import com.alnenia.swingers.threefun.business.account.AccountTest.Companion.topFragment
import com.alnenia.swingers.threefun.business.account.AccountTest.Companion.waitUntil
import com.alnenia.swingers.threefun.databinding.FragmentDeleteSelectBinding
import com.alnenia.swingers.threefun.manager.user.UserDataManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.Screens
import start.Screens.tap
import start.StartApp
import stub.server.StubServer

/** Settings › Delete account › Deactivate: a reason picked from the list (free text needs 10 characters), then the user is logged out. */
@RunWith(RobolectricTestRunner::class)
class DeleteTest {

    @After
    fun closeApp() = StartApp.finishAll()

    @Test
    fun deactivateWithAListedReasonLogsOut() {
        val main = startAsUser("del1@example.com", "Dee")
        // Read before deactivating, because the id is needed to look up the server's record after
        // the logout.
        val usrId = UserDataManager.getInstance().userStore.usrId
        click(openFromAccount(main, R.id.btnSettings), R.id.btnDelete)
        val select = topFragment(main) as DeleteSelectFragment
        // assertSame checks identity: the binding must hold the very view in the layout, not a
        // copy.
        assertSame(select.requireView().findViewById<android.view.View>(R.id.setting_delete_desc_text),
            select.getDataBinding<FragmentDeleteSelectBinding>()!!.settingDeleteDescText)
        click(topFragment(main), R.id.setting_delete_deactivate_btn)
        val screen = topFragment(main) as DeleteFragment
        val reason = screen.requireView().findViewById<EditText>(R.id.etOther)
        val button = screen.requireView().findViewById<android.view.View>(R.id.btnDelete)
        // "too short" has 9 characters, one under the 10 the free-text reason needs.
        reason.setText("too short"); idle()
        assertFalse(button.isEnabled)
        val list = screen.requireView().findViewById<RecyclerView>(R.id.recycler)
        // The row is matched by its text among the list's direct children that show, then tapped.
        Screens.find(list) { it.parent == list && it.isShown && "Too few people near me" in Screens.allTexts(it) }!!.tap()
        assertTrue(button.isEnabled)
        button.tap()
        waitUntil { !UserDataManager.getInstance().isLogin() }
        assertFalse(UserDataManager.getInstance().isLogin())
        val sent = StubServer.received(usrId, "/user/disable")
        // The listed reason must be sent both as the id "4" and as its text.
        assertEquals("4", sent["reason_id"].toString())
        assertEquals("Too few people near me", sent["reason"])
        // A login with the old password must now throw.
        assertTrue(runCatching { StartApp.logIn("del1@example.com", "secret1") }.isFailure)
    }
}
