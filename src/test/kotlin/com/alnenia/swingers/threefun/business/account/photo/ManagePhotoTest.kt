/*
 * Covers the public and private photo grids of Manage photos, and the selfie check at start.
 * Results are read from the server's copy of the user through held(). Each grid action goes
 * through choose, which taps a slot, picks an entry in the sheet that opens, and retries while the
 * grid lags behind the server. Photos come from Screens.pickPhoto. The grid tests start users with
 * photo_verified_status 2. The selfie test starts with 0, which puts VerifyPhotoFragment on top
 * after the start.
 */
package com.alnenia.swingers.threefun.business.account.photo

import android.graphics.Bitmap
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.account.AccountTest.Companion.openAccountTab
import com.alnenia.swingers.threefun.business.account.AccountTest.Companion.openFromAccount
import com.alnenia.swingers.threefun.business.account.AccountTest.Companion.texts
import com.alnenia.swingers.threefun.business.account.AccountTest.Companion.topFragment
import com.alnenia.swingers.threefun.business.main.MainFragment
import com.alnenia.swingers.threefun.business.account.AccountTest.Companion.startAsUser
import com.alnenia.swingers.threefun.manager.user.UserDataManager
import com.quavimex.base.ui.fragmentation.SupportActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import start.Screens
import start.Screens.tap
import start.StartApp
import stub.server.StubServer

/** Account › Manage photos: the public and private grids, photos from the device's images; and photo verification. */
@RunWith(RobolectricTestRunner::class)
class ManagePhotoTest {
    @After
    fun closeApp() = StartApp.finishAll()

    @Test
    fun uploadMakeItTheProfilePhotoThenDeleteTheOld() {
        val main = startAsUser("mp1@example.com", "Mia", "photo_verified_status" to 2)
        val screen = openManagePhotos(main)
        // The user starts with exactly one public photo, or single() throws.
        val old = publicIds().single()
        // With one photo, slot 1 comes after it. Camera roll there adds a second photo.
        choose({ slot(screen, R.id.rv_public_photos, 1) }, "Camera roll")
        Screens.pickPhoto(main)
        // The new photo is appended, so it sits at index 1.
        val added = Screens.waitFor { publicIds().takeIf { it.size == 2 } }[1]
        // Making slot 1 the profile photo moves it to the front, so the list turns from [old,
        // added] to [added, old].
        choose({ slot(screen, R.id.rv_public_photos, 1) }, "Set as profile photo")
        Screens.waitFor { publicIds().takeIf { it == listOf(added, old) } }
        // Slot 1 now holds the old photo, so Delete removes it and leaves [added].
        choose({ slot(screen, R.id.rv_public_photos, 1) }, "Delete")
        Screens.waitFor { publicIds().takeIf { it == listOf(added) } }
        // The local user store must catch up with the server as well.
        Screens.waitFor { UserDataManager.getInstance().userStore.publicPhotos.map { it.photoId }.takeIf { it == listOf(added) } }
    }

    @Test
    fun theOnlyPhotoIsOfferedForReplacementOnly() {
        val main = startAsUser("mp2@example.com", "Max", "photo_verified_status" to 2)
        val screen = openManagePhotos(main)
        val before = held()["public_photos"] as List<*>
        slot(screen, R.id.rv_public_photos, 0).tap()
        // When there is only one public photo, its sheet offers no Delete; Camera roll replaces
        // the photo instead.
        assertFalse("Delete" in Screens.allTexts(ShadowDialog.getLatestDialog().window!!.decorView))
        Screens.clickText(ShadowDialog.getLatestDialog().window!!.decorView, "Camera roll")
        Screens.pickPhoto(main)
        // Waits until the only photo differs from the first. The next line requires that it still
        // has the same photo_id, so the photo was replaced in place.
        val photo = Screens.waitFor { (held()["public_photos"] as List<*>).singleOrNull()?.takeIf { it != before[0] } as Map<*, *>? }
        assertEquals((before[0] as Map<*, *>)["photo_id"], photo["photo_id"])
    }

    @Test
    fun privatePhotoTooSmallIsRefusedThenALargerOneUploads() {
        val main = startAsUser("mp3@example.com", "Meg", "photo_verified_status" to 2)
        val screen = openManagePhotos(main)
        choose({ slot(screen, R.id.rv_private_photos, 0) }, "Camera roll")
        // A 150×150 bitmap is refused with a toast. The default picture from pickPhoto then
        // uploads.
        Screens.pickPhoto(main, Bitmap.createBitmap(150, 150, Bitmap.Config.ARGB_8888))
        assertEquals("This photo is too small. Please choose a bigger one.", Screens.lastToast())
        choose({ slot(screen, R.id.rv_private_photos, 0) }, "Camera roll")
        Screens.pickPhoto(main)
        Screens.waitFor { (held()["private_photos"] as List<*>).takeIf { it.size == 1 } }
        // The private upload leaves the public list at its single photo.
        assertEquals(1, (held()["public_photos"] as List<*>).size)
    }

    @Test
    fun unverifiedUserIsAskedForASelfieThatThenWaitsForReview() {
        val main = startAsUser("vp1@example.com", "Val", "photo_verified_status" to 0)
        // With photo_verified_status 0, the start leaves VerifyPhotoFragment on top.
        val screen = Screens.waitFor { topFragment(main) as? VerifyPhotoFragment }
        screen.requireView().findViewById<View>(R.id.btnVerify).tap()
        Screens.pickPhoto(main)
        Screens.waitFor { (topFragment(main) as? MainFragment) }
        // After the selfie the server holds 1.0, and the Account tab shows Verification pending.
        assertEquals(1.0, held()["photo_verified_status"])
        assertTrue("Verification pending" in texts(openAccountTab(main).requireView()))
    }

    private fun openManagePhotos(main: SupportActivity): View = openFromAccount(main, R.id.btnManagePhotos)!!.requireView()

    /**
     * Waits until the grid has laid out the view holder at [position] and returns its item view.
     */
    private fun slot(screen: View, grid: Int, position: Int): View =
        Screens.waitFor { screen.findViewById<RecyclerView>(grid).findViewHolderForAdapterPosition(position)?.itemView }

    /**
     * A tap on a photo slot, then an entry of the sheet it opens; the grid shows the server's answer a moment
     * after the server holds it, so a sheet without the entry is closed and the slot tapped again.
     */
    private fun choose(slot: () -> View, entry: String) {
        // Each round sleeps, taps the slot and looks for the entry. With no sheet showing, or a
        // sheet without the entry, the round returns null, so waitFor tries again; a sheet without
        // the entry is dismissed first.
        Screens.waitFor {
            Thread.sleep(500) // the slots let one tap through per half second of real time
            slot().tap()
            val sheet = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } ?: return@waitFor null
            // When find returns null, the elvis branch dismisses the sheet and gives null.
            Screens.find(sheet.window!!.decorView) { it is TextView && it.text.toString() == entry }?.also { it.tap() }
                ?: null.also { sheet.dismiss() }
        }
    }

    /**
     * The server's map for the signed-in user, read fresh on each call.
     */
    private fun held() = StubServer.user(UserDataManager.getInstance().userStore.usrId)

    private fun publicIds() = (held()["public_photos"] as List<*>).map { (it as Map<*, *>)["photo_id"] }
}
