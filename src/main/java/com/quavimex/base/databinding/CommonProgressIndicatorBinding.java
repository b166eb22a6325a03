/*
 * Wraps the common_progress_indicator layout, whose only view is a ProgressBar root, so there are
 * no child views to look up. Both inflate overloads inflate the layout and pass the root to bind,
 * which casts it and builds the holder.
 */
package com.quavimex.base.databinding;

import com.quavimex.base.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;


public final class CommonProgressIndicatorBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  private CommonProgressIndicatorBinding(@NonNull ProgressBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; addView below adds the bar only when attachToParent is true,
    // and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.common_progress_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonProgressIndicatorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    return new CommonProgressIndicatorBinding((ProgressBar) rootView);
  }
}
