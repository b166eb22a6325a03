/*
 * Binds the swipmenu_item_dislike_or_like layout, which exposes no child views, to an object that
 * returns its root LinearLayout. inflate creates the view and passes it to bind, which checks it
 * for null and casts it.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.alnenia.swingers.threefun.R;

public final class SwipmenuItemDislikeOrLikeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This constructor is private, so instances are created only through bind.
   */
  private SwipmenuItemDislikeOrLikeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwipmenuItemDislikeOrLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwipmenuItemDislikeOrLikeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies the LayoutParams, and attaching is done by hand so that bind gets the
    // inflated root. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.swipmenu_item_dislike_or_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwipmenuItemDislikeOrLikeBinding bind(@NonNull View rootView) {
    // @NonNull has no runtime effect, so null is rejected here by hand.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout causes a ClassCastException here.
    return new SwipmenuItemDislikeOrLikeBinding((LinearLayout) rootView);
  }
}
