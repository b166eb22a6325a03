/*
 * Binds the selectable list-item layout, whose RelativeLayout root holds an ImageView and a
 * TextView, to typed final fields. Both inflate overloads build the tree and hand the root to
 * bind. bind looks up both ids and constructs the binding only when both are present; otherwise it
 * throws, naming the missing id.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenia.swingers.threefun.R;

public final class ItemRecyclerSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvValue;

  private ItemRecyclerSelectBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSelect,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the row stays detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerSelectBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the row itself as the return value; attaching, if requested, is
    // done by hand and throws NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.item_recycler_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerSelectBinding bind(@NonNull View rootView) {
    int id;
    // If ivSelect is missing, the break fires before tvValue is checked, so only R.id.ivSelect is
    // reported.
    missingId: {
      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ItemRecyclerSelectBinding((RelativeLayout) rootView, ivSelect, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
