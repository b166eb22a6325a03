/*
 * Binds a FrameLayout-rooted layout that holds a loading ImageView and a ViewPager2. Both inflate
 * variants go through the three-argument form, which inflates without attaching, optionally adds
 * the root to the parent, and hands the root to bind. bind resolves the two children by id and
 * reports the first missing one by resource name.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.alnenia.swingers.threefun.R;

public final class LayoutUserProfileZoomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ViewPager2 viewPager;

  private LayoutUserProfileZoomBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivLoading,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserProfileZoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation with no parent and no attachment, which leaves the caller to place the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserProfileZoomBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // This method always inflates with attach set to false, even when a parent is given, and
    // attaches afterwards with addView. If attachToParent is true and parent is null, addView
    // fails with a NullPointerException.
    View root = inflater.inflate(R.layout.layout_user_profile_zoom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserProfileZoomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivLoading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding a view of another type throws
      // ClassCastException, but only after both children have been found.
      return new LayoutUserProfileZoomBinding((FrameLayout) rootView, ivLoading, viewPager);
    }
    // id still holds the id whose lookup failed, because each check breaks out immediately after
    // assigning it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
