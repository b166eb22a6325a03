/*
 * Wraps the chat row inflated from R.layout.item_chat_send_unknown_msg and hands out typed
 * references to six of its child views and its ConstraintLayout root. A caller either calls
 * inflate, which builds the view tree and then passes it to bind, or calls bind directly on a tree
 * it already holds. bind looks up every child once, so callers then read the public fields with no
 * further lookups. If any child is missing, no instance is created.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenia.swingers.threefun.R;
import com.alnenia.swingers.threefun.view.chat.RoundFrameLayout;

public final class ItemChatSendUnknownMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnVipBeenSeen;

  @NonNull
  public final RoundFrameLayout messageLayout;

  @NonNull
  public final TextView tvChatTime;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvReadReceiptStatus;

  @NonNull
  public final TextView tvUserName;

  /**
   * The constructor is private, so bind is the only way to get an instance, and bind reaches it
   * only after every lookup has returned a view.
   */
  private ItemChatSendUnknownMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnVipBeenSeen, @NonNull RoundFrameLayout messageLayout,
      @NonNull TextView tvChatTime, @NonNull TextView tvMessage,
      @NonNull TextView tvReadReceiptStatus, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnVipBeenSeen = btnVipBeenSeen;
    this.messageLayout = messageLayout;
    this.tvChatTime = tvChatTime;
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
  public static ItemChatSendUnknownMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatSendUnknownMsgBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater take layout parameters from the parent
    // without attaching the root. Attaching is done separately below, so both cases end in the
    // same bind step.
    View root = inflater.inflate(R.layout.item_chat_send_unknown_msg, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatSendUnknownMsgBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each id is assigned before its lookup, so after a break, id still holds the view that was
    // not found. For example, if both tvChatTime and tvMessage are absent, only tvChatTime is
    // reported, because it is checked first.
    missingId: {
      id = R.id.btnVipBeenSeen;
      TextView btnVipBeenSeen = ViewBindings.findChildViewById(rootView, id);
      if (btnVipBeenSeen == null) {
        break missingId;
      }

      id = R.id.messageLayout;
      RoundFrameLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.tvChatTime;
      TextView tvChatTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChatTime == null) {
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

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type fails here
      // with a ClassCastException after all six lookups have succeeded.
      return new ItemChatSendUnknownMsgBinding((ConstraintLayout) rootView, btnVipBeenSeen,
          messageLayout, tvChatTime, tvMessage, tvReadReceiptStatus, tvUserName);
    }
    // This line is reached only through a break. The numeric id is turned into its resource name,
    // so the exception message names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
