/*
 * Wraps a layout holding a SimpleDraweeView and a LoadingView, looking each child up by resource
 * id once and keeping it in a final field. inflate adds the layout's content directly into a
 * caller-supplied parent and then binds that parent, so the parent itself becomes the root.
 */
package com.quavimex.base.databinding;

import com.quavimex.base.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quavimex.base.ui.view.LoadingView;


public final class LayoutProgressSimpledraweeviewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SimpleDraweeView draweeView;

  @NonNull
  public final LoadingView loadingView;

  private LayoutProgressSimpledraweeviewBinding(@NonNull View rootView,
      @NonNull SimpleDraweeView draweeView, @NonNull LoadingView loadingView) {
    this.rootView = rootView;
    this.draweeView = draweeView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressSimpledraweeviewBinding bind(@NonNull View rootView) {
    // On a failed lookup, id holds the ID of the missing view.
    int id;
    // Breaking out of this labeled block skips the return and reaches the exception with id still
    // set to the lookup that failed. For example, if draweeView is found but loadingView is not,
    // the message names the loadingView resource.
    missingId: {
      id = R.id.draweeView;
      SimpleDraweeView draweeView = ViewBindings.findChildViewById(rootView, id);
      if (draweeView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      return new LayoutProgressSimpledraweeviewBinding(rootView, draweeView, loadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutProgressSimpledraweeviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the content to it, which is why
    // bind receives parent rather than the returned view.
    inflater.inflate(R.layout.layout_progress_simpledraweeview, parent);
    return bind(parent);
  }
}
