/*
 * Binds the chat row from R.layout.item_chat_send_voice_msg and gives typed access to ten child
 * views, including the VoiceMsgView player and the send-status frame, plus the ConstraintLayout
 * root. Both inflate overloads build the tree and then call bind. A caller holding an existing
 * tree can call bind alone. bind resolves all children once, in a fixed order. If any child is
 * absent, it throws instead of returning a partly filled binding, so every public field is
 * non-null once an instance exists.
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
import com.alnenia.swingers.threefun.business.chat.widget.VoiceMsgView;
import com.alnenia.swingers.threefun.view.chat.RoundFrameLayout;

public final class ItemChatSendVoiceMsgBinding implements ViewBinding {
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
  public final TextView tvReadReceiptStatus;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final VoiceMsgView voiceMsgView;

  /**
   * The constructor is private, so the only route to an instance is bind, and bind calls it only
   * after all ten lookups have succeeded.
   */
  private ItemChatSendVoiceMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnVipBeenSeen, @NonNull ImageView ivSendFail,
      @NonNull FrameLayout layoutSendStatus, @NonNull RoundFrameLayout messageLayout,
      @NonNull ProgressBar progressBar, @NonNull TextView tvChatTime, @NonNull TextView tvHideTime,
      @NonNull TextView tvReadReceiptStatus, @NonNull TextView tvUserName,
      @NonNull VoiceMsgView voiceMsgView) {
    this.rootView = rootView;
    this.btnVipBeenSeen = btnVipBeenSeen;
    this.ivSendFail = ivSendFail;
    this.layoutSendStatus = layoutSendStatus;
    this.messageLayout = messageLayout;
    this.progressBar = progressBar;
    this.tvChatTime = tvChatTime;
    this.tvHideTime = tvHideTime;
    this.tvReadReceiptStatus = tvReadReceiptStatus;
    this.tvUserName = tvUserName;
    this.voiceMsgView = voiceMsgView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This returns the same root view that bind received, so getRoot is the view to add to a list
    // or container.
    return rootView;
  }

  @NonNull
  public static ItemChatSendVoiceMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root gets no container layout parameters and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatSendVoiceMsgBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, even when the caller asks for it. The parent here only
    // supplies layout parameters, and addView below performs the attach.
    View root = inflater.inflate(R.layout.item_chat_send_voice_msg, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatSendVoiceMsgBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so the value it holds at a break is the first view that
    // was not found. For example, if tvHideTime and voiceMsgView are both absent, tvHideTime is
    // reported, because it comes earlier.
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

      id = R.id.voiceMsgView;
      // VoiceMsgView is checked last, so a layout missing only this view still runs all nine
      // earlier lookups before failing.
      VoiceMsgView voiceMsgView = ViewBindings.findChildViewById(rootView, id);
      if (voiceMsgView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child is found. A different root
      // type throws a ClassCastException here, not the missing-view exception.
      return new ItemChatSendVoiceMsgBinding((ConstraintLayout) rootView, btnVipBeenSeen, ivSendFail,
          layoutSendStatus, messageLayout, progressBar, tvChatTime, tvHideTime, tvReadReceiptStatus,
          tvUserName, voiceMsgView);
    }
    // This line runs only after a break. It maps the numeric id to its resource name so the
    // exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
