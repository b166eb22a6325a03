/*
 * Gives typed access to the views of the item_chat_conversation layout. The two inflate methods
 * build the view tree from that resource and hand its root to bind, which looks up each required
 * child by id and throws if any one is absent. The resulting object holds the root
 * ConstraintLayout plus eleven child references, all final and assigned once in the private
 * constructor. Callers then read the views through fields instead of repeated lookups, and only
 * the static factories can create an instance.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.qmuiteam.qmui.layout.QMUIPriorityLinearLayout;
import com.alnenia.swingers.threefun.R;
import com.alnenia.swingers.threefun.business.chat.widget.ChatAvatarLayout;
import com.alnenia.swingers.threefun.view.badge.BadgeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChatConversationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four avatar views are bound separately from avatarLayout, and bind requires each of them,
   * so a layout variant that omits any one of them cannot be bound.
   */
  @NonNull
  public final SimpleDraweeView avatar1;

  @NonNull
  public final SimpleDraweeView avatar2;

  @NonNull
  public final SimpleDraweeView avatar3;

  @NonNull
  public final SimpleDraweeView avatar4;

  @NonNull
  public final ChatAvatarLayout avatarLayout;

  @NonNull
  public final BadgeTextView badgeView;

  @NonNull
  public final ImageView ivPriorityMessage;

  @NonNull
  public final QMUIPriorityLinearLayout nameLayout;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemChatConversationBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView avatar1, @NonNull SimpleDraweeView avatar2,
      @NonNull SimpleDraweeView avatar3, @NonNull SimpleDraweeView avatar4,
      @NonNull ChatAvatarLayout avatarLayout, @NonNull BadgeTextView badgeView,
      @NonNull ImageView ivPriorityMessage, @NonNull QMUIPriorityLinearLayout nameLayout,
      @NonNull TextView tvMessage, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.avatar3 = avatar3;
    this.avatar4 = avatar4;
    this.avatarLayout = avatarLayout;
    this.badgeView = badgeView;
    this.ivPriorityMessage = ivPriorityMessage;
    this.nameLayout = nameLayout;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so layout_
    // attributes on the XML root are dropped; use the three-argument form when the row will sit
    // inside a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters that match it, while attachment
    // stays false here. With attachment on, inflate would return the parent instead, but bind
    // needs the layout's own root, so attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_chat_conversation, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatConversationBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the id that
    // failed, which the error message below names.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss; if both avatar_3 and tvTime are
      // absent, the break happens at avatar_3 and only that name is reported.
      id = R.id.avatar_1;
      SimpleDraweeView avatar1 = ViewBindings.findChildViewById(rootView, id);
      if (avatar1 == null) {
        break missingId;
      }

      id = R.id.avatar_2;
      SimpleDraweeView avatar2 = ViewBindings.findChildViewById(rootView, id);
      if (avatar2 == null) {
        break missingId;
      }

      id = R.id.avatar_3;
      SimpleDraweeView avatar3 = ViewBindings.findChildViewById(rootView, id);
      if (avatar3 == null) {
        break missingId;
      }

      id = R.id.avatar_4;
      SimpleDraweeView avatar4 = ViewBindings.findChildViewById(rootView, id);
      if (avatar4 == null) {
        break missingId;
      }

      id = R.id.avatar_layout;
      ChatAvatarLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.badgeView;
      BadgeTextView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.ivPriorityMessage;
      ImageView ivPriorityMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivPriorityMessage == null) {
        break missingId;
      }

      id = R.id.name_layout;
      QMUIPriorityLinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeeded; a root that is not a ConstraintLayout
      // throws ClassCastException here rather than the missing-view error.
      return new ItemChatConversationBinding((ConstraintLayout) rootView, avatar1, avatar2, avatar3,
          avatar4, avatarLayout, badgeView, ivPriorityMessage, nameLayout, tvMessage, tvName,
          tvTime);
    }
    // getResourceName turns the numeric id into package:id/entry form, so a missing avatar_2
    // yields a message ending in ":id/avatar_2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
