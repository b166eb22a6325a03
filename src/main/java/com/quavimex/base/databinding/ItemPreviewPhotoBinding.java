/*
 * Binds the photo preview item: a FrameLayout root with an audio ImageView and a zoomable
 * BigImageView. inflate inflates detached, adds to the parent only when asked, then calls bind.
 * bind looks up ivAudio before photoZoom, and the first one missing ends binding with a
 * NullPointerException that carries its resource name.
 */
package com.quavimex.base.databinding;

import com.quavimex.base.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.piasy.biv.view.BigImageView;


/**
 * A view binding for layout {@code item_preview_photo.xml}.
 */
public final class ItemPreviewPhotoBinding  implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final BigImageView photoZoom;

  private ItemPreviewPhotoBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAudio,
      @NonNull BigImageView photoZoom) {
    this.rootView = rootView;
    this.ivAudio = ivAudio;
    this.photoZoom = photoZoom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviewPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; the addView below does the attaching and needs
    // parent non-null.
    View root = inflater.inflate(R.layout.item_preview_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviewPhotoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivAudio;
      ImageView ivAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.photoZoom;
      // Reached only after ivAudio was found, so a layout lacking both views reports ivAudio.
      BigImageView photoZoom = ViewBindings.findChildViewById(rootView, id);
      if (photoZoom == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after both children were
      // found.
      return new ItemPreviewPhotoBinding((FrameLayout) rootView, ivAudio, photoZoom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
