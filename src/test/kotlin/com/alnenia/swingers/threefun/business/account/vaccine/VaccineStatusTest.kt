/*
 * A single Robolectric test. A user created with vaccinated 0 opens Vaccine status from Edit
 * profile, chooses Get vaccinated and saves from the top bar. Once the screen closes, a
 * /user/refresh answer fetched straight from the server must report vaccinated 1.
 */
package com.alnenia.swingers.threefun.business.account.vaccine

import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.account.AccountTest.Companion.click
import com.alnenia.swingers.threefun.business.account.AccountTest.Companion.openFromAccount
import com.alnenia.swingers.threefun.business.account.AccountTest.Companion.startAsUser
import com.alnenia.swingers.threefun.business.account.AccountTest.Companion.topFragment
import com.alnenia.swingers.threefun.business.account.AccountTest.Companion.waitUntil
import com.alnenia.swingers.threefun.business.cardstack.Deck
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.Screens
import start.StartApp

/** Edit profile › Vaccine status: the chosen status is saved to the server. */
@RunWith(RobolectricTestRunner::class)
class VaccineStatusTest {

    @After
    fun closeApp() = StartApp.finishAll()

    @Test
    fun theChosenStatusIsSavedToTheServer() {
        val main = startAsUser("vac1@example.com", "Val", "vaccinated" to 0)
        click(openFromAccount(main, R.id.btnEditProfile), R.id.profile_covid_title)
        val screen = topFragment(main) as VaccineStatusFragment
        click(screen, R.id.btnGetVaccinated)
        // The first alpha image button in the top bar that is not the back item is taken as save.
        Screens.find(screen.requireView().findViewById(R.id.topbar)) { it is QMUIAlphaImageButton && it.id != R.id.qmui_topbar_item_left_back }!!.performClick()   // save (not back)
        // The server is queried only after the vaccine screen has left the top.
        waitUntil { topFragment(main) !is VaccineStatusFragment }
        val profile = Deck.call("vac1@example.com", "/user/refresh", emptyMap())
        // The value is read as Number and then converted, so the check holds whether the parsed
        // JSON gives an integer or a double.
        assertEquals(1, (profile["vaccinated"] as Number).toInt())
    }
}
