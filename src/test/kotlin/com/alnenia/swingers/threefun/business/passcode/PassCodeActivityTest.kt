/*
 * Drives PassCodeActivity through its own keypad and checks what it writes to
 * LoginCacheStore.passcode. When CREATE_PASSCODE is true, the first entry is held, and only a
 * matching second entry stores the MD5Util.get16MD5String hash and finishes the activity. When it
 * is false, the entry is checked against the stored hash. setUp clears the stored passcode so that
 * each test starts without one.
 */
package com.alnenia.swingers.threefun.business.passcode

import android.content.Intent
import android.widget.Button
import android.view.ViewGroup
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.manager.spcache.LoginCacheStore
import com.quavimex.base.util.MD5Util
import `in`.arjsna.passcodeview.PassCodeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

/** The pass-code lock: set up with a confirmed entry, then asked for on return. */
@RunWith(RobolectricTestRunner::class)
class PassCodeActivityTest {

    @Before
    fun setUp() {
        LoginCacheStore.passcode = ""
    }

    /**
     * setup() takes the activity through create, start and resume, so its views exist before
     * anything is typed.
     */
    private fun open(create: Boolean): ActivityController<PassCodeActivity> =
        Robolectric.buildActivity(
            PassCodeActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), PassCodeActivity::class.java)
                .putExtra("CREATE_PASSCODE", create)
        ).setup()

    private fun PassCodeActivity.type(code: String) {
        // The keypad is the PassCodeView's child at index 1. For each digit, the button whose text
        // is that digit is clicked.
        val pad = findViewById<PassCodeView>(R.id.pass_code_view).getChildAt(1) as ViewGroup
        code.forEach { digit ->
            (0 until pad.childCount).map { pad.getChildAt(it) as Button }
                .first { it.text == digit.toString() }.performClick()
        }
    }

    @Test
    fun createStoresTheCodeOnlyOnceConfirmed() {
        val activity = open(create = true).get()
        activity.type("1234")
        // After the first entry, nothing is stored yet.
        assertEquals("", LoginCacheStore.passcode)
        activity.type("1234")
        assertEquals(MD5Util.get16MD5String("1234"), LoginCacheStore.passcode)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aMismatchedConfirmationStoresNothingAndStartsOver() {
        val activity = open(create = true).get()
        activity.type("1234")
        activity.type("4321")
        assertEquals("", LoginCacheStore.passcode)
        // A mismatched second entry keeps the activity open for a new try.
        assertFalse(activity.isFinishing)
    }

    @Test
    fun unlockFinishesOnlyOnTheRightCode() {
        // The stored value is the hash, so the test stores the code hashed the same way it checked
        // for it above.
        LoginCacheStore.passcode = MD5Util.get16MD5String("2580")
        val activity = open(create = false).get()
        activity.type("1111")
        // A wrong code leaves the lock screen open.
        assertFalse(activity.isFinishing)
        activity.type("2580")
        assertTrue(activity.isFinishing)
    }
}
