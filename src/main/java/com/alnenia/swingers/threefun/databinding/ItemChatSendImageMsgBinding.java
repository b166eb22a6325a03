/*
 * Inflates a chat-row layout resource and collects twelve of its descendant views, each under a
 * fixed id and type, into public final fields beside its ConstraintLayout root. Both inflate
 * overloads end in bind, the only caller of the private constructor, so an instance exists only
 * once every field has been found non-null. bind checks the ids one at a time in a set order and
 * stops at the first absent one, throwing with that id's resource name. No other state is held;
 * the fields just point into the view tree.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavimex.base.ui.drawee.ProgressSimpleDraweeView;
import com.alnenia.swingers.threefun.R;
import com.alnenia.swingers.threefun.view.chat.RoundFrameLayout;

public final class ItemChatSendImageMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnVipBeenSeen;

  @NonNull
  public final ImageView ivSendFail;

  @NonNull
  public final FrameLayout layoutSendStatus;

  @NonNull
  public final RoundFrameLayout messageLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressSimpleDraweeView sdvImage;

  @NonNull
  public final TextView tvChatTime;

  @NonNull
  public final TextView tvHideTime;

  @NonNull
  public final TextView tvImageStateText;

  @NonNull
  public final TextView tvImageTimerText;

  @NonNull
  public final TextView tvReadReceiptStatus;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so instances come only from bind after its null checks; the argument order must match
   * that call, since seven parameters share the TextView type and a swap would still compile and
   * bind the wrong views.
   */
  private ItemChatSendImageMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnVipBeenSeen, @NonNull ImageView ivSendFail,
      @NonNull FrameLayout layoutSendStatus, @NonNull RoundFrameLayout messageLayout,
      @NonNull ProgressBar progressBar, @NonNull ProgressSimpleDraweeView sdvImage,
      @NonNull TextView tvChatTime, @NonNull TextView tvHideTime,
      @NonNull TextView tvImageStateText, @NonNull TextView tvImageTimerText,
      @NonNull TextView tvReadReceiptStatus, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnVipBeenSeen = btnVipBeenSeen;
    this.ivSendFail = ivSendFail;
    this.layoutSendStatus = layoutSendStatus;
    this.messageLayout = messageLayout;
    this.progressBar = progressBar;
    this.sdvImage = sdvImage;
    this.tvChatTime = tvChatTime;
    this.tvHideTime = tvHideTime;
    this.tvImageStateText = tvImageStateText;
    this.tvImageTimerText = tvImageTimerText;
    this.tvReadReceiptStatus = tvReadReceiptStatus;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatSendImageMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatSendImageMsgBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_send_image_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, such as a reused row;
   * ViewBindings.findChildViewById returns null at once when rootView is not a ViewGroup and
   * otherwise searches the subtrees of its children, so rootView itself never matches an id.
   */
  @NonNull
  public static ItemChatSendImageMsgBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error below names the missing one.
    int id;
    missingId: {
      id = R.id.btnVipBeenSeen;
      // The generic result is cast to TextView at this assignment, so a view that carries this id
      // but has another class throws ClassCastException here instead of reaching the null branch.
      TextView btnVipBeenSeen = ViewBindings.findChildViewById(rootView, id);
      if (btnVipBeenSeen == null) {
        break missingId;
      }

      id = R.id.ivSendFail;
      ImageView ivSendFail = ViewBindings.findChildViewById(rootView, id);
      if (ivSendFail == null) {
        break missingId;
      }

      id = R.id.layoutSendStatus;
      FrameLayout layoutSendStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutSendStatus == null) {
        break missingId;
      }

      id = R.id.messageLayout;
      RoundFrameLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sdvImage;
      ProgressSimpleDraweeView sdvImage = ViewBindings.findChildViewById(rootView, id);
      if (sdvImage == null) {
        break missingId;
      }

      id = R.id.tvChatTime;
      TextView tvChatTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChatTime == null) {
        break missingId;
      }

      id = R.id.tvHideTime;
      TextView tvHideTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHideTime == null) {
        break missingId;
      }

      id = R.id.tvImageStateText;
      TextView tvImageStateText = ViewBindings.findChildViewById(rootView, id);
      if (tvImageStateText == null) {
        break missingId;
      }

      id = R.id.tvImageTimerText;
      TextView tvImageTimerText = ViewBindings.findChildViewById(rootView, id);
      if (tvImageTimerText == null) {
        break missingId;
      }

      id = R.id.tvReadReceiptStatus;
      TextView tvReadReceiptStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvReadReceiptStatus == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast needs rootView to be a
      // ConstraintLayout, otherwise ClassCastException is thrown here.
      return new ItemChatSendImageMsgBinding((ConstraintLayout) rootView, btnVipBeenSeen,
          ivSendFail, layoutSendStatus, messageLayout, progressBar, sdvImage, tvChatTime, tvHideTime,
          tvImageStateText, tvImageTimerText, tvReadReceiptStatus, tvUserName);
    }
    // Reached only through a break. For example, if the layout lacked tvChatTime, the six lookups
    // before it pass, id holds R.id.tvChatTime, and getResourceName yields the package-qualified
    // name ending in id/tvChatTime.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so inflate and bind declare nothing, and a layout that drifts from
    // this class fails as soon as a row is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
