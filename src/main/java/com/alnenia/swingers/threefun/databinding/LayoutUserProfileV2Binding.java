/*
 * Wraps a profile layout that holds a RecyclerView and a PullZoomLayout, and exposes both as typed
 * fields. inflate adds the layout's views straight into the given parent and then binds against
 * that parent, so the binding's root is the parent itself. bind looks up each required child by id
 * and fails at once, naming the first missing id.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavimex.base.ui.view.PullZoomLayout;
import com.alnenia.swingers.threefun.R;

public final class LayoutUserProfileV2Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final PullZoomLayout zoomView;

  private LayoutUserProfileV2Binding(@NonNull View rootView, @NonNull RecyclerView rvContent,
      @NonNull PullZoomLayout zoomView) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.zoomView = zoomView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserProfileV2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout is inflated into it and then becomes the binding
    // root, so a null parent stops here with a NullPointerException naming it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent. That is why bind receives parent
    // rather than the inflate result.
    inflater.inflate(R.layout.layout_user_profile_v2, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutUserProfileV2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, and rvContent is checked before zoomView.
    // Breaking out of this labeled block therefore leaves the first missing view's id for the
    // error message below.
    missingId: {
      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.zoomView;
      PullZoomLayout zoomView = ViewBindings.findChildViewById(rootView, id);
      if (zoomView == null) {
        break missingId;
      }

      return new LayoutUserProfileV2Binding((View) rootView, rvContent, zoomView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
