/*
 * Binds the swipmenu_item_like layout, whose root is a single TextView, to an object that exposes
 * only that root. The inflate methods create the view and pass it to bind, which checks it for
 * null and casts it.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.alnenia.swingers.threefun.R;

public final class SwipmenuItemLikeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * This constructor is private, so instances are created only through bind.
   */
  private SwipmenuItemLikeBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SwipmenuItemLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwipmenuItemLikeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the TextView itself is what gets bound. If
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.swipmenu_item_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwipmenuItemLikeBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so this line guards against null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout is a bare TextView, so any other root type throws ClassCastException.
    return new SwipmenuItemLikeBinding((TextView) rootView);
  }
}
