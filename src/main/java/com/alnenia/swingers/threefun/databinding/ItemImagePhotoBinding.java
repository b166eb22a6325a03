/*
 * Binds the item_image_photo layout, whose FrameLayout root holds a QMUIRoundButton, a
 * LinearLayout, a BigImageView, a SimpleDraweeView and an included progress indicator layout. bind
 * looks the children up by id in a fixed order and stops with an exception at the first one
 * absent. inflate only produces the root view and delegates to bind. The progress indicator is the
 * one child exposed as a nested binding rather than a plain view.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.piasy.biv.view.BigImageView;
import com.quavimex.base.databinding.CommonProgressIndicatorBinding;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.alnenia.swingers.threefun.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemImagePhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final QMUIRoundButton btnAddPhotos;

  @NonNull
  public final LinearLayout llUploadPhotos;

  @NonNull
  public final BigImageView photoZoom;

  /**
   * Built in bind from the view found under progress_indicator, so it exposes that included
   * layout's own views.
   */
  @NonNull
  public final CommonProgressIndicatorBinding progressIndicator;

  @NonNull
  public final SimpleDraweeView sdvBlur;

  private ItemImagePhotoBinding(@NonNull FrameLayout rootView,
      @NonNull QMUIRoundButton btnAddPhotos, @NonNull LinearLayout llUploadPhotos,
      @NonNull BigImageView photoZoom, @NonNull CommonProgressIndicatorBinding progressIndicator,
      @NonNull SimpleDraweeView sdvBlur) {
    this.rootView = rootView;
    this.btnAddPhotos = btnAddPhotos;
    this.llUploadPhotos = llUploadPhotos;
    this.photoZoom = photoZoom;
    this.progressIndicator = progressIndicator;
    this.sdvBlur = sdvBlur;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImagePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImagePhotoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; attaching happens through addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_image_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImagePhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnAddPhotos;
      QMUIRoundButton btnAddPhotos = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPhotos == null) {
        break missingId;
      }

      id = R.id.llUploadPhotos;
      LinearLayout llUploadPhotos = ViewBindings.findChildViewById(rootView, id);
      if (llUploadPhotos == null) {
        break missingId;
      }

      id = R.id.photoZoom;
      BigImageView photoZoom = ViewBindings.findChildViewById(rootView, id);
      if (photoZoom == null) {
        break missingId;
      }

      // The include is found as a plain View by its id, then passed to
      // CommonProgressIndicatorBinding.bind to obtain the nested binding stored in
      // progressIndicator.
      id = R.id.progress_indicator;
      View progressIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicatorView == null) {
        break missingId;
      }
      CommonProgressIndicatorBinding progressIndicator = CommonProgressIndicatorBinding.bind(progressIndicatorView);

      id = R.id.sdvBlur;
      SimpleDraweeView sdvBlur = ViewBindings.findChildViewById(rootView, id);
      if (sdvBlur == null) {
        break missingId;
      }

      return new ItemImagePhotoBinding((FrameLayout) rootView, btnAddPhotos, llUploadPhotos,
          photoZoom, progressIndicator, sdvBlur);
    }
    // Reached only through a break; getResourceName maps the numeric id to its package-qualified
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
