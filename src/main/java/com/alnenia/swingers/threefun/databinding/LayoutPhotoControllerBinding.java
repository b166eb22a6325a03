/*
 * Binds a layout whose root is a NestedScrollView and exposes its RecyclerView and tip text view
 * as fields. Callers either inflate, which creates the view tree and then hands it to bind, or
 * call bind on an existing tree. bind looks up both children by id and throws as soon as one is
 * absent.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.alnenia.swingers.threefun.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutPhotoControllerBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvPublicPhotos;

  @NonNull
  public final QMUISpanTouchFixTextView tvUploadPhotoTips;

  private LayoutPhotoControllerBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rvPublicPhotos, @NonNull QMUISpanTouchFixTextView tvUploadPhotoTips) {
    this.rootView = rootView;
    this.rvPublicPhotos = rvPublicPhotos;
    this.tvUploadPhotoTips = tvUploadPhotoTips;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPhotoControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPhotoControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params without
    // attaching the view. Attachment happens only below, when attachToParent is true, and in that
    // case parent must be non-null.
    View root = inflater.inflate(R.layout.layout_photo_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPhotoControllerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves id naming the first missing view. For
    // example, if the RecyclerView is found but the tip view is absent, the block exits with id =
    // R.id.tvUploadPhotoTips.
    missingId: {
      id = R.id.rvPublicPhotos;
      RecyclerView rvPublicPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvPublicPhotos == null) {
        break missingId;
      }

      id = R.id.tvUploadPhotoTips;
      QMUISpanTouchFixTextView tvUploadPhotoTips = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadPhotoTips == null) {
        break missingId;
      }

      return new LayoutPhotoControllerBinding((NestedScrollView) rootView, rvPublicPhotos,
          tvUploadPhotoTips);
    }
    // This is reached only through a break. getResourceName turns the failed id into its full
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
