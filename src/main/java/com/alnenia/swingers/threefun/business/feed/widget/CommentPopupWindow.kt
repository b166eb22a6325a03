/*
 * Shows a full-width comment input bar as a popup pinned to the bottom of the host window, with
 * the soft keyboard forced visible and resize adjustment on. When the trimmed text is not empty,
 * tapping send passes it to OnSendMessageListener and clears the field. showDialog calls onShow,
 * then after 200 ms reports a first offset between the caller's top coordinate and the bottom of
 * the visible display frame. Only after that does it set canNotify, so later layout changes of the
 * input view report their bottom-edge deltas through onOffsetHeight.
 */
package com.alnenia.swingers.threefun.business.feed.widget

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.PopupWindow

import androidx.core.view.ViewCompat

import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIKeyboardHelper
import com.qmuiteam.qmui.widget.popup.QMUIBasePopup
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.common.appexts.setOnFastClickListener

import timber.log.Timber

/**
 * 自定义评论输入 popupwindow
 */
class CommentPopupWindow(context: Context) : QMUIBasePopup<CommentPopupWindow>(context) {

    private val mInputView: View =
        LayoutInflater.from(context).inflate(R.layout.layout_feed_comment, null)

    private val mInputEditText: EditText = mInputView.findViewById<EditText>(R.id.etChatContent)

    private var mListener: OnSendMessageListener? = null

    private var mShowListener: OnShowListener? = null

    /**
     * Cleared at the start of each showDialog and set only by the delayed first-offset task, so
     * layout passes during opening produce no deltas before the baseline offset is sent.
     */
    private var canNotify = false

    /**
     * Reused by every delayed offset calculation instead of allocating a new Rect.
     */
    private val rect = Rect()

    init {
        mWindow.contentView = mInputView

        val bottomLayout =
            mInputView.findViewById<ViewGroup>(R.id.layout_comment_bottom)
        val bottomLayoutBackground = bottomLayout.background
        if (bottomLayoutBackground is GradientDrawable) {
            // Mutating first stops the corner radius change from reaching other views that share
            // this drawable's constant state.
            val drawable = bottomLayoutBackground.mutate() as GradientDrawable
            drawable.cornerRadius = QMUIDisplayHelper.dp2px(context, 5).toFloat()
        }
        // -1 is MATCH_PARENT here; showDialog replaces it with WRAP_CONTENT before showing.
        mWindow.height = -1
        mWindow.inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
        mWindow.softInputMode =
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        mInputView.addOnLayoutChangeListener { _, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            if (canNotify) {
                // Example: if the keyboard resize moves the bottom edge from 1800 to 1100, the
                // listener receives -700.
                val offset: Int = bottom - oldBottom
                mShowListener?.onOffsetHeight(offset)
            }
        }

        val sendBtn = mInputView.findViewById<View>(R.id.btnSend)
        sendBtn.setOnFastClickListener {
            val input = mInputEditText.text.toString().trim()
            // Whitespace-only input is trimmed to empty, so nothing is sent and the field keeps
            // its text.
            if (input.isNotEmpty()) {
                mListener?.sendMessage(input)
                mInputEditText.setText("")
            }
        }
    }


    fun setOnSendMessageListener(listener: OnSendMessageListener) {
        mListener = listener
    }

    fun setOnShowListener(listener: OnShowListener) {
        mShowListener = listener
    }

    fun setCommentHint(hint: String) {
        mInputEditText.hint = hint
    }

    interface OnSendMessageListener {
        fun sendMessage(message: String)
    }


    interface OnShowListener {
        fun onOffsetHeight(height: Int)
        fun onShow(dialog: CommentPopupWindow)
    }



    fun showDialog(anchorView: View, top: Int) {
        canNotify = false
        // If the anchor is not attached, the method returns without showing, and canNotify stays
        // false.
        if (!ViewCompat.isAttachedToWindow(anchorView)) {
            return
        }
        // the input bar spans the window width
        mWindow.width = ViewGroup.LayoutParams.MATCH_PARENT
        mWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            mWindow.isAttachedInDecor = false
        }
        try {
            mWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        QMUIKeyboardHelper.showKeyboard(mInputEditText, 0)
        // Dismisses the popup when the anchor leaves its window, so the popup does not outlive the
        // screen it belongs to.
        anchorView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {

            }

            override fun onViewDetachedFromWindow(v: View) {
                if (mWindow.isShowing) {
                    this@CommentPopupWindow.dismiss()
                }
            }
        })
        mShowListener?.onShow(this)
        mInputView.postDelayed({
            if (!ViewCompat.isAttachedToWindow(mInputView)) {
                return@postDelayed
            }
            // 输入框出现后，计算锚点与可见区域底部的差值
            mInputView.getWindowVisibleDisplayFrame(rect)
            val bottom = rect.bottom
            // Example: top 1500, 10 dp = 30 px at density 3, visible bottom 1200 gives an offset
            // of 330, the distance the anchor plus margin sits below the area left above the
            // keyboard.
            val offset = top + QMUIDisplayHelper.dp2px(mContext, 10) - bottom
            Timber.d(offset.toString())
            mShowListener?.onOffsetHeight(offset)
            // From here on, the layout listener reports incremental bottom changes relative to
            // this baseline.
            canNotify = true
        }, 200)


    }


}
