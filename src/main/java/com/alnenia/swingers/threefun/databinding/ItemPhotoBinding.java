/*
 * Binds the item_photo layout, a QMUIFrameLayout root holding an ImageView and a
 * ProgressSimpleDraweeView. inflate creates the root view and passes it to bind, which resolves
 * both children by id and throws naming the first one missing.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.quavimex.base.ui.drawee.ProgressSimpleDraweeView;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.alnenia.swingers.threefun.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPhotoBinding implements ViewBinding {
  @NonNull
  private final QMUIFrameLayout rootView;

  @NonNull
  public final ImageView ivPornFlag;

  @NonNull
  public final ProgressSimpleDraweeView sdvPhoto;

  private ItemPhotoBinding(@NonNull QMUIFrameLayout rootView, @NonNull ImageView ivPornFlag,
      @NonNull ProgressSimpleDraweeView sdvPhoto) {
    this.rootView = rootView;
    this.ivPornFlag = ivPornFlag;
    this.sdvPhoto = sdvPhoto;
  }

  @Override
  @NonNull
  public QMUIFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; the root is attached by addView when
    // requested.
    View root = inflater.inflate(R.layout.item_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivPornFlag is looked up before sdvPhoto, so it is the id reported when both are absent.
      id = R.id.ivPornFlag;
      ImageView ivPornFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivPornFlag == null) {
        break missingId;
      }

      id = R.id.sdvPhoto;
      ProgressSimpleDraweeView sdvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (sdvPhoto == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a QMUIFrameLayout.
      return new ItemPhotoBinding((QMUIFrameLayout) rootView, ivPornFlag, sdvPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
