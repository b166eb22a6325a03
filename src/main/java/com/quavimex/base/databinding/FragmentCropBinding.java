/*
 * Holds the fragment_crop screen: a FrameLayout root with a CropView, a bottom action FrameLayout
 * and three QMUIAlphaImageButton buttons for close, crop and OK. Either inflate overload inflates
 * the layout unattached and passes the root to bind. bind resolves the five children by ID in
 * declaration order. The holder is built only when all five are found; otherwise bind throws a
 * NullPointerException naming the first missing ID.
 */
package com.quavimex.base.databinding;

import com.quavimex.base.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavimex.base.photo.crop.CropView;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class FragmentCropBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout bottomActionLayout;

  @NonNull
  public final QMUIAlphaImageButton closeButton;

  @NonNull
  public final QMUIAlphaImageButton cropButton;

  @NonNull
  public final CropView cropView;

  @NonNull
  public final QMUIAlphaImageButton okButton;

  private FragmentCropBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bottomActionLayout, @NonNull QMUIAlphaImageButton closeButton,
      @NonNull QMUIAlphaImageButton cropButton, @NonNull CropView cropView,
      @NonNull QMUIAlphaImageButton okButton) {
    this.rootView = rootView;
    this.bottomActionLayout = bottomActionLayout;
    this.closeButton = closeButton;
    this.cropButton = cropButton;
    this.cropView = cropView;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, a given parent only supplies layout params; attaching stays under
    // attachToParent, and a true flag with a null parent throws on addView.
    View root = inflater.inflate(R.layout.fragment_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCropBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup under way and keeps it after a failure; for example, if
    // cropButton is missing, id equals R.id.cropButton and the message names it.
    int id;
    missingId: {
      id = R.id.bottomActionLayout;
      FrameLayout bottomActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionLayout == null) {
        break missingId;
      }

      id = R.id.closeButton;
      QMUIAlphaImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.cropButton;
      QMUIAlphaImageButton cropButton = ViewBindings.findChildViewById(rootView, id);
      if (cropButton == null) {
        break missingId;
      }

      id = R.id.cropView;
      // findChildViewById infers its return type from the assignment, so a view with this ID that
      // is not a CropView fails with ClassCastException rather than returning null.
      CropView cropView = ViewBindings.findChildViewById(rootView, id);
      if (cropView == null) {
        break missingId;
      }

      id = R.id.okButton;
      QMUIAlphaImageButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      return new FragmentCropBinding((FrameLayout) rootView, bottomActionLayout, closeButton,
          cropButton, cropView, okButton);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
