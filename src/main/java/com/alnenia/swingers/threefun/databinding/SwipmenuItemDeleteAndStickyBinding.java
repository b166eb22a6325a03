/*
 * Binds the swipmenu_item_delete_and_sticky layout, which exposes no child views, to an object
 * that only returns its root LinearLayout. inflate creates the view and passes it to bind, and
 * bind only checks for null and casts.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.alnenia.swingers.threefun.R;

public final class SwipmenuItemDeleteAndStickyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This constructor is private, so instances are created only through bind.
   */
  private SwipmenuItemDeleteAndStickyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwipmenuItemDeleteAndStickyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwipmenuItemDeleteAndStickyBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies the LayoutParams, and attaching is handled separately so the root itself
    // reaches bind. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.swipmenu_item_delete_and_sticky, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwipmenuItemDeleteAndStickyBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so null is rejected here by hand.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout causes a ClassCastException here.
    return new SwipmenuItemDeleteAndStickyBinding((LinearLayout) rootView);
  }
}
