/*
 * Binds the swipmenu_item_delete layout, whose root is itself a TextView, to an object with no
 * child fields. getRoot returns that TextView. The inflate methods create the view and pass it to
 * bind, which checks it for null and casts it.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.alnenia.swingers.threefun.R;

public final class SwipmenuItemDeleteBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * This constructor is private, so instances are created only through bind.
   */
  private SwipmenuItemDeleteBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SwipmenuItemDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwipmenuItemDeleteBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for its LayoutParams and attaches by hand afterwards. If
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.swipmenu_item_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwipmenuItemDeleteBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at runtime, so a null view is rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The whole layout is the TextView, so any other root type throws ClassCastException.
    return new SwipmenuItemDeleteBinding((TextView) rootView);
  }
}
