/*
 * Runs the Link partner screen under Robolectric against StubServer. The first test reads the pair
 * code from the QR file that the screen's view model writes, then checks that the share link
 * carries the same id and key. The second test draws another user's code into a PNG and hands it
 * to the scan screen as a picked picture. It then follows that picture through to a linked
 * partner. Both tests find launched intents through nextStarted, and StartApp.finishAll closes
 * what each test opened.
 */
package com.alnenia.swingers.threefun.business.account.invite

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.account.AccountTest.Companion.click
import com.alnenia.swingers.threefun.business.account.AccountTest.Companion.openFromAccount
import com.alnenia.swingers.threefun.business.account.AccountTest.Companion.startAsUser
import com.alnenia.swingers.threefun.business.account.AccountTest.Companion.topFragment
import com.alnenia.swingers.threefun.business.account.AccountTest.Companion.waitUntil
import com.alnenia.swingers.threefun.business.account.invite.util.QRCode
import com.alnenia.swingers.threefun.business.account.link.LinkFragment
import com.alnenia.swingers.threefun.business.account.qr.QRScanFragment
import com.alnenia.swingers.threefun.business.cardstack.Deck
import com.alnenia.swingers.threefun.manager.user.UserDataManager
import com.qmuiteam.qmui.widget.tab.QMUITabSegment
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.Screens
import start.StartApp
import java.io.File

/** Account › Link partner: my QR code and share link; scanning a partner's code (from a picture) links the two. */
@RunWith(RobolectricTestRunner::class)
class InvitePartnerTest {

    @After
    fun closeApp() = StartApp.finishAll()

    /**
     * Polls the shadow application's queue of started activities until one with [action] turns up.
     * Any intent with another action that is taken off the queue during the search is dropped, so
     * a later call never sees it.
     */
    private fun nextStarted(action: String): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var found: Intent? = null
        // generateSequence stops at the first null, so each poll reads the queue only until it is
        // empty.
        waitUntil { found = generateSequence { app.nextStartedActivity }.firstOrNull { it.action == action }; found != null }
        return found!!
    }

    @Test
    fun qrPageShowsMyPairCodeAndTheLinkPageSharesMyPairLink() {
        val main = startAsUser("pair1@example.com", "Pam")
        val me = UserDataManager.getInstance().userStore.usrId
        val invite = openFromAccount(main, R.id.btnLink) as InvitePartnerFragment
        var file: File? = null
        // The QR image is written later than the screen opens; until then qrCodeFile holds null.
        waitUntil { file = invite.viewModel().qrCodeFile.value; file != null }
        // The decoded code is a JSON object. If decode returns null, the !! fails the test.
        val code = JSONObject(QRCode.decode(BitmapFactory.decodeFile(file!!.path))!!)
        assertEquals(me, code.getString("pair_usr_id"))
        assertTrue(code.getString("pair_key").isNotEmpty())

        // Screens.idle lets the tab switch lay out before the share button is looked for.
        invite.requireView().findViewById<QMUITabSegment>(R.id.invite_tab).selectTab(1); Screens.idle()   // the "Share link" tab
        // Only a shown view with this id qualifies, so a copy of the id on a hidden tab page is
        // passed over.
        Screens.find(invite.requireView()) { it.id == R.id.btnShare && it.isShown }!!.performClick()
        // Follows EXTRA_INTENT from each chooser to the intent nested in it until there is none;
        // the last intent holds the shared text.
        val share = generateSequence(nextStarted(Intent.ACTION_CHOOSER)) { it.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) }.last()
        val text = share.getStringExtra(Intent.EXTRA_TEXT).orEmpty()
        // The link must carry the id and the key from the QR code, next to each other and in this
        // order.
        assertTrue(text, text.contains("pair_usr_id=$me&pair_key=${code.getString("pair_key")}"))
    }

    @Test
    fun scanningMyPartnersCodeFromAPictureLinksUs() {
        // Deck.user gives back the id and the email of a user held by the server.
        val (rex, rexEmail) = Deck.user("Rex")
        // Rex's phone shows his code: his /account_pair_key answer with his id (as his invite page builds it).
        val rexCode = JSONObject(Deck.call(rexEmail, "/account_pair_key", emptyMap()).filterKeys { it != "error_code" }).put("pair_usr_id", rex).toString()
        val picture = File(RuntimeEnvironment.getApplication().cacheDir, "rex-code.png")
        // The code string is drawn as a QR bitmap and written to the file as PNG, ready to be
        // handed over as a file Uri below.
        picture.outputStream().use { QRCode.createQRCode(rexCode)!!.compress(Bitmap.CompressFormat.PNG, 100, it) }

        val main = startAsUser("pair2@example.com", "Pat")
        val invite = openFromAccount(main, R.id.btnLink) as InvitePartnerFragment
        Screens.find(invite.requireView()) { it.id == R.id.btnScan && it.isShown }!!.performClick()
        Screens.idle()
        val scan = topFragment(main) as QRScanFragment
        // rightIb starts a GET_CONTENT pick. The next line answers that intent with RESULT_OK and
        // the picture's Uri.
        click(scan, R.id.rightIb)        // "from a picture"
        shadowOf(main).receiveResult(nextStarted(Intent.ACTION_GET_CONTENT), Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        // Decoding Rex's code leads to LinkFragment, whose linkPartner must be Rex.
        waitUntil { topFragment(main) is LinkFragment }
        val link = topFragment(main) as LinkFragment
        assertEquals(rex, link.linkPartner!!.userId.toString())

        // btnAction confirms the link. The partner appears in the local user store only once the
        // server has answered.
        click(link, R.id.btnAction)
        waitUntil { UserDataManager.getInstance().userStore.partnerInfo != null }
        assertEquals(rex, UserDataManager.getInstance().userStore.partnerInfo!!.userId.toString())
    }
}
