/*
 * Adds a user on StubServer with only an email and a password, logs in and waits for MainActivity
 * to show the profile-completion wizard. The test then walks the wizard page by page: gender, then
 * name, birthday and orientation, then who the user looks for, then about-me, then a public photo.
 * The helpers find rows and sheet buttons by their visible words, so each step depends on those
 * labels. At the end, the server's copy of the user must hold the chosen values.
 */
package com.alnenia.swingers.threefun.business.account.perfect

import android.Manifest
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.account.AccountTest.Companion.topFragment
import com.alnenia.swingers.threefun.business.main.MainActivity
import com.alnenia.swingers.threefun.manager.user.UserDataManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.Screens
import start.Screens.tap
import start.Screens.type
import start.StartApp
import stub.server.StubServer

/** A user who signed up but has not filled the profile gets the profile-completion wizard at the start, and fills it. */
@RunWith(RobolectricTestRunner::class)
class PerfectUserProfileTest {

    @After
    fun closeApp() = StartApp.finishAll()

    @Test
    fun incompleteProfileIsFilledThroughTheWizard() {
        StubServer.ensureStarted()
        StartApp.startProviders()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // A user made with only an email and a password has no profile filled, and that is what
        // brings up the wizard at the start.
        StubServer.addUser(mapOf("email" to "new1@example.com", "password" to "secret1"))
        StartApp.logIn("new1@example.com", "secret1")
        // launch waits, with 5000 as its limit, for MainActivity with the wizard on top.
        val main = StartApp.launch(5000) { it is MainActivity && topFragment(it) is PerfectUserProfileFragment } as MainActivity
        val wizard = topFragment(main) as PerfectUserProfileFragment
        val page = wizard.requireView()
        fun next() = page.findViewById<View>(R.id.btnSubmit).tap()

        pick(page.findViewById(R.id.gender_list_rv), "Female")
        next()
        main.type(R.id.etName, "Nora")
        page.findViewById<View>(R.id.tvBirthday).tap()
        done()   // the date picker's date; the orientation sheet follows by itself
        pick(sheet(), "Straight")
        done()
        next()
        pick(page.findViewById(R.id.lookingfor_list_rv), "Female")   // all three start chosen: female is taken off
        next()
        main.type(R.id.etAboutme, "Out for walks and good company")
        next()
        // The first slot of the public-photo grid opens a sheet; Camera roll leads on to
        // Screens.pickPhoto. The step waits for the photo to reach the user store before it taps
        // Next.
        Screens.waitFor { page.findViewById<RecyclerView>(R.id.rvPublicPhotos).findViewHolderForAdapterPosition(0)?.itemView }.tap()
        Screens.clickText(sheet(), "Camera roll")
        Screens.pickPhoto(main)
        Screens.waitFor { UserDataManager.getInstance().userStore.publicPhotos.takeIf { it.isNotEmpty() } }
        next()

        // takeIf turns false into null, so waitFor keeps polling until the wizard has left the
        // top.
        Screens.waitFor { (topFragment(main) !is PerfectUserProfileFragment).takeIf { it } }
        val held = StubServer.user(UserDataManager.getInstance().userStore.usrId)
        assertEquals(2, held["gender"].toString().toDouble().toInt())
        assertEquals("Nora", held["username"])
        // This is the value expected once female is taken off the three choices that start
        // selected.
        assertEquals(5, held["match_gender"].toString().toDouble().toInt())
        assertTrue(UserDataManager.getInstance().userStore.publicPhotos.isNotEmpty())
    }

    /** A row of a list that the user sees, by its words. */
    private fun pick(list: View, text: String) =
        Screens.find(list) { it.parent is RecyclerView && it.isShown && it.height > 0 && text in Screens.allTexts(it) }!!.tap()

    /**
     * Waits for the latest dialog that is showing and returns the decor view of its window; every
     * sheet lookup goes through this.
     */
    private fun sheet(): View = Screens.waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView }

    /** The Done of the bottom sheet that is showing. */
    private fun done() = Screens.find(sheet()) { it is TextView && it.text.toString() == "Done" }!!.tap()
}
