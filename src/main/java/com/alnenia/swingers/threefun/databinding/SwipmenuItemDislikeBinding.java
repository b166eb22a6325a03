/*
 * Binds the swipmenu_item_dislike layout, whose root is a single TextView, to an object that
 * exposes only that root. inflate builds the view and passes it to bind, which checks the view for
 * null and then casts it.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.alnenia.swingers.threefun.R;

public final class SwipmenuItemDislikeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * This constructor is private, so instances are created only through bind.
   */
  private SwipmenuItemDislikeBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SwipmenuItemDislikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwipmenuItemDislikeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root, not the parent, is bound. If
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.swipmenu_item_dislike, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwipmenuItemDislikeBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a null at runtime, so this check does.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a TextView, otherwise this cast throws ClassCastException.
    return new SwipmenuItemDislikeBinding((TextView) rootView);
  }
}
