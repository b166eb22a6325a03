/*
 * Binds the media grid item layout, whose root is itself a MediaGrid, so no child views are looked
 * up. inflate inflates the layout detached, adds it to the parent only on request, and bind just
 * casts the root.
 */
package com.quavimex.base.databinding;

import com.quavimex.base.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavimex.base.photo.internal.ui.widget.MediaGrid;


/**
 * A view binding for layout {@code item_media_grid.xml}.
 */
public final class ItemMediaGridBinding  implements ViewBinding {
  @NonNull
  private final MediaGrid rootView;

  private ItemMediaGridBinding(@NonNull MediaGrid rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MediaGrid getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_media_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaGridBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at runtime, so this check reports it under the parameter
    // name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a MediaGrid.
    return new ItemMediaGridBinding((MediaGrid) rootView);
  }
}
