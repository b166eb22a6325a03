/*
 * Wraps the verification profile section layout: a divider, an image and a title under a
 * RelativeLayout root. inflate produces the view and delegates to bind. bind looks up each child
 * in a fixed order and throws with the first missing id, so callers get either a complete binding
 * or an exception.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alnenia.swingers.threefun.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutUserProfileContentVerificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any view type carrying the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvTitleVerification;

  private LayoutUserProfileContentVerificationBinding(@NonNull RelativeLayout rootView,
      @NonNull View divider1, @NonNull ImageView imageView,
      @NonNull TextView tvTitleVerification) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.imageView = imageView;
    this.tvTitleVerification = tvTitleVerification;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserProfileContentVerificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The field name divider1 differs from the resource id divider_1. The error message would
      // show the resource name, not the field name.
      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvTitleVerification;
      TextView tvTitleVerification = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleVerification == null) {
        break missingId;
      }

      // Built only once all three lookups succeed. The root cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new LayoutUserProfileContentVerificationBinding((RelativeLayout) rootView, divider1,
          imageView, tvTitleVerification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking imageView but having divider_1 ends here with a message naming
    // imageView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutUserProfileContentVerificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserProfileContentVerificationBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params and never for attachment. Attaching happens below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_user_profile_content_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
