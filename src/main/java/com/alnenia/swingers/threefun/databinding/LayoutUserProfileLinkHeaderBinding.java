/*
 * Wraps the link-header profile layout, whose RelativeLayout root doubles as the action layout
 * field. The layout also holds a rounded mask view and a select-photo text. Only the mask and the
 * text are looked up as children; the action layout is the root itself. inflate produces the view
 * and hands it to bind, which returns a complete binding or throws naming the missing child.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;
import com.alnenia.swingers.threefun.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutUserProfileLinkHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, since bind assigns both from the one root view.
   */
  @NonNull
  public final RelativeLayout layoutAction;

  @NonNull
  public final QMUIRoundFrameLayout maskView;

  @NonNull
  public final TextView tvSelectPhoto;

  private LayoutUserProfileLinkHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutAction, @NonNull QMUIRoundFrameLayout maskView,
      @NonNull TextView tvSelectPhoto) {
    this.rootView = rootView;
    this.layoutAction = layoutAction;
    this.maskView = maskView;
    this.tvSelectPhoto = tvSelectPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserProfileLinkHeaderBinding bind(@NonNull View rootView) {
    // The root view itself is the action layout.
    RelativeLayout layoutAction = (RelativeLayout) rootView;

    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Only two lookups are needed, because layoutAction was taken from the root and cannot be
      // reported missing.
      id = R.id.maskView;
      QMUIRoundFrameLayout maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.tvSelectPhoto;
      TextView tvSelectPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPhoto == null) {
        break missingId;
      }

      // The root was already cast before the block. A root that is not a RelativeLayout therefore
      // throws ClassCastException before any lookup, and this second cast cannot fail.
      return new LayoutUserProfileLinkHeaderBinding((RelativeLayout) rootView, layoutAction,
          maskView, tvSelectPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutUserProfileLinkHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserProfileLinkHeaderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only for layout params. The attachment below calls addView
    // on it directly, so it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_user_profile_link_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
