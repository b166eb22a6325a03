/*
 * Gives typed access to the edit-profile-info layout, whose linear root holds one included layout.
 * bind finds the include's root view by id and wraps it in its own LayoutInfoControllerBinding, so
 * callers reach the included views through infoContainer.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnenia.swingers.threefun.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentEditProfileInfoBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutInfoControllerBinding infoContainer;

  private FragmentEditProfileInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutInfoControllerBinding infoContainer) {
    this.rootView = rootView;
    this.infoContainer = infoContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditProfileInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      View infoContainer;
      id = R.id.info_container;
      // Only the include's root is checked here; its inner views are resolved by
      // LayoutInfoControllerBinding.bind.
      infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }
      LayoutInfoControllerBinding infoContainerBinding = LayoutInfoControllerBinding.bind(infoContainer);
      return new FragmentEditProfileInfoBinding((LinearLayout) rootView, infoContainerBinding);
    }
    // Reached only when info_container is absent; the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentEditProfileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to parent only on request; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_edit_profile_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
