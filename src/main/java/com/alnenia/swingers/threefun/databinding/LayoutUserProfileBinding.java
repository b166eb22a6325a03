/*
 * Binds a layout whose content is a PullToZoomRecyclerView, inflated directly into a parent the
 * caller supplies. Because the content joins that parent, bind runs on the parent. The binding's
 * root is therefore the parent, with zoomView found beneath it.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.quavimex.base.ui.pullzoom.PullToZoomRecyclerView;
import com.alnenia.swingers.threefun.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutUserProfileBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final PullToZoomRecyclerView zoomView;

  private LayoutUserProfileBinding(@NonNull View rootView,
      @NonNull PullToZoomRecyclerView zoomView) {
    this.rootView = rootView;
    this.zoomView = zoomView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because it is both the inflation target and the root that bind
    // searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_user_profile, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutUserProfileBinding bind(@NonNull View rootView) {
    int id;
    id = R.id.zoomView;
    PullToZoomRecyclerView zoomView = ViewBindings.findChildViewById(rootView, id);
    if (zoomView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // rootView is kept without a cast, so any View that contains zoomView can serve as the root.
    return new LayoutUserProfileBinding(rootView, zoomView);
  }
}
