/*
 * Binds the report item layout, whose root is itself a single QMUIAlphaTextView. No child lookup
 * is done, so bind stores the same object as both the root and tvValue.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.alnenia.swingers.threefun.R;

public final class ItemReportBinding implements ViewBinding {
  @NonNull
  private final QMUIAlphaTextView rootView;

  @NonNull
  public final QMUIAlphaTextView tvValue;

  private ItemReportBinding(@NonNull QMUIAlphaTextView rootView,
      @NonNull QMUIAlphaTextView tvValue) {
    this.rootView = rootView;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public QMUIAlphaTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated text view detached from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent true, parent must be non-null or the addView call below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportBinding bind(@NonNull View rootView) {
    // The only check here, since no child ids are searched. A null root fails at once with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast to QMUIAlphaTextView, so a layout with any other root type throws
    // ClassCastException.
    QMUIAlphaTextView tvValue = (QMUIAlphaTextView) rootView;

    return new ItemReportBinding((QMUIAlphaTextView) rootView, tvValue);
  }
}
