/*
 * Binds the fragment_looking_for layout without data binding: the root LinearLayout, a
 * RecyclerView and a QMUI top bar. inflate creates the hierarchy and passes it to bind. bind looks
 * up each required child by id and builds the binding only when every one is present; otherwise it
 * throws with the missing id's resource name.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.alnenia.swingers.threefun.R;

/**
 * A view binding class for the layout file {@code fragment_looking_for.xml}.
 */
public final class FragmentLookingForBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvLookingFor;

  @NonNull
  public final QMUITopBarLayout topBarLayout;

  private FragmentLookingForBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvLookingFor, @NonNull QMUITopBarLayout topBarLayout) {
    this.rootView = rootView;
    this.rvLookingFor = rvLookingFor;
    this.topBarLayout = topBarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view passed to bind, never the parent given to inflate.
    return rootView;
  }

  @NonNull
  public static FragmentLookingForBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLookingForBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view afterwards, so the binding's root
    // is the inflated view rather than the parent. With attachToParent true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.fragment_looking_for, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLookingForBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so breaking out of this block leaves it holding the first
    // missing view's id. rvLookingFor is checked before topBarLayout.
    missingId: {
      id = R.id.rvLookingFor;
      RecyclerView rvLookingFor = ViewBindings.findChildViewById(rootView, id);
      if (rvLookingFor == null) {
        break missingId;
      }

      id = R.id.topBarLayout;
      QMUITopBarLayout topBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBarLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new FragmentLookingForBinding((LinearLayout) rootView, rvLookingFor, topBarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example
    // "com.alnenia.swingers.threefun:id/rvLookingFor".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
