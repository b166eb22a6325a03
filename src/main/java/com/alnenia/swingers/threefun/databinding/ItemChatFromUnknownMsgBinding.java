/*
 * Holds typed references to the views of item_chat_from_unknown_msg, a chat row with an avatar, a
 * name, a time and message text. inflate creates the layout and, when asked, adds it to a parent.
 * bind then finds the five child views by id and passes them to the private constructor. Any view
 * handed to bind must have a ConstraintLayout root with all five ids beneath it.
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

public final class ItemChatFromUnknownMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundFrameLayout messageLayout;

  @NonNull
  public final SimpleDraweeView sdvAvatar;

  @NonNull
  public final TextView tvChatTime;

  @NonNull
  public final TextView tvMessage;

  /**
   * Unlike the reply and request rows, this row has a tvUserName field and no tvHideTime.
   */
  @NonNull
  public final TextView tvUserName;

  /**
   * Reachable only from bind, once every lookup has succeeded.
   */
  private ItemChatFromUnknownMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundFrameLayout messageLayout, @NonNull SimpleDraweeView sdvAvatar,
      @NonNull TextView tvChatTime, @NonNull TextView tvMessage, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.messageLayout = messageLayout;
    this.sdvAvatar = sdvAvatar;
    this.tvChatTime = tvChatTime;
    this.tvMessage = tvMessage;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatFromUnknownMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatFromUnknownMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the returned view is the item root and not the
    // parent.
    View root = inflater.inflate(R.layout.item_chat_from_unknown_msg, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatFromUnknownMsgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in field order; the first null breaks out with id still set to the id that was
    // not found.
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

      // Reached only with all five views present; rootView must be a ConstraintLayout or the cast
      // throws.
      return new ItemChatFromUnknownMsgBinding((ConstraintLayout) rootView, messageLayout,
          sdvAvatar, tvChatTime, tvMessage, tvUserName);
    }
    // The id is turned into its resource name so that the exception message identifies the view,
    // for example by a name ending in id/tvUserName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
