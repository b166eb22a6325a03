/*
 * Holds typed references to the views of the item_chat_from_reply_msg layout, a chat row with a
 * reply section. Either inflate overload inflates that layout, adds it to a parent if asked, and
 * passes the root to bind. bind finds the eight child views by id in a fixed order and hands them
 * to the private constructor. Callers can also call bind on a view they inflated themselves. The
 * binding only stores references, so its fields are the views that were in the tree when bind ran.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.alnenia.swingers.threefun.R;
import com.alnenia.swingers.threefun.view.chat.RoundFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChatFromReplyMsgBinding implements ViewBinding {
  /**
   * Private root of the layout, returned by getRoot; bind stores here the view it was given, after
   * casting it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from the view with id messageLayout; like every field here it is final and non-null once
   * the constructor returns.
   */
  @NonNull
  public final RoundFrameLayout messageLayout;

  @NonNull
  public final LinearLayout messageReplyBodyContainer;

  @NonNull
  public final FrameLayout messageReplyContentContainer;

  @NonNull
  public final SimpleDraweeView sdvAvatar;

  @NonNull
  public final TextView tvChatTime;

  @NonNull
  public final TextView tvHideTime;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvReplyTitle;

  /**
   * Private, so instances come only from bind, which reaches this call only after all eight
   * lookups found a view.
   */
  private ItemChatFromReplyMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundFrameLayout messageLayout,
      @NonNull LinearLayout messageReplyBodyContainer,
      @NonNull FrameLayout messageReplyContentContainer, @NonNull SimpleDraweeView sdvAvatar,
      @NonNull TextView tvChatTime, @NonNull TextView tvHideTime, @NonNull TextView tvMessage,
      @NonNull TextView tvReplyTitle) {
    this.rootView = rootView;
    this.messageLayout = messageLayout;
    this.messageReplyBodyContainer = messageReplyBodyContainer;
    this.messageReplyContentContainer = messageReplyContentContainer;
    this.sdvAvatar = sdvAvatar;
    this.tvChatTime = tvChatTime;
    this.tvHideTime = tvHideTime;
    this.tvMessage = tvMessage;
    this.tvReplyTitle = tvReplyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): with no parent, the root's layout parameters
   * from the XML are not applied against any container.
   */
  @NonNull
  public static ItemChatFromReplyMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatFromReplyMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so that inflate returns the layout root rather than the
    // parent, which is the view bind needs; a non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.item_chat_from_reply_msg, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, so a caller asking to attach must pass a non-null
      // parent or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatFromReplyMsgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The labeled block lets each failed lookup jump past the return to the error code below, with
    // id still holding the id that failed.
    missingId: {
      id = R.id.messageLayout;
      // A null result means no view with this id was found under rootView; a view of another type
      // makes the cast throw ClassCastException instead.
      RoundFrameLayout messageLayout = (RoundFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.messageReplyBodyContainer;
      LinearLayout messageReplyBodyContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (messageReplyBodyContainer == null) {
        break missingId;
      }

      id = R.id.messageReplyContentContainer;
      FrameLayout messageReplyContentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (messageReplyContentContainer == null) {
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

      id = R.id.tvReplyTitle;
      TextView tvReplyTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReplyTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups found their view; the cast requires the bound root to
      // be a ConstraintLayout.
      return new ItemChatFromReplyMsgBinding((ConstraintLayout) rootView, messageLayout,
          messageReplyBodyContainer, messageReplyContentContainer, sdvAvatar, tvChatTime,
          tvHideTime, tvMessage, tvReplyTitle);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing tvMessage is
    // reported by a name ending in id/tvMessage rather than by a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
