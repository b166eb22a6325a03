/*
 * Wraps a layout whose root is itself a QMUITopBarLayout. inflate inflates the layout, optionally
 * adds it to the parent, and calls bind. bind does no child lookup: it casts the root and exposes
 * it under both getRoot and topBarLayout.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.alnenia.swingers.threefun.R;

import androidx.viewbinding.ViewBinding;

public final class IncludeTopbarBinding implements ViewBinding {
  @NonNull
  private final QMUITopBarLayout rootView;

  @NonNull
  public final QMUITopBarLayout topBarLayout;

  private IncludeTopbarBinding(@NonNull QMUITopBarLayout rootView,
      @NonNull QMUITopBarLayout topBarLayout) {
    this.rootView = rootView;
    this.topBarLayout = topBarLayout;
  }

  @Override
  @NonNull
  public QMUITopBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTopbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built with the parent's layout params but not attached; attaching is left to the
    // check below, and needs a non-null parent.
    View root = inflater.inflate(R.layout.include_topbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTopbarBinding bind(@NonNull View rootView) {
    // This explicit check stands in for a failed id lookup, since this binding has none to report.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The top bar is the root itself, so topBarLayout and rootView are the same object; a root of
    // any other type throws ClassCastException.
    QMUITopBarLayout topBarLayout = (QMUITopBarLayout) rootView;

    return new IncludeTopbarBinding((QMUITopBarLayout) rootView, topBarLayout);
  }
}
