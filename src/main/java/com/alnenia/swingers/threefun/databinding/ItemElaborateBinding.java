/*
 * Binds the item_elaborate layout. inflate builds the view tree and passes its root to bind, which
 * finds a description text view (tvDesc) and a title text view (tvTitle) by id. bind then wraps
 * both views and the LinearLayout root in an object whose fields never change.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.alnenia.swingers.threefun.R;

public final class ItemElaborateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUISpanTouchFixTextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private ItemElaborateBinding(@NonNull LinearLayout rootView,
      @NonNull QMUISpanTouchFixTextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemElaborateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemElaborateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params from
    // parent without adding it. Attaching is then done by hand, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_elaborate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemElaborateBinding bind(@NonNull View rootView) {
    // id is left at the first child view that could not be found.
    int id;
    missingId: {
      id = R.id.tvDesc;
      QMUISpanTouchFixTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, so bind only accepts
      // roots of this layout's shape.
      return new ItemElaborateBinding((LinearLayout) rootView, tvDesc, tvTitle);
    }
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
