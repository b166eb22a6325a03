/*
 * Holds references to the two WheelView children, start and end, of the
 * layout_pickerview_age_range layout, whose root is a LinearLayout. inflate builds the tree and
 * delegates to bind. bind resolves end before start and throws, naming the first id it cannot
 * find.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavimex.base.ui.pickerview.lib.WheelView;
import com.alnenia.swingers.threefun.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutPickerviewAgeRangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView end;

  @NonNull
  public final WheelView start;

  private LayoutPickerviewAgeRangeBinding(@NonNull LinearLayout rootView, @NonNull WheelView end,
      @NonNull WheelView start) {
    this.rootView = rootView;
    this.end = end;
    this.start = start;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPickerviewAgeRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPickerviewAgeRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false applies only parent's layout params.
    // addView attaches the view when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_pickerview_age_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPickerviewAgeRangeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.end;
      WheelView end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.start;
      WheelView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a LinearLayout,
      // even when both wheels were found.
      return new LayoutPickerviewAgeRangeBinding((LinearLayout) rootView, end, start);
    }
    // This is reached only through a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
