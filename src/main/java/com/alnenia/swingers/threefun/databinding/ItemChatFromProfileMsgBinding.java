/*
 * Maps the item_chat_from_profile_msg layout onto nine required child views plus its
 * ConstraintLayout root. Both inflate overloads build the tree from the resource and end in bind.
 * bind looks up each child in order and either constructs the holder or throws a
 * NullPointerException that names the first id not found. Fields are final and public, so callers
 * read them directly once an instance exists.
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
import com.quavimex.base.ui.drawee.SimpleDraweeExtView;
import com.alnenia.swingers.threefun.R;
import com.alnenia.swingers.threefun.view.chat.RoundFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChatFromProfileMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivProfileArrow;

  @NonNull
  public final RoundFrameLayout messageLayout;

  /**
   * Two avatar views are bound: sdvAvatar as a SimpleDraweeView and sdvProfileAvatar as a
   * SimpleDraweeExtView. Each is looked up under its own id, and a view of the wrong class under
   * either id throws ClassCastException in bind.
   */
  @NonNull
  public final SimpleDraweeView sdvAvatar;

  @NonNull
  public final SimpleDraweeExtView sdvProfileAvatar;

  @NonNull
  public final TextView tvChatTime;

  @NonNull
  public final TextView tvHideTime;

  @NonNull
  public final TextView tvProfileInfo;

  @NonNull
  public final TextView tvProfileUserName;

  @NonNull
  public final TextView tvUserName;

  private ItemChatFromProfileMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivProfileArrow, @NonNull RoundFrameLayout messageLayout,
      @NonNull SimpleDraweeView sdvAvatar, @NonNull SimpleDraweeExtView sdvProfileAvatar,
      @NonNull TextView tvChatTime, @NonNull TextView tvHideTime, @NonNull TextView tvProfileInfo,
      @NonNull TextView tvProfileUserName, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivProfileArrow = ivProfileArrow;
    this.messageLayout = messageLayout;
    this.sdvAvatar = sdvAvatar;
    this.sdvProfileAvatar = sdvProfileAvatar;
    this.tvChatTime = tvChatTime;
    this.tvHideTime = tvHideTime;
    this.tvProfileInfo = tvProfileInfo;
    this.tvProfileUserName = tvProfileUserName;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatFromProfileMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Called with no parent, the inflater cannot create layout parameters, so layout_ attributes
    // on the XML root are discarded.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatFromProfileMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root for bind; passing the
    // parent still gives the root layout parameters that fit that container.
    View root = inflater.inflate(R.layout.item_chat_from_profile_msg, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, and it needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatFromProfileMsgBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up across the labeled block, so that after a break the error path
    // knows which view was missing.
    int id;
    missingId: {
      // The first lookup failure ends the search; if ivProfileArrow and tvUserName are both
      // absent, only ivProfileArrow is reported.
      id = R.id.ivProfileArrow;
      ImageView ivProfileArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileArrow == null) {
        break missingId;
      }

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

      id = R.id.sdvProfileAvatar;
      SimpleDraweeExtView sdvProfileAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sdvProfileAvatar == null) {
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

      id = R.id.tvProfileInfo;
      TextView tvProfileInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileInfo == null) {
        break missingId;
      }

      id = R.id.tvProfileUserName;
      TextView tvProfileUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileUserName == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // All nine children were found by this point; the cast then requires the layout root to be a
      // ConstraintLayout.
      return new ItemChatFromProfileMsgBinding((ConstraintLayout) rootView, ivProfileArrow,
          messageLayout, sdvAvatar, sdvProfileAvatar, tvChatTime, tvHideTime, tvProfileInfo,
          tvProfileUserName, tvUserName);
    }
    // A missing tvProfileInfo produces a message ending in ":id/tvProfileInfo", the
    // package:id/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
