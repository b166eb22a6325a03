/*
 * Tests the app's web screen, reached through the Account tab's FAQ button, which starts
 * WebActivity. The first test checks the exact URL loaded. The second feeds the WebView's client a
 * host-lookup error for that URL, then follows the link in the status view to FaqOfflineFragment
 * and its external link, which must start an ACTION_VIEW intent. The third hands the client the
 * survey thank-you URL, which must be overridden and close the screen with RESULT_OK.
 */
package com.alnenia.swingers.threefun.business.web

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.Spanned
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.account.AccountTest.Companion.openFromAccount
import com.alnenia.swingers.threefun.business.account.AccountTest.Companion.startAsUser
import com.alnenia.swingers.threefun.business.account.AccountTest.Companion.topFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.Screens
import start.Screens.startNext
import start.StartApp

/** The app's web screen, opened by the Account tab's FAQ entry; the offline FAQ when a page cannot load. */
@RunWith(RobolectricTestRunner::class)
class WebTest {

    @After
    fun closeApp() = StartApp.finishAll()

    /**
     * Each call starts a new user by nanoTime address and returns the WebActivity the FAQ button
     * started, idled so its page has been requested.
     */
    private fun openFaq(): WebActivity {
        Screens.reset()
        openFromAccount(startAsUser("web${System.nanoTime()}@example.com", "Wes"), R.id.btnFaq)
        return startNext(WebActivity::class.java).also { Screens.idle() }
    }

    private fun WebActivity.webView() = findViewById<WebView>(R.id.webView)

    /** A main-frame request as the WebView hands it to its client. */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun theFaqEntryLoadsItsPageInTheWebScreen() {
        val web = openFaq()
        assertEquals("https://www.site.example/faq.html?app_type=2&is_text_page=1", shadowOf(web.webView()).lastLoadedUrl)
    }

    @Test
    fun aPageThatCannotLoadOffersTheOfflineFaq() {
        val web = openFaq()
        // The WebView's report that the page could not be reached (Robolectric's WebView fetches nothing).
        shadowOf(web.webView()).webViewClient.onReceivedError(web.webView(), request(shadowOf(web.webView()).lastLoadedUrl),
            object : WebResourceError() {
                override fun getErrorCode() = WebViewClient.ERROR_HOST_LOOKUP
                override fun getDescription() = "net::ERR_NAME_NOT_RESOLVED"
            })
        // Idling lets the error handling update statusView before its link is looked for.
        Screens.idle()
        // The visible TextView whose text is Spanned holds the link, and following it opens the
        // offline FAQ in this activity.
        Screens.tapLink(Screens.find(web.findViewById(R.id.statusView)) { it is TextView && it.isShown && it.text is Spanned } as TextView)
        val faq = topFragment(web) as FaqOfflineFragment
        Screens.tapLink(Screens.find(faq.requireView()) { it is TextView && it.text.contains("http") } as TextView)
        // The started intent may be a chooser holding the real one in EXTRA_INTENT, so that one is
        // unwrapped when present.
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.let { it.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: it }
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("http://www.app.example/faq.html?app_type=2&is_text_page=1", opened.dataString)
    }

    @Test
    fun aSurveysThankYouPageClosesTheScreenWithSuccess() {
        val web = openFaq()
        // The landing URL is built from the same app.api.url property that ApiUrl reads, with the
        // same default when it is unset.
        val landing = System.getProperty("app.api.url", "http://localhost:8800") + "/survey/thankyou_landing"
        // A true result means the client took the URL itself instead of loading it, and the
        // activity then finishes with RESULT_OK.
        assertTrue(shadowOf(web.webView()).webViewClient.shouldOverrideUrlLoading(web.webView(), request(landing)))
        assertTrue(web.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(web).resultCode)
    }
}
