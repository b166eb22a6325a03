/*
 * Binds the item_feed_notifications layout, rooted at a ConstraintLayout. inflate builds the tree
 * and bind resolves eight child views by id: an ImageView, a FrameLayout, two SimpleDraweeView
 * images and four TextViews. A lookup that returns null ends the chain and is reported as an
 * exception naming that id. A returned object therefore never carries a null field, and callers
 * read the views straight from its public fields.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.alnenia.swingers.threefun.R;

public final class ItemFeedNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLove;

  @NonNull
  public final FrameLayout layoutContent;

  /**
   * sdvAvatar and sdvFeedPic share the plain SimpleDraweeView type, unlike the avatar in the feed
   * item, which uses a subclass.
   */
  @NonNull
  public final SimpleDraweeView sdvAvatar;

  @NonNull
  public final SimpleDraweeView sdvFeedPic;

  @NonNull
  public final TextView tvComments;

  @NonNull
  public final TextView tvFeedContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Four TextViews arrive back to back (tvComments, tvFeedContent, tvTime, tvUserName), so
   * reordering them here or in bind would compile but attach text to the wrong view.
   */
  private ItemFeedNotificationsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLove,
      @NonNull FrameLayout layoutContent, @NonNull SimpleDraweeView sdvAvatar,
      @NonNull SimpleDraweeView sdvFeedPic, @NonNull TextView tvComments,
      @NonNull TextView tvFeedContent, @NonNull TextView tvTime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivLove = ivLove;
    this.layoutContent = layoutContent;
    this.sdvAvatar = sdvAvatar;
    this.sdvFeedPic = sdvFeedPic;
    this.tvComments = tvComments;
    this.tvFeedContent = tvFeedContent;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root parent-derived layout params.
    // The manual addView then requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_feed_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedNotificationsBinding bind(@NonNull View rootView) {
    // id is left at the first child view that could not be found.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported. If ivLove and tvTime are both
      // absent, the chain breaks here and the message names ivLove only.
      id = R.id.ivLove;
      ImageView ivLove = ViewBindings.findChildViewById(rootView, id);
      if (ivLove == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.sdvAvatar;
      SimpleDraweeView sdvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sdvAvatar == null) {
        break missingId;
      }

      id = R.id.sdvFeedPic;
      SimpleDraweeView sdvFeedPic = ViewBindings.findChildViewById(rootView, id);
      if (sdvFeedPic == null) {
        break missingId;
      }

      id = R.id.tvComments;
      TextView tvComments = ViewBindings.findChildViewById(rootView, id);
      if (tvComments == null) {
        break missingId;
      }

      id = R.id.tvFeedContent;
      TextView tvFeedContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedContent == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemFeedNotificationsBinding((ConstraintLayout) rootView, ivLove, layoutContent,
          sdvAvatar, sdvFeedPic, tvComments, tvFeedContent, tvTime, tvUserName);
    }
    // Reached only through a break, with id holding the one lookup that failed. getResourceName
    // turns it into a "package:id/name" string for the message.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
