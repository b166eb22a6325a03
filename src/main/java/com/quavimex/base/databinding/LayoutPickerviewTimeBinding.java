/*
 * Binds the time picker layout: a FrameLayout root with a DatePickerView and two divider views.
 * inflate inflates detached, adds the view to the parent only on request, and calls bind. bind
 * looks up date_time, picker_divider_1 and picker_divider_2 in that order. The first one absent
 * ends binding with a NullPointerException naming its resource.
 */
package com.quavimex.base.databinding;

import com.quavimex.base.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavimex.base.ui.pickerview.DatePickerView;


/**
 * A view binding for layout {@code layout_pickerview_time.xml}.
 */
public final class LayoutPickerviewTimeBinding  implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DatePickerView dateTime;

  /**
   * Typed as plain View, so any view carrying this id is accepted without a cast.
   */
  @NonNull
  public final View pickerDivider1;

  @NonNull
  public final View pickerDivider2;

  private LayoutPickerviewTimeBinding(@NonNull FrameLayout rootView,
      @NonNull DatePickerView dateTime, @NonNull View pickerDivider1,
      @NonNull View pickerDivider2) {
    this.rootView = rootView;
    this.dateTime = dateTime;
    this.pickerDivider1 = pickerDivider1;
    this.pickerDivider2 = pickerDivider2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPickerviewTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPickerviewTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params; when attachToParent is true, addView below needs
    // parent non-null.
    View root = inflater.inflate(R.layout.layout_pickerview_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPickerviewTimeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Layout ids use underscores while the fields are camel case, so search by the id names when
      // matching the layout to this code.
      id = R.id.date_time;
      DatePickerView dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.picker_divider_1;
      View pickerDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (pickerDivider1 == null) {
        break missingId;
      }

      id = R.id.picker_divider_2;
      View pickerDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (pickerDivider2 == null) {
        break missingId;
      }

      // All three views were found; a root that is not a FrameLayout throws ClassCastException
      // here.
      return new LayoutPickerviewTimeBinding((FrameLayout) rootView, dateTime, pickerDivider1,
          pickerDivider2);
    }
    // For example, if the first two views exist but picker_divider_2 does not, id holds
    // R.id.picker_divider_2 and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
