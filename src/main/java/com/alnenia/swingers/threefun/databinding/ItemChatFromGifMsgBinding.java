/*
 * Wraps the item_chat_from_gif_msg layout in an object with one final field per required child
 * view. inflate creates the view tree and delegates to bind, which resolves the six children in a
 * fixed order and throws as soon as one is missing. Callers then use messageLayout, the avatar,
 * the GIF view and the three text views directly, and reach the root through getRoot.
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
import com.quavimex.base.ui.drawee.ProgressSimpleDraweeView;
import com.alnenia.swingers.threefun.R;
import com.alnenia.swingers.threefun.view.chat.RoundFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChatFromGifMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundFrameLayout messageLayout;

  @NonNull
  public final SimpleDraweeView sdvAvatar;

  @NonNull
  public final ProgressSimpleDraweeView sdvGif;

  @NonNull
  public final TextView tvChatTime;

  @NonNull
  public final TextView tvHideTime;

  @NonNull
  public final TextView tvUserName;

  private ItemChatFromGifMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundFrameLayout messageLayout, @NonNull SimpleDraweeView sdvAvatar,
      @NonNull ProgressSimpleDraweeView sdvGif, @NonNull TextView tvChatTime,
      @NonNull TextView tvHideTime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.messageLayout = messageLayout;
    this.sdvAvatar = sdvAvatar;
    this.sdvGif = sdvGif;
    this.tvChatTime = tvChatTime;
    this.tvHideTime = tvHideTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatFromGifMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so any layout_ attributes on the layout's root are ignored; the inflater
    // has nothing to build layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatFromGifMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is held false so the returned view is always the layout's root, which bind
    // needs. Attaching is done by hand below, and in that case the parent must be non-null.
    View root = inflater.inflate(R.layout.item_chat_from_gif_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatFromGifMsgBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that the id of the first failed lookup survives the break.
    int id;
    missingId: {
      id = R.id.messageLayout;
      RoundFrameLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.sdvAvatar;
      SimpleDraweeView sdvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sdvAvatar == null) {
        break missingId;
      }

      // The lookup is generic and takes its type from the assignment, so a view of another class
      // under this id fails with ClassCastException here, not with the missing-view error.
      id = R.id.sdvGif;
      ProgressSimpleDraweeView sdvGif = ViewBindings.findChildViewById(rootView, id);
      if (sdvGif == null) {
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

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Only reached when all six lookups succeeded; the cast assumes the layout root is a
      // ConstraintLayout.
      return new ItemChatFromGifMsgBinding((ConstraintLayout) rootView, messageLayout, sdvAvatar,
          sdvGif, tvChatTime, tvHideTime, tvUserName);
    }
    // A layout lacking tvHideTime stops at that step, and the message ends with ":id/tvHideTime";
    // tvUserName, which comes after it, is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
