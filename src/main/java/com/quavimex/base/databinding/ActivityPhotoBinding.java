/*
 * Wraps the activity_photo layout, whose root is a FrameLayout, in a typed holder. Either inflate
 * overload inflates the layout and passes the root to bind, which casts and wraps it. The root
 * itself is also exposed as container, so both fields refer to the same view.
 */
package com.quavimex.base.databinding;

import com.quavimex.base.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;


public final class ActivityPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private ActivityPhotoBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; that happens below only when attachToParent is
    // true, and that path needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is made because container is the root; a root of any other type throws
    // ClassCastException here.
    FrameLayout container = (FrameLayout) rootView;

    return new ActivityPhotoBinding((FrameLayout) rootView, container);
  }
}
