/*
 * Binds the swipmenu_item_unblock layout, whose root is a single TextView, to an object that
 * exposes only that root through getRoot. inflate creates the view and passes it to bind, which
 * checks for null and casts.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.alnenia.swingers.threefun.R;

public final class SwipmenuItemUnblockBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * This constructor is private, so instances are created only through bind.
   */
  private SwipmenuItemUnblockBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SwipmenuItemUnblockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwipmenuItemUnblockBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies the LayoutParams, and attaching is done by hand so the TextView itself
    // reaches bind. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.swipmenu_item_unblock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwipmenuItemUnblockBinding bind(@NonNull View rootView) {
    // @NonNull gives no runtime check, so null is rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView causes a ClassCastException here.
    return new SwipmenuItemUnblockBinding((TextView) rootView);
  }
}
