/*
 * Wraps a layout that consists of a single KMaxHeightRecyclerView. The root and the recycler field
 * are the same object, so bind casts the root instead of searching for children. Both inflate
 * overloads end in bind.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnenia.swingers.threefun.R;
import com.alnenia.swingers.threefun.view.KMaxHeightRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class LayoutSortBinding implements ViewBinding {
  @NonNull
  private final KMaxHeightRecyclerView rootView;

  @NonNull
  public final KMaxHeightRecyclerView recycler;

  private LayoutSortBinding(@NonNull KMaxHeightRecyclerView rootView,
      @NonNull KMaxHeightRecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public KMaxHeightRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSortBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass both casts and end up stored in the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the recycler, so no id lookup is done. A root of any other type throws
    // ClassCastException here.
    KMaxHeightRecyclerView recycler = (KMaxHeightRecyclerView) rootView;

    return new LayoutSortBinding((KMaxHeightRecyclerView) rootView, recycler);
  }
}
