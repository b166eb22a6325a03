/*
 * A full-size white panel that shows either a loading indicator or an icon with a message, where
 * tapping the panel runs an action the caller supplies. The layout is inflated into this view and
 * showLoading runs in init, so each instance starts in the loading state. The two public switches
 * change which children are visible, and isLoading reads that state back from the indicator.
 */
package com.alnenia.swingers.threefun.business.chat.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.quavimex.base.ext.fadeIn
import com.quavimex.base.ext.gone
import com.quavimex.base.ext.visible
import com.quavimex.base.ui.view.LoadingView
import com.alnenia.swingers.threefun.R

/**
 * Title: GroupCreateStatusView
 * Package: com.alnenia.swingers.threefun.business.chat.widget
 */
class GroupCreateStatusView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
        setBackgroundResource(R.color.white)
        gravity = Gravity.CENTER
        val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        // With this view as root, inflate attaches the layout and returns this view, so the next
        // line sizes the panel itself to fill its parent.
        val itemView = inflate(context, R.layout.layout_group_create_status_view, this)
        itemView.layoutParams = layoutParams

        showLoading()
    }

    fun showLoading() {
        this.visible()
        findViewById<TextView>(R.id.tvTitle)?.gone()
        findViewById<ImageView>(R.id.ivIcon).gone()
        findViewById<LoadingView>(R.id.loadding)?.visible()
    }

    fun setEmptyMessage(message: CharSequence, action: () -> Unit) {
        this.visible()
        setOnClickListener { action() }
        // Hiding the title first makes the GONE check below succeed on every call, so the message
        // fades in from transparent over 500 ms each time.
        findViewById<TextView>(R.id.tvTitle).gone()
        findViewById<LoadingView>(R.id.loadding)?.gone()
        findViewById<ImageView>(R.id.ivIcon).fadeIn()
        findViewById<TextView>(R.id.tvTitle)?.apply {
            if (visibility == View.GONE) {
                alpha = 0f
                visible()
                ViewCompat.animate(this).setDuration(500).alpha(1f).start()
            }
            text = message
        }
    }

    fun isLoading(): Boolean {
        val loadingView = findViewById<LoadingView>(R.id.loadding)
        return loadingView.visibility == View.VISIBLE
    }
}
