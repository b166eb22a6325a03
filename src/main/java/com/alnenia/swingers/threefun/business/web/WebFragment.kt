/*
 * Shows one web page, whose URL comes in through the fragment arguments, inside a WebView with a
 * top bar and a status view. newInstance stores the URL under "webUrl", onCreate reads it back,
 * and init configures the WebView and loads it. The inner client then drives the screen: it hides
 * the status view and copies the page title when a page finishes, and closes the activity with
 * RESULT_OK when a navigation path contains "thankyou_landing". On a main-frame load error it
 * shows a message with a retry action that reloads the same URL.
 */
package com.alnenia.swingers.threefun.business.web

import android.app.Activity
import android.graphics.Typeface
import android.os.Bundle
import android.text.style.StyleSpan
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.quavimex.base.Constant
import com.quavimex.base.ext.offsetStatusBar
import com.quavimex.base.ext.gone
import com.quavimex.base.ext.throttleFirstClick
import com.quavimex.base.ext.tintStatusBar
import com.quavimex.base.ext.toast
import com.quavimex.base.ext.visible
import com.quavimex.base.ui.BaseFragment
import com.quavimex.base.util.AndroidVersionUtil
import com.qmuiteam.qmui.widget.QMUITopBar
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.feed.span.TextClickSpan
import com.alnenia.swingers.threefun.common.Navigator
import com.alnenia.swingers.threefun.common.appexts.applySpanV2
import com.alnenia.swingers.threefun.view.StatusView

class WebFragment : BaseFragment() {

    private lateinit var url: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument bundle or key leaves an empty string rather than an unset lateinit
        // field, and init checks for that case.
        url = arguments?.getString("webUrl") ?: ""
    }

    override fun init(savedInstanceState: Bundle?) {
        offsetStatusBar()
        tintStatusBar(false)
        requireView().findViewById<QMUITopBar>(R.id.topbar)
            .addLeftBackImageButton()
            .throttleFirstClick()
            .subscribe {
                finish()
            }

        // An empty URL shows an error toast and leaves before the WebView is configured or loaded.
        if (url.isEmpty()) {
            mActivity.toast("Url cannot be empty", Constant.ToastType.Error)
            finish()
            return
        }

        requireView().findViewById<WebView>(R.id.webView).run {
            settings.run {
                blockNetworkImage = false
                useWideViewPort = true
                loadWithOverviewMode = true
                // With no caching, every load, including a retry after an error, goes to the
                // network.
                cacheMode = WebSettings.LOAD_NO_CACHE
                javaScriptEnabled = true
                // mixedContentMode exists only from API 21, and compatibility mode lets some HTTP
                // subresources load on an HTTPS page.
                if (AndroidVersionUtil.HAS_SDKVERSION_21) {
                    mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                }
            }
            requestFocus()
            settings.allowFileAccess = false


            // The client is set before loadUrl so that the first navigation and its errors already
            // go through it.
            webViewClient = KWebViewClient()
            removeJavascriptInterface("searchBoxJavaBridge_");
            removeJavascriptInterface("accessibility");
            removeJavascriptInterface("accessibilityTraversal");

            loadUrl(this@WebFragment.url)

        }

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_web
    }

    /**
     * It is an inner class so it can reach the fragment's views, mActivity and the url field.
     */
    inner class KWebViewClient : WebViewClient() {

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            // Only the path is tested, so a path like "/x/thankyou_landing" matches, but the same
            // text in the query does not. Returning true stops the WebView from loading that page.
            request?.url?.path?.let {
                // Landing page reached: report success and close the screen
                if (it.contains("thankyou_landing")) {
                    mActivity.setResult(Activity.RESULT_OK)
                    mActivity.finish()
                    return true
                }
                return super.shouldOverrideUrlLoading(view, request)
            }

            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun onPageFinished(view: WebView, url: String) {
            // The null-safe calls tolerate layouts that lack these views.
            requireView().findViewById<StatusView>(R.id.statusView)?.gone()

            requireView().findViewById<QMUITopBar>(R.id.topbar)?.setTitle(view.title)

            // The script runs through a javascript: URL after the page finishes, hiding the
            // element with id dvSignUp; pages without that element make getElementById return
            // null, and the error stays inside the page.
            if (url.contains("sogosurvey")){
                val css="function hideSignUpBox() {document.getElementById('dvSignUp').style.display='none';};hideSignUpBox();"
                view.loadUrl("javascript:$css")
            }
            super.onPageFinished(view, url)
        }

        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError
        ) {
            super.onReceivedError(view, request, error)
            // Errors on subresources such as images are ignored, so a page that did render is not
            // covered by the error view.
            if (!request.isForMainFrame) return
            // post queues the view changes to run later on the view's thread.
            requireView().findViewById<StatusView>(R.id.statusView)?.post {
                requireView().findViewById<StatusView>(R.id.statusView)?.visible()
                // Each span set pairs bold styling with a clickable, underlined span that opens
                // the offline FAQ.
                val message = getString(R.string.network_error2).applySpanV2 { _, _ ->
                    arrayOf<Any>(
                        StyleSpan(Typeface.BOLD),
                        object : TextClickSpan(
                            requireContext(),
                            R.color.colorAccent,
                            R.color.colorAccent_alpha_5
                        ) {
                            override fun onSpanClick(widget: View?) {
                                Navigator.openFaqOffline(this@WebFragment)
                            }
                        }.apply {
                            setIsNeedUnderline(true)
                        }
                    )
                }
                requireView().findViewById<StatusView>(R.id.statusView)
                    ?.setEmptyMessage(message, getString(R.string.try_again)) {
                        requireView().findViewById<StatusView>(R.id.statusView)?.showLoading()
                        // url here is the fragment's field, so the retry reloads the original
                        // address, not the URL of the failed request.
                        requireView().findViewById<WebView>(R.id.webView).loadUrl(url)
                    }
            }
        }
    }

    companion object {
        /**
         * The URL is stored under "webUrl", the same key onCreate reads.
         */
        fun newInstance(
            url: String
        ) = WebFragment().apply {
            arguments = Bundle().apply {
                putString("webUrl", url)
            }
        }
    }
}
