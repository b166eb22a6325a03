/*
 * Binds the item_notice_comment layout: a ConstraintLayout root with a SimpleDraweeView, two
 * TextViews and an AppCompatTextView. inflate produces the root and delegates to bind. bind looks
 * the four children up in a fixed order and builds the binding once all are found; otherwise it
 * throws naming the first missing id.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.alnenia.swingers.threefun.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemNoticeCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvAvatar;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserInfo;

  /**
   * Declared as AppCompatTextView rather than TextView, so the view found under tvUserName must be
   * one, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvUserName;

  private ItemNoticeCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView sdvAvatar, @NonNull TextView tvTime, @NonNull TextView tvUserInfo,
      @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.sdvAvatar = sdvAvatar;
    this.tvTime = tvTime;
    this.tvUserInfo = tvUserInfo;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeCommentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachToParent true requires a non-null parent, since addView is then
    // called on it.
    View root = inflater.inflate(R.layout.item_notice_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeCommentBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is sdvAvatar, tvTime, tvUserInfo, tvUserName; id tracks the current one so the
    // message names the first absent.
    missingId: {
      id = R.id.sdvAvatar;
      SimpleDraweeView sdvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sdvAvatar == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUserInfo;
      TextView tvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfo == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemNoticeCommentBinding((ConstraintLayout) rootView, sdvAvatar, tvTime, tvUserInfo,
          tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
