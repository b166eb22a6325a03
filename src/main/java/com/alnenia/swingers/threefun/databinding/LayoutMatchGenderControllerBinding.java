/*
 * Wraps a LinearLayout root from layout_match_gender_controller and exposes its single
 * RecyclerView, which bind looks up once. Either inflate overload builds the tree unattached,
 * optionally adds it to parent, and passes its root to bind. If lookingfor_list_rv is absent, bind
 * throws a NullPointerException naming that id; a root of another class fails the cast instead.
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

public final class LayoutMatchGenderControllerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView lookingforListRv;

  private LayoutMatchGenderControllerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView lookingforListRv) {
    this.rootView = rootView;
    this.lookingforListRv = lookingforListRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMatchGenderControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMatchGenderControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the returned view the layout root itself; when
    // attachToParent is true, it is added to parent only after inflation.
    View root = inflater.inflate(R.layout.layout_match_gender_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMatchGenderControllerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.lookingfor_list_rv;
      RecyclerView lookingforListRv = ViewBindings.findChildViewById(rootView, id);
      if (lookingforListRv == null) {
        break missingId;
      }

      // Reached only when the RecyclerView was found; the cast requires the root passed to bind to
      // be a LinearLayout.
      return new LayoutMatchGenderControllerBinding((LinearLayout) rootView, lookingforListRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
