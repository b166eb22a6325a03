/*
 * Wraps a layout holding one RecyclerView, gender_list_rv, under a LinearLayout root. inflate
 * creates the root unattached and adds it to parent only on request. bind resolves the list and
 * fails with the id's resource name if it is absent.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alnenia.swingers.threefun.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutGenderControllerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView genderListRv;

  private LayoutGenderControllerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView genderListRv) {
    this.rootView = rootView;
    this.genderListRv = genderListRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGenderControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGenderControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_gender_controller, parent, false);
    if (attachToParent) {
      // With a null parent and attachToParent true this throws NullPointerException; the
      // one-argument overload gives an unattached root that the caller must add itself.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGenderControllerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.gender_list_rv;
      RecyclerView genderListRv = ViewBindings.findChildViewById(rootView, id);
      if (genderListRv == null) {
        break missingId;
      }

      // The cast runs only after the list is found; a root that is not a LinearLayout still throws
      // ClassCastException here.
      return new LayoutGenderControllerBinding((LinearLayout) rootView, genderListRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
