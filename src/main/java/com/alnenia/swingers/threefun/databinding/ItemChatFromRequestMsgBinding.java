/*
 * Holds typed references to the views of item_chat_from_request_msg, a chat row with two round
 * buttons beside the message. The inflate overloads inflate that layout, attach it to a parent on
 * request, and pass the root to bind. bind finds the seven child views by id and gives them to the
 * private constructor. bind can also be called on a view inflated elsewhere, as long as that view
 * carries every id.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.alnenia.swingers.threefun.R;
import com.alnenia.swingers.threefun.view.chat.RoundFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChatFromRequestMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two button fields are looked up first in bind, so a layout that lacks both is reported as
   * missing btnRequestNo.
   */
  @NonNull
  public final QMUIRoundButton btnRequestNo;

  @NonNull
  public final QMUIRoundButton btnRequestYes;

  @NonNull
  public final RoundFrameLayout messageLayout;

  @NonNull
  public final SimpleDraweeView sdvAvatar;

  @NonNull
  public final TextView tvChatTime;

  @NonNull
  public final TextView tvHideTime;

  @NonNull
  public final TextView tvMessage;

  /**
   * Only bind calls this, after every lookup returned non-null, so no argument here is null.
   */
  private ItemChatFromRequestMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRoundButton btnRequestNo, @NonNull QMUIRoundButton btnRequestYes,
      @NonNull RoundFrameLayout messageLayout, @NonNull SimpleDraweeView sdvAvatar,
      @NonNull TextView tvChatTime, @NonNull TextView tvHideTime, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnRequestNo = btnRequestNo;
    this.btnRequestYes = btnRequestYes;
    this.messageLayout = messageLayout;
    this.sdvAvatar = sdvAvatar;
    this.tvChatTime = tvChatTime;
    this.tvHideTime = tvHideTime;
    this.tvMessage = tvMessage;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind, not a new inflation.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatFromRequestMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, which leaves the caller to attach the root and give it layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatFromRequestMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes inflate return the item root rather than parent, so bind searches
    // the right tree; attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_chat_from_request_msg, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call fails with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatFromRequestMsgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // On any failed lookup the break leaves this block with id naming the view that was not found.
    missingId: {
      id = R.id.btnRequestNo;
      QMUIRoundButton btnRequestNo = (QMUIRoundButton) ViewBindings.findChildViewById(rootView, id);
      if (btnRequestNo == null) {
        break missingId;
      }

      id = R.id.btnRequestYes;
      QMUIRoundButton btnRequestYes = (QMUIRoundButton) ViewBindings.findChildViewById(rootView, id);
      if (btnRequestYes == null) {
        break missingId;
      }

      id = R.id.messageLayout;
      RoundFrameLayout messageLayout = (RoundFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.sdvAvatar;
      SimpleDraweeView sdvAvatar = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (sdvAvatar == null) {
        break missingId;
      }

      id = R.id.tvChatTime;
      TextView tvChatTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChatTime == null) {
        break missingId;
      }

      id = R.id.tvHideTime;
      TextView tvHideTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHideTime == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // All seven views were found; casting rootView throws ClassCastException if the layout root
      // is not a ConstraintLayout.
      return new ItemChatFromRequestMsgBinding((ConstraintLayout) rootView, btnRequestNo,
          btnRequestYes, messageLayout, sdvAvatar, tvChatTime, tvHideTime, tvMessage);
    }
    // Builds the message from the resource name of the first missing id; if only btnRequestYes is
    // absent, the name ends in id/btnRequestYes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
