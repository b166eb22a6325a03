/*
 * Robolectric UI tests of the QR scan screen, run from start to finish. Each test starts the app
 * as a new user, grants the camera permission and walks Account › Link partner › Scan. It then
 * points the shadowed camera at a bitmap built by QRCode.createQRCode. A code holding a partner's
 * pair-key answer and id must open LinkFragment with that partner. Any other text must leave
 * QRScanFragment on top with a toast, and the stub server must record no pair_usr_id on
 * /get_pair_peer_info for the scanning user.
 */
package com.alnenia.swingers.threefun.business.account.qr

import android.Manifest
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.account.AccountTest.Companion.openFromAccount
import com.alnenia.swingers.threefun.business.account.AccountTest.Companion.startAsUser
import com.alnenia.swingers.threefun.business.account.AccountTest.Companion.topFragment
import com.alnenia.swingers.threefun.business.account.AccountTest.Companion.waitUntil
import com.alnenia.swingers.threefun.business.account.invite.InvitePartnerFragment
import com.alnenia.swingers.threefun.business.account.invite.util.QRCode
import com.alnenia.swingers.threefun.business.account.link.LinkFragment
import com.alnenia.swingers.threefun.business.cardstack.Deck
import com.alnenia.swingers.threefun.manager.user.UserDataManager
import com.quavimex.base.ui.fragmentation.SupportActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.DeviceCamera
import start.Screens
import start.StartApp
import stub.server.StubServer

/** Account › Link partner › Scan QR code: the camera reads the partner's code off their phone and the link screen shows them. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceCamera.Service::class, DeviceCamera.Controller::class, DeviceCamera.LifecycleController::class])
class QRScanTest {
    @After
    fun closeApp() = StartApp.finishAll()

    @Test
    fun theCameraReadsMyPartnersCodeAndTheLinkScreenShowsThem() {
        // Deck.user returns the new user's id and email as a pair. The id is in string form,
        // because it is later compared with userId.toString().
        val (rex, rexEmail) = Deck.user("Rex")
        // Rex's phone shows his code: his /account_pair_key answer with his id (as his invite page builds it).
        val rexCode = JSONObject(Deck.call(rexEmail, "/account_pair_key", emptyMap()).filterKeys { it != "error_code" }).put("pair_usr_id", rex).toString()
        val main = openScanner("scan1@example.com", "Sam")
        // The !! fails the test at once if createQRCode returns null, instead of passing nothing
        // to the camera.
        DeviceCamera.pointAt(QRCode.createQRCode(rexCode)!!)
        // The scan and the partner lookup finish after pointAt returns, so the test waits for
        // LinkFragment before it reads linkPartner.
        waitUntil { topFragment(main) is LinkFragment }
        assertEquals(rex, (topFragment(main) as LinkFragment).linkPartner!!.userId.toString())
    }

    @Test
    fun aCodeThatIsNoPartnerCodeIsRefusedAndTheScannerStays() {
        val main = openScanner("scan2@example.com", "Sue")
        // A URL is readable QR content but carries none of the pair fields, so the scanner must
        // refuse it.
        DeviceCamera.pointAt(QRCode.createQRCode("https://www.example.com/menu")!!)
        assertEquals(main.getString(R.string.qr_code_not_found), Screens.lastToast())
        assertTrue(topFragment(main) is QRScanFragment)
        // received is keyed by the scanning user's id, so only Sue's requests are checked for a
        // pair_usr_id.
        assertNull(StubServer.received(UserDataManager.getInstance().userStore.usrId, "/get_pair_peer_info")["pair_usr_id"])
    }

    /** The user lets the app use the camera; Account › Link partner › Scan QR code. */
    private fun openScanner(email: String, name: String): SupportActivity {
        val main = startAsUser(email, name)
        // The permission is granted before the scan screen opens, so the screen's camera check
        // finds it already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val invite = openFromAccount(main, R.id.btnLink) as InvitePartnerFragment
        // Only a btnScan that is currently shown matches, so a hidden view with the same id is
        // never clicked.
        Screens.find(invite.requireView()) { it.id == R.id.btnScan && it.isShown }!!.performClick()
        // Lets the click's pending work run before the top fragment is checked.
        Screens.idle()
        assertTrue(topFragment(main) is QRScanFragment)
        return main
    }
}
