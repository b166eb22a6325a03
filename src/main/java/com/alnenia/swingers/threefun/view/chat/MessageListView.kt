/*
 * Chat message list built on a reverse-layout RecyclerView, so position 0 is drawn at the bottom
 * and scrolling to the newest message means scrolling to 0. A global-layout listener compares the
 * activity root with the visible window frame to tell when the soft keyboard opens, and then jumps
 * to the newest message. A scroll listener hides the keyboard when the user starts dragging while
 * it is open. The two listeners share wasOpened. The view needs an Activity context and removes
 * its layout listener on detach.
 */
package com.alnenia.swingers.threefun.view.chat

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.quavimex.base.ext.gone
import com.quavimex.base.ext.setImageEx
import com.quavimex.base.ext.visible
import com.quavimex.base.ui.recycler.TryCatchLinearLayoutManager
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIKeyboardHelper
import com.qmuiteam.qmui.util.QMUIViewHelper
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.view.StatusView
import com.alnenia.swingers.threefun.common.appexts.getGenderDefResId
import com.alnenia.swingers.threefun.view.chat.adapter.MessageListAdapter
import kotlinx.android.synthetic.main.layout_message_list.view.*
import kotlin.math.roundToInt

class MessageListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    private val layoutManager = TryCatchLinearLayoutManager(context)

    /**
     * Stays null until setAdapter is called. smoothScrollToLastPosition reads it only to check the
     * item count.
     */
    private var adapter: MessageListAdapter? = null

    fun setAdapter(adapter: MessageListAdapter) {
        recyclerView.adapter = adapter
        this.adapter = adapter
    }

    /**
     * tip is a string resource id passed to setText(Int).
     */
    fun setChatTip(tip: Int) {
        tvChatTip.setText(tip)
    }

    fun showChatEmptyView(avatar: String, gender: Int) {
        layoutEmpty.visible()
        sdvChatAvatar.setImageEx(avatar, ContextCompat.getDrawable(context, gender.getGenderDefResId()))
    }

    fun hideChatEmptyView() {
        layoutEmpty.gone()
    }

    /**
     * Looked up on every access, and null if the inflated layout has no statusView.
     */
    val statusView: StatusView? get() = findViewById(R.id.statusView)

    fun scrollToPositionWithOffset(position: Int, offset: Int) {
        layoutManager.scrollToPositionWithOffset(position, offset)
    }

    /**
     * Does nothing when there is no adapter or it is empty. Integer.MIN_VALUE is
     * LinearLayoutManager's INVALID_OFFSET, so the non-animated path aligns item 0 as
     * scrollToPosition would, not at a fixed pixel offset.
     */
    fun smoothScrollToLastPosition(anim: Boolean) {
        if ((adapter?.itemCount ?: 0) > 0) {
            if (anim) {
                recyclerView.smoothScrollToPosition(0)
            } else {
                scrollToPositionWithOffset(0, Integer.MIN_VALUE)
            }
        }
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Only reacts to the start of a user drag while the keyboard is believed open. Flings
            // and programmatic scrolls leave the keyboard alone.
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING && wasOpened) {
                (context as? Activity)?.window?.decorView?.let { QMUIKeyboardHelper.hideKeyboard(it) }
            }
        }
    }

    /**
     * Written only by the layout listener and read by the scroll listener. It starts false, so the
     * first open is seen as a change.
     */
    private var wasOpened: Boolean = false
    private val rect = Rect()
    /**
     * Keyboard threshold of 100 dp in pixels; at density 3 this is 300 px.
     */
    private val visibleThreshold = QMUIDisplayHelper.dp2px(context, 100).toFloat().roundToInt()
    /**
     * The cast throws ClassCastException during construction if the context is not an Activity.
     */
    private val activityRoot: View = QMUIViewHelper.getActivityRoot(context as Activity)
    private val listViewLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (recyclerView == null) {
                return
            }
            activityRoot.getWindowVisibleDisplayFrame(rect)
            // Example: root height 2000 px and visible frame 1200 px give 800 px, which is above
            // 300 px, so the keyboard counts as open.
            val heightDiff = activityRoot.rootView.height - rect.height()
            val isOpen = heightDiff > visibleThreshold
            // Acts only on open/closed changes, so repeated layouts while the keyboard stays up do
            // not scroll again.
            if (isOpen == wasOpened) {
                return
            }
            wasOpened = isOpen
            if (isOpen) {
                //键盘弹出
                smoothScrollToLastPosition(false)
            }
        }
    }

    init {
        // Inflation must happen first, because every later line reaches child views through
        // synthetic properties of this layout.
        inflate(context, R.layout.layout_message_list, this)
        // Turning off change animations lets updated rows rebind in place without a cross-fade.
        recyclerView.itemAnimator = DefaultItemAnimator().apply {
            supportsChangeAnimations = false
        }
        layoutManager.reverseLayout = true
        recyclerView.layoutManager = layoutManager
        recyclerView.addOnScrollListener(scrollListener)
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(listViewLayoutListener)
    }

    override fun onDetachedFromWindow() {
        // Removing the listener before the parent detaches stops the observer from calling back
        // into this view and keeping it alive.
        recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(listViewLayoutListener)
        super.onDetachedFromWindow()
    }
}
