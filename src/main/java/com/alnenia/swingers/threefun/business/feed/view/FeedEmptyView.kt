/*
 * Shows a full-size placeholder for the feed that switches between a loading state, a
 * network-error message with a retry button, and an empty layout. Construction inflates the layout
 * and starts in the loading state. Callers then switch state with showNetError or showEmptyLayout,
 * and can go back with showLoadding. Every state method toggles visibility on the same child views
 * looked up by id, so the most recent call decides what is on screen.
 */
package com.alnenia.swingers.threefun.business.feed.view

import android.content.Context
import android.graphics.Typeface
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.view.ViewCompat

import com.quavimex.base.ext.gone
import com.quavimex.base.ext.visible
import com.quavimex.base.ui.view.LoadingView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.feed.span.TextClickSpan
import com.alnenia.swingers.threefun.common.appexts.applySpanV2

class FeedEmptyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        setBackgroundResource(R.color.white)
        val params = LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT
        )
        // View.inflate with a root attaches the layout and returns that root, so these
        // MATCH_PARENT params end up on this view itself.
        inflate(context, R.layout.layout_feed_empty, this).also { it.layoutParams = params }
        showLoadding()
    }

    /**
     * Loading state: only statusLayout and the spinner stay visible, while the message, button,
     * icon and empty layout are hidden.
     */
    fun showLoadding() {
        this.visible()
        findViewById<ImageView>(R.id.ivIcon).gone()
        findViewById<LinearLayout>(R.id.emptyLayout).gone()
        findViewById<LinearLayout>(R.id.statusLayout).visible()
        findViewById<LoadingView>(R.id.loadding).visible()
        findViewById<QMUIRoundButton>(R.id.btnAction).gone()
        findViewById<QMUISpanTouchFixTextView>(R.id.tvMessage).gone()
    }

    /**
     * Fills in the message and the optional action button. A null or empty actionMessage hides the
     * button, so fuc cannot be triggered by a click.
     */
    private fun setEmptyMessage(message: CharSequence?, actionMessage: String?, fuc: () -> Unit) {
        this.visible()
        findViewById<LoadingView>(R.id.loadding)?.gone()
        findViewById<ImageView>(R.id.ivIcon).gone()
        findViewById<QMUISpanTouchFixTextView>(R.id.tvMessage)?.run {
            // Fades in over 500 ms only when coming from GONE, so changing the text of an already
            // visible message does not restart the animation.
            if (visibility == View.GONE) {
                alpha = 0F
                visible()
                ViewCompat.animate(this).setDuration(500).alpha(1F).start()
            }
            text = message
        }

        findViewById<QMUIRoundButton>(R.id.btnAction)?.run {
            if (actionMessage.isNullOrEmpty()) {
                gone()
            } else {
                if (visibility == View.GONE) {
                    alpha = 0F
                    visible()
                    ViewCompat.animate(this).setDuration(500).alpha(1F).start()
                }
                text = actionMessage
                setOnClickListener {
                    fuc.invoke()
                }
            }
        }
    }

    fun showNetError(faqFunc: () -> Unit, func: () -> Unit) {
        // The spans returned from this lambda are handed to applySpanV2, and the click span runs
        // faqFunc when tapped.
        val description = resources.getString(R.string.network_error2).applySpanV2 { _, _ ->
            val clickSpan = object : TextClickSpan(context, R.color.colorAccent, R.color.colorAccent_alpha_5) {
                override fun onSpanClick(widget: View) = faqFunc()
            }.apply {
                setIsNeedUnderline(true)
            }
            arrayOf(StyleSpan(Typeface.BOLD), clickSpan)
        }
        // Without a movement method, the click span in the message would not react to taps.
        findViewById<QMUISpanTouchFixTextView>(R.id.tvMessage).setMovementMethodDefault()
        val actionMessage = resources.getString(R.string.try_again)
        setEmptyMessage(description, actionMessage, func)
        // This must run after setEmptyMessage, because setEmptyMessage hides the icon.
        findViewById<ImageView>(R.id.ivIcon).visible()
    }

    /**
     * Shows the empty layout and hides the status area. The spinner, message and button inside
     * statusLayout keep whatever visibility they had.
     */
    fun showEmptyLayout() {
        this.visible()
        findViewById<LinearLayout>(R.id.emptyLayout).visible()
        findViewById<LinearLayout>(R.id.statusLayout).gone()

    }
}
