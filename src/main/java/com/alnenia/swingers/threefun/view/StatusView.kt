/*
 * Provides a full-size white vertical panel that switches between a loading indicator and a
 * message state with an optional icon, title and action button. The init block inflates the status
 * layout into itself and starts in the loading state. Each setEmptyMessage overload hides the
 * loading view and reveals the message and button, fading in any that were gone. The resource-id
 * overloads resolve their strings and delegate to the CharSequence/String overload, and
 * setHideMessage builds on them. Each call rewrites the children's visibility, so the last call
 * decides what shows.
 */
package com.alnenia.swingers.threefun.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.core.view.ViewCompat
import com.quavimex.base.ext.fadeIn
import com.quavimex.base.ext.gone
import com.quavimex.base.ext.visible
import com.alnenia.swingers.threefun.R
import kotlinx.android.synthetic.main.layout_status_view.view.*

class StatusView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    init {
        orientation = VERTICAL
        setBackgroundResource(R.color.white)
        gravity = Gravity.CENTER
        // The inflated child gets MATCH_PARENT params so the status content fills this panel;
        // showLoading then makes a new view show loading until a message setter runs.
        inflate(context, R.layout.layout_status_view, this)
                .layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        showLoading()
    }

    // Shows the panel itself and leaves the loading view as the only visible child.
    fun showLoading() {
        visible()
        tvTitle?.gone()
        ivIcon.gone()
        loadding?.visible()
        tvMessage?.gone()
        btnAction?.gone()
    }

    // Hides the title and loading view and shows the icon with the given image next to the
    // message; btnAction is left as it was.
    fun setEmptyMessage(imgResId: Int, message: CharSequence) {
        visible()
        tvTitle.gone()
        loadding?.gone()
        ivIcon.fadeIn()
        ivIcon.setImageResource(imgResId)
        tvMessage?.apply {
            // The fade runs only when the message was GONE, animating alpha from 0 to 1 over 500
            // ms; an already visible message just gets new text.
            if (visibility == View.GONE) {
                alpha = 0f
                visible()
                ViewCompat.animate(this).setDuration(500).alpha(1f).start()

            }
            setText(message)
        }

    }

    fun setEmptyMessage(
            message: CharSequence,
            actionMessage: String,
            fuc: () -> Unit
    ) {
        visible()
        // The icon starts hidden and is shown again only for the network error text below.
        ivIcon.gone()
        tvTitle?.gone()
        loadding?.gone()
        tvMessage?.apply {
            if (visibility == View.GONE) {
                alpha = 0f
                visible()
                ViewCompat.animate(this).setDuration(500).alpha(1f).start()
            }
            // the network error message is shown with its own icon
            if (message.toString() == resources.getString(R.string.network_error2).replace("{{", "").replace("}}", "")) {
                // The match strips "{{" and "}}" from the resource text, so a resource "a{{b}}"
                // would match the message "ab".
                tvMessage.setMovementMethodDefault()
                this@StatusView.ivIcon.setImageResource(R.drawable.icon_net_error)
                this@StatusView.ivIcon.visible()
            }
            setText(message)
        }

        btnAction?.apply {
            // An empty action text hides the button but does not clear a listener set by an
            // earlier call.
            if (actionMessage.isEmpty()) {
                gone()
            } else {
                if (visibility == View.GONE) {
                    alpha = 0f
                    visible()
                    ViewCompat.animate(this).setDuration(500).alpha(1f).start()

                }
                text = actionMessage
                // Each call replaces the click listener, so only the latest fuc runs.
                setOnClickListener {
                    fuc.invoke()
                }
            }
        }
    }

    fun setEmptyMessage(
            @StringRes messageId: Int,
            @StringRes actionMessageId: Int,
            fuc: () -> Unit
    ) {

        // An actionMessageId of 0 becomes "", which hides the button in the delegate.
        setEmptyMessage(
                resources.getString(messageId),
                if (actionMessageId == 0) "" else resources.getString(actionMessageId),
                fuc
        )
    }

    fun setEmptyMessage(
            imageRes: Int,
            @StringRes messageId: Int,
            @StringRes actionMessageId: Int,
            fuc: () -> Unit
    ) {
        setEmptyMessage(
                resources.getString(messageId),
                if (actionMessageId == 0) "" else resources.getString(actionMessageId),
                fuc
        )
        // The image is set after the delegate so it overrides the icon state the delegate left.
        ivIcon.setImageResource(imageRes)
        ivIcon.visible()
    }

    // True only while the loading view is VISIBLE, which holds after showLoading until a message
    // setter hides it.
    fun isLoading(): Boolean = loadding.visibility == View.VISIBLE

    fun setHideMessage(fuc: () -> Unit) {
        setEmptyMessage(R.string.unhide_message, R.string.button_unhide) {
            fuc()
        }
        // The title is shown after the delegate call because that call hides it.
        tvTitle?.visible()
    }
}
