package com.alnenia.swingers.threefun.business.cardstack

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CardStackFragmentTest {

    @Test
    fun deckShowsNearbyUser() {
        val (_, me) = Deck.user("ann")
        Deck.user("bobby")
        val a = Deck.start(me)
        Deck.until { Deck.shows(a, "bobby") }
    }
}
