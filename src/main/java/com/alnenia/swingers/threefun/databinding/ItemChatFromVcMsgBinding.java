/*
 * Holds typed references to the views of item_chat_from_vc_msg: a message bubble layout, an avatar
 * and four text views. One inflate overload inflates that layout, attaches it to a parent if
 * asked, and forwards the root to bind. bind locates the six child views by id and builds the
 * binding through the private constructor. Views are looked up once, so the fields reflect the
 * tree as it was when bind ran.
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
import com.alnenia.swingers.threefun.R;
import com.alnenia.swingers.threefun.view.chat.RoundFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChatFromVcMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundFrameLayout messageLayout;

  @NonNull
  public final SimpleDraweeView sdvAvatar;

  @NonNull
  public final TextView tvChatTime;

  /**
   * This row carries both tvHideTime and tvUserName, which the reply, request and unknown rows do
   * not.
   */
  @NonNull
  public final TextView tvHideTime;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private ItemChatFromVcMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundFrameLayout messageLayout, @NonNull SimpleDraweeView sdvAvatar,
      @NonNull TextView tvChatTime, @NonNull TextView tvHideTime, @NonNull TextView tvMessage,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.messageLayout = messageLayout;
    this.sdvAvatar = sdvAvatar;
    this.tvChatTime = tvChatTime;
    this.tvHideTime = tvHideTime;
    this.tvMessage = tvMessage;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatFromVcMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached and without layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatFromVcMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the item root as inflate's return value; attaching, if wanted, happens
    // on the next lines.
    View root = inflater.inflate(R.layout.item_chat_from_vc_msg, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatFromVcMsgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first view that is
    // missing.
    missingId: {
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

      id = R.id.tvUserName;
      TextView tvUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // All six lookups succeeded; the root cast fails with ClassCastException if the layout root
      // is not a ConstraintLayout.
      return new ItemChatFromVcMsgBinding((ConstraintLayout) rootView, messageLayout, sdvAvatar,
          tvChatTime, tvHideTime, tvMessage, tvUserName);
    }
    // If tvHideTime is absent, the lookup chain stops there and the message ends with
    // id/tvHideTime, even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
