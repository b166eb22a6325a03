/*
 * Draws an incoming request message as its text with Yes and No buttons and the sender's avatar.
 * convert sets the optional time header, then wires both buttons so each forwards the bound
 * message to clickYesOrNo with its own answer. Subclasses supply that handler and the per-position
 * time label.
 */
package com.alnenia.swingers.threefun.view.chat.adapter

import android.view.View

import androidx.core.content.ContextCompat

import com.facebook.drawee.view.SimpleDraweeView
import com.quavimex.base.ext.setImageEx
import com.quavimex.base.ui.adapter.base.ItemViewDelegate
import com.quavimex.base.ui.adapter.base.ViewHolder
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.common.appexts.getGenderDefResId
import com.alnenia.swingers.threefun.common.appexts.setOnFastClickListener
import com.alnenia.swingers.threefun.manager.im.storge.model.Message

abstract class MsgRequestComingItemDelegate : ItemViewDelegate<Message> {
  /**
   * Receives true from the Yes button and false from the No button, together with the message
   * bound to that row.
   */
  abstract fun clickYesOrNo(
      yes: Boolean,
      message: Message
  )

  override fun getItemViewLayoutId(): Int {
    return R.layout.item_chat_from_request_msg
  }

  override fun convert(holder: ViewHolder, t: Message, position: Int) {
    val time = getTimeString(position)
    // A null time hides the header, and a non-null one is shown as given.
    if (time != null) {
      holder.setVisible(R.id.tvChatTime, true)
      holder.setText(R.id.tvChatTime, time)
      if (time == null) holder.setVisible(R.id.tvChatTime, false)
    } else {
      holder.setVisible(R.id.tvChatTime, false)
    }
    holder.setText(R.id.tvMessage, t.message)
    holder.getView<QMUIRoundButton>(
        R.id.btnRequestYes
    ).apply {
      // Listeners are replaced on every bind, so a recycled row reports the message it now shows.
      this.setOnFastClickListener {
        clickYesOrNo(true, t)
      }
      // Makes the button dim while pressed.
      this.setChangeAlphaWhenPress(true)
    }

    holder.getView<QMUIRoundButton>(
        R.id.btnRequestNo
    ).apply {
      this.setOnFastClickListener {
        clickYesOrNo(false, t)
      }
      this.setChangeAlphaWhenPress(true)
    }

    holder.getView<SimpleDraweeView>(
        R.id.sdvAvatar,
    ).setImageEx(
        t.sender?.icon,
        ContextCompat.getDrawable(
            holder.getView<View>(
                R.id.sdvAvatar,
            ).context, (t.sender?.gender ?: 0).getGenderDefResId()
        )
    )
  }

  abstract fun getTimeString(position: Int): String?
}
