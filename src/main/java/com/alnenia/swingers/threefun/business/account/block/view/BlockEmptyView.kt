/*
 * A full-size white vertical panel that stands in for a list's content and switches between a
 * loading state, an empty state with an icon and message, and an empty state with a message and an
 * action button. It starts in the loading state. Callers then move it to an empty state through
 * one of the setEmptyMessage overloads. The resource-id overloads resolve their strings and
 * delegate to the text overload, and the four-argument overload then forces its own icon on.
 * isLoading reports whether the loading indicator is still the one showing.
 */
package com.alnenia.swingers.threefun.business.account.block.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import com.quavimex.base.ext.fadeIn
import com.quavimex.base.ext.gone
import com.quavimex.base.ext.visible
import com.alnenia.swingers.threefun.R
import kotlinx.android.synthetic.main.layout_block_empty_view.view.*

class BlockEmptyView @JvmOverloads constructor(context: Context,attr: AttributeSet? = null,defStyleAttr: Int = 0) : LinearLayout(context,attr,defStyleAttr) {

    init{
        orientation = LinearLayout.VERTICAL
        setBackgroundResource(R.color.white)
        gravity = (Gravity.CENTER)
        // Because inflate is given this view as root, it attaches the layout and returns the root,
        // so these MATCH_PARENT params land on the panel itself rather than on the inflated child.
        val layoutParams = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT)
        inflate(context, R.layout.layout_block_empty_view,this).apply {
            this.layoutParams = layoutParams
        }
        // Every new instance is in the loading state until some setEmptyMessage call replaces it.
        showLoading()
    }

    fun showLoading() {
        this.visible()
        ivIcon.gone()
        loadding?.visible()
        tvMessage?.gone()
        btnAction?.gone()
    }

    /**
     * 显示没有数据时的页面(有空的图标 无按钮操作)
     * @param imgResId 空图标
     * @param message 显示的消息
     */
    fun setEmptyMessage(imgResId: Int, message: CharSequence) {
        this.visible()
        loadding?.gone()

        ivIcon.fadeIn()
        ivIcon.setImageResource(imgResId)
        tvMessage?.apply {
            // The 500 ms fade-in runs only when the message was gone; if it is already visible,
            // repeated calls just swap the text without flashing.
            if (this.visibility == View.GONE) {
                this.alpha = 0f
                this.visible()
                ViewCompat.animate(this).setDuration(500).alpha(1f).start()
            }
            text = message
        }
    }

    /**
     * 显示没有数据时的页面(有按钮操作 不显示图标)
     * @param message 显示的消息
     * @param actionMessage 显示的按钮
     * @param fuc 回调
     */
    fun setEmptyMessage(message: CharSequence, actionMessage: String, fuc: ()->Unit) {
        this.visible()
        ivIcon.gone()
        loadding?.gone()

        tvMessage?.apply {
            if (this.visibility == View.GONE) {
                this.alpha = 0f
                this.visible()
                ViewCompat.animate(this).setDuration(500).alpha(1f).start()
            }

            val message1 = message
            //网络错误处理
            if (message1.toString() == resources.getString(R.string.network_error2).replace("{{", "").replace("}}", "")) {
                this@BlockEmptyView.tvMessage.setMovementMethodDefault()
                this@BlockEmptyView.ivIcon.setImageResource(R.drawable.icon_net_error)
                this@BlockEmptyView.ivIcon.visible()
            }

            text = message
        }
        btnAction?.apply {
            // An empty actionMessage hides the button; any earlier click listener stays attached
            // but cannot be reached.
            when (actionMessage.isEmpty()) {
                true -> this.gone()
                false -> {
                    if (this.visibility == View.GONE) {
                        this.alpha = 0f
                        this.visible()
                        ViewCompat.animate(this).setDuration(500).alpha(1f).start()
                    }

                    this.text = actionMessage
                    // Each call replaces the listener, so only the latest fuc runs on a tap.
                    setOnClickListener {
                        fuc()
                    }
                }
            }
        }
    }

    /**
     * 显示没有数据时的页面(有按钮操作 不显示图标)
     * @param messageId 显示的消息的ID
     * @param actionMessageId 显示的按钮的ID
     * @param fuc 回调
     */
    fun setEmptyMessage(messageId: Int, actionMessageId: Int, fuc: ()->Unit) {
        // An actionMessageId of 0 becomes "", which hides the button; for example,
        // setEmptyMessage(msgId, 0) {} shows only the message.
        setEmptyMessage(resources.getString(messageId), if (actionMessageId == 0) "" else resources.getString(actionMessageId), fuc)
    }

    /**
     * 显示没有数据时的页面(有按钮操作 显示指定图标)
     * @param imageRes 指定的图片显示
     * @param messageId 显示的消息的ID
     * @param actionMessageId 显示的按钮的ID
     * @param fuc 回调
     */
    fun setEmptyMessage(imageRes: Int, messageId: Int, actionMessageId: Int, fuc: ()->Unit) {
        // The delegate hides the icon first, so setting and showing it afterwards is what makes
        // imageRes appear; it also overrides the network-error icon.
        setEmptyMessage(resources.getString(messageId), if (actionMessageId == 0) "" else resources.getString(actionMessageId), fuc)
        ivIcon.setImageResource(imageRes)
        ivIcon.visible()
    }

    /**
     * 是否正在加载
     */
    fun isLoading(): Boolean {
        // This is true only between showLoading and the next setEmptyMessage, since every overload
        // hides the indicator.
        return loadding.visibility == View.VISIBLE
    }
}
