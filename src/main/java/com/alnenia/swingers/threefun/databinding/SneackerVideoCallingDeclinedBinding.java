/*
 * Binds the sneacker_video_calling_declined layout, whose root is a ConstraintLayout, to an object
 * that exposes one avatar view and two text views. The inflate methods create the tree and pass it
 * to bind. bind finds all three children, or throws a NullPointerException that names the first
 * missing ID.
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

import com.quavimex.base.ui.drawee.SimpleDraweeExtView;
import com.alnenia.swingers.threefun.R;

public final class SneackerVideoCallingDeclinedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeExtView sdvDeclinedAvatar;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * This constructor is private, so bind is the only caller, and it supplies views it has already
   * found.
   */
  private SneackerVideoCallingDeclinedBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeExtView sdvDeclinedAvatar, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.sdvDeclinedAvatar = sdvDeclinedAvatar;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SneackerVideoCallingDeclinedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SneackerVideoCallingDeclinedBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so the value passed to bind is always the
    // inflated root and never the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.sneacker_video_calling_declined, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up sdvDeclinedAvatar, then tvMessage, then tvTitle, and stops at the first lookup that
   * returns null.
   */
  @NonNull
  public static SneackerVideoCallingDeclinedBinding bind(@NonNull View rootView) {
    // id keeps the ID of the last lookup tried, which after a break is the missing one.
    int id;
    missingId: {
      id = R.id.sdvDeclinedAvatar;
      SimpleDraweeExtView sdvDeclinedAvatar = (SimpleDraweeExtView) ViewBindings.findChildViewById(rootView, id);
      if (sdvDeclinedAvatar == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException for any other root type.
      return new SneackerVideoCallingDeclinedBinding((ConstraintLayout) rootView, sdvDeclinedAvatar,
          tvMessage, tvTitle);
    }
    // For example, if only tvTitle is missing, the first two lookups succeed and id is
    // R.id.tvTitle here, so the exception names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
