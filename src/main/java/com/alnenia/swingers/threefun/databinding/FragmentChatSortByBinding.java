/*
 * Gives typed access to the sort-by layout: a linear root holding a recycler view and a top bar.
 * Either inflate overload inflates the layout and then calls bind. bind looks up both children by
 * id and only builds the holder when each one is found.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.alnenia.swingers.threefun.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentChatSortByBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSortByList;

  @NonNull
  public final QMUITopBarLayout topBarLayout;

  private FragmentChatSortByBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSortByList, @NonNull QMUITopBarLayout topBarLayout) {
    this.rootView = rootView;
    this.rvSortByList = rvSortByList;
    this.topBarLayout = topBarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatSortByBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this labelled block leaves id
    // naming the first missing view. The list is checked first, then the top bar.
    missingId: {
      id = R.id.rvSortByList;
      RecyclerView rvSortByList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSortByList == null) {
        break missingId;
      }

      id = R.id.topBarLayout;
      QMUITopBarLayout topBarLayout = (QMUITopBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (topBarLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root throws
      // ClassCastException here.
      return new FragmentChatSortByBinding((LinearLayout) rootView, rvSortByList, topBarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentChatSortByBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatSortByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand keeps the return value the inflated root
    // itself, which bind needs. parent must be non-null whenever attachToParent is true, or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_chat_sort_by, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
