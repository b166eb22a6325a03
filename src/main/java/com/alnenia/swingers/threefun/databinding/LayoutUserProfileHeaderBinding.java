/*
 * Wraps the profile header layout, whose root is a FrameLayout. It exposes a loading image, a
 * photo indicator text and a ViewPager2 for photos. Each inflate overload inflates the layout and
 * calls bind. bind finds the three children in order and throws with the resource name of the
 * first missing one.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.alnenia.swingers.threefun.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutUserProfileHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final TextView photoIndicatorTv;

  @NonNull
  public final ViewPager2 photoVp2;

  private LayoutUserProfileHeaderBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivLoading,
      @NonNull TextView photoIndicatorTv, @NonNull ViewPager2 photoVp2) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.photoIndicatorTv = photoIndicatorTv;
    this.photoVp2 = photoVp2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserProfileHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The id is set before each lookup so that a break carries the failing view's id. If
      // photo_indicator_tv is absent, for instance, the message names it even though ivLoading was
      // found.
      id = R.id.ivLoading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.photo_indicator_tv;
      TextView photoIndicatorTv = ViewBindings.findChildViewById(rootView, id);
      if (photoIndicatorTv == null) {
        break missingId;
      }

      id = R.id.photo_vp2;
      ViewPager2 photoVp2 = ViewBindings.findChildViewById(rootView, id);
      if (photoVp2 == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root must be a FrameLayout, or the cast
      // throws ClassCastException.
      return new LayoutUserProfileHeaderBinding((FrameLayout) rootView, ivLoading, photoIndicatorTv,
          photoVp2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutUserProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached with no parent layout params; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_user_profile_header, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true. It was passed to the inflater only so
      // layout params could be built.
      parent.addView(root);
    }
    return bind(root);
  }
}
