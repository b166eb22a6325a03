/*
 * Turns the layout resource for a chat row into a binding that holds the ConstraintLayout root
 * plus ten required child views. The two inflate overloads differ only in parent handling, and
 * both hand the new tree to bind, which looks up each id, stops on the first one missing and
 * otherwise builds the instance. The fields are final and set once, so a binding stays tied to the
 * one tree it was made from.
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

import com.alnenia.swingers.threefun.R;
import com.alnenia.swingers.threefun.view.chat.RoundFrameLayout;

public final class ItemChatSendMsgBinding implements ViewBinding {
  /**
   * Returned as is by getRoot; it is the same object bind received, cast to ConstraintLayout.
   */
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
  public final TextView tvChatTime;

  @NonNull
  public final TextView tvHideTime;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvReadReceiptStatus;

  @NonNull
  public final TextView tvUserName;

  private ItemChatSendMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnVipBeenSeen, @NonNull ImageView ivSendFail,
      @NonNull FrameLayout layoutSendStatus, @NonNull RoundFrameLayout messageLayout,
      @NonNull ProgressBar progressBar, @NonNull TextView tvChatTime, @NonNull TextView tvHideTime,
      @NonNull TextView tvMessage, @NonNull TextView tvReadReceiptStatus,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnVipBeenSeen = btnVipBeenSeen;
    this.ivSendFail = ivSendFail;
    this.layoutSendStatus = layoutSendStatus;
    this.messageLayout = messageLayout;
    this.progressBar = progressBar;
    this.tvChatTime = tvChatTime;
    this.tvHideTime = tvHideTime;
    this.tvMessage = tvMessage;
    this.tvReadReceiptStatus = tvReadReceiptStatus;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatSendMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has no layout params to build, so the layout_ attributes on
    // the root element are dropped; the three-argument form with a parent keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatSendMsgBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still turn the root's
    // layout_ attributes into params of the parent's type, while adding is left to the step below.
    View root = inflater.inflate(R.layout.item_chat_send_msg, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent then throws NullPointerException
      // here, before bind is reached.
      parent.addView(root);
    }
    // The fresh tree goes through the same id checks as any other view, so a layout lacking one of
    // the ten ids fails at this call.
    return bind(root);
  }

  @NonNull
  public static ItemChatSendMsgBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error below names the missing one.
    int id;
    // break leaves this block and skips the return inside it, so the two statements after the
    // block run only when some lookup returned null.
    missingId: {
      id = R.id.btnVipBeenSeen;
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

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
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

      // Reached only when all ten lookups succeeded; rootView must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new ItemChatSendMsgBinding((ConstraintLayout) rootView, btnVipBeenSeen, ivSendFail,
          layoutSendStatus, messageLayout, progressBar, tvChatTime, tvHideTime, tvMessage,
          tvReadReceiptStatus, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so inflate never yields a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
