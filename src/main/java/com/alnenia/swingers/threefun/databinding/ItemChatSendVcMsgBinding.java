/*
 * Binds the chat row from R.layout.item_chat_send_vc_msg and exposes ten typed child views, among
 * them the send-status frame with its progress bar and failure icon, plus the ConstraintLayout
 * root. inflate builds the tree and always finishes in bind. bind can also be called alone on a
 * tree that was inflated earlier. Every field is filled in one pass of lookups in a fixed order,
 * and the first missing view stops the pass with an exception naming it.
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

public final class ItemChatSendVcMsgBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, cast to ConstraintLayout. getRoot returns it
   * so a caller can attach or measure the whole row.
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

  /**
   * The constructor is private, so an instance exists only after bind has found all ten children.
   */
  private ItemChatSendVcMsgBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemChatSendVcMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload gives the root no parent layout parameters and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatSendVcMsgBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is requested, so the inflater only uses the parent for
    // layout parameters. The addView below does the actual attach.
    View root = inflater.inflate(R.layout.item_chat_send_vc_msg, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here, before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatSendVcMsgBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order the fields are declared. id is updated before each one, so a break
    // leaves it pointing at the first view not found. For example, if ivSendFail and progressBar
    // are both absent, the message names ivSendFail.
    missingId: {
      id = R.id.btnVipBeenSeen;
      // The lookup searches the views below rootView, so a view carrying this id only on the root
      // itself is not matched.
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

      // The ConstraintLayout cast is the last check. A layout whose root is of another type passes
      // every lookup and then fails here with a ClassCastException.
      return new ItemChatSendVcMsgBinding((ConstraintLayout) rootView, btnVipBeenSeen, ivSendFail,
          layoutSendStatus, messageLayout, progressBar, tvChatTime, tvHideTime, tvMessage,
          tvReadReceiptStatus, tvUserName);
    }
    // Control arrives here only through a break. The id is converted to its resource name so the
    // NullPointerException says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
