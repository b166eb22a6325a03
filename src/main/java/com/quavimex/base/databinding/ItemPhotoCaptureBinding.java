/*
 * Binds the photo-capture item: a RatioFrameLayout root holding one hint TextView. inflate builds
 * the view detached from any parent, attaches it only on request, and passes it to bind. bind
 * requires tvHint and throws a NullPointerException naming that id when it is absent.
 */
package com.quavimex.base.databinding;

import com.quavimex.base.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavimex.base.ui.ratio.RatioFrameLayout;


/**
 * A view binding for layout {@code item_photo_capture.xml}.
 */
public final class ItemPhotoCaptureBinding  implements ViewBinding {
  @NonNull
  private final RatioFrameLayout rootView;

  @NonNull
  public final TextView tvHint;

  private ItemPhotoCaptureBinding(@NonNull RatioFrameLayout rootView, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public RatioFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_photo_capture, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoCaptureBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The hint was already found by now; a root that is not a RatioFrameLayout throws
      // ClassCastException here instead of the missing-view error.
      return new ItemPhotoCaptureBinding((RatioFrameLayout) rootView, tvHint);
    }
    // id is always R.id.tvHint here, the only lookup that can break out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
