/*
 * Drives the chat's GIF panel under Robolectric with a paused main looper. Before each test, two
 * GIFs are added to StubServer. Each test then calls panel, which signs in as a match of a peer,
 * opens their chat and the GIF panel, and waits for the trending list. After that it types into
 * the message field and waits for the list to change. The After step logs out, so every test
 * starts from a fresh sign-in.
 */
package com.alnenia.swingers.threefun.business.chat

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.chat.ChatFixture.Peer
import com.alnenia.swingers.threefun.business.chat.ChatFixture.chat
import com.alnenia.swingers.threefun.business.chat.ChatFixture.openChat
import com.alnenia.swingers.threefun.business.chat.ChatFixture.startAsMatchOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import start.Screens.tap
import start.Screens.until
import stub.server.StubServer
import java.net.URL
import javax.imageio.ImageIO

/** The chat's GIF panel from the program's start: Giphy's SDK lists and searches the GIFs of the stand-in's catalog. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class GifSearchTest {
    @Before
    fun gifs() {
        // The two GIFs differ in shape, one wide (480×270) and one square (300×300), so a single
        // result cell can be identified by whether its width exceeds its height.
        StubServer.addGif("gif-dance", "Happy dance party", 480, 270)
        StubServer.addGif("gif-cat", "Sleepy cat", 300, 300)
    }

    @After
    fun end() = ChatFixture.logOut()

    /**
     * Returns the chat's text field paired with the composer view. It only returns after the GIF
     * container has a nonzero height and the list holds at least two cells, which means both
     * seeded GIFs are drawn as trending before any test types.
     */
    private fun panel(peer: Peer): Pair<EditText, View> {
        val (main, me) = startAsMatchOf(peer)
        val input = openChat(main, peer, me)
        val composer = chat(main).findViewById<View>(R.id.messageInput)
        composer.findViewById<View>(R.id.btnGif).tap()
        val list = composer.findViewById<RecyclerView>(R.id.recyclerGif)
        until("the trending GIFs") { composer.findViewById<View>(R.id.flGifContainer).height > 0 && list.childCount >= 2 }
        return input to composer
    }

    @Test
    fun aGifFoundInThePanelIsSentToThePeer() {
        val peer = Peer()
        val (input, composer) = panel(peer)
        val list = composer.findViewById<RecyclerView>(R.id.recyclerGif)
        // "danc" matches only the "Happy dance party" title, not "Sleepy cat", so exactly one cell
        // should remain.
        input.setText("danc")
        // The cells keep one height and take their width from the GIF's shape: the wide dance GIF alone is left.
        until("the search result") { list.childCount == 1 && list.getChildAt(0).let { it.width > it.height } }
        list.getChildAt(0).tap()
        val got = peer.next("message")
        assertEquals(2, got.getInt("type"))
        // The sent message is the GIF URL, then '?', then its size as a query string. The size is
        // checked against the image actually fetched from that URL: a 480×270 image must read
        // "width=480&height=270".
        val (url, size) = got.getString("message").split('?')
        assertTrue(url, url.startsWith("http://localhost:${ChatFixture.port}/giphy/gif-dance/"))
        val gif = ImageIO.read(URL(url))
        assertEquals("width=${gif.width}&height=${gif.height}", size)
        // The lookup starts at the root view because the message list lies outside the composer,
        // and the ?. covers the bubble not being bound yet.
        until("the GIF bubble") { composer.rootView.findViewById<View>(R.id.messageList).findViewById<View>(R.id.gifLayout)?.isShown == true }
    }

    @Test
    fun aSearchWithoutMatchShowsTheEmptyNoteAndAnEmptyFieldBringsBackTrending() {
        val (input, composer) = panel(Peer())
        val list = composer.findViewById<RecyclerView>(R.id.recyclerGif)
        val empty = composer.findViewById<View>(R.id.tvDataEmpty)
        // "zebra" matches neither title, so the list must hide and the empty note show. Clearing
        // the field must then bring back both trending GIFs.
        input.setText("zebra")
        until("the empty note") { empty.isShown && !list.isShown }
        input.setText("")
        until("the trending GIFs again") { list.isShown && list.childCount >= 2 && !empty.isShown }
    }
}
