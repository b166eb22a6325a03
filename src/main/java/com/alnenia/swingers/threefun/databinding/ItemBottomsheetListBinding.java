package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnenia.swingers.threefun.R;

import androidx.viewbinding.ViewBinding;

/**
 * Wraps a layout whose root is a Button and exposes that same Button as btnTitle. inflate
 * optionally attaches the root to the parent and then calls bind. bind only checks for null and
 * casts, without any id lookup.
 */
public final class ItemBottomsheetListBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button btnTitle;

  private ItemBottomsheetListBinding(@NonNull Button rootView, @NonNull Button btnTitle) {
    this.rootView = rootView;
    this.btnTitle = btnTitle;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomsheetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomsheetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; the root is added below only if attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_bottomsheet_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomsheetListBinding bind(@NonNull View rootView) {
    // Null fails here with the message rootView, before the cast would run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the button, so btnTitle and getRoot() return the same instance; a non-Button
    // root throws ClassCastException.
    Button btnTitle = (Button) rootView;

    return new ItemBottomsheetListBinding((Button) rootView, btnTitle);
  }
}
