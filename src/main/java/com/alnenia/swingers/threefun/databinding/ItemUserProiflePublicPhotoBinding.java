/*
 * Gives typed access to the five widgets of item_user_proifle_public_photo: inflate creates the
 * views, bind looks up btnAddPhotos, ivLoading, llUploadPhotos, sdvAvatar and sdvBlur among the
 * root's descendants, and the private constructor stores them with the root FrameLayout. The
 * holder cannot change once built, and bind either returns a full set of non-null views or throws.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quavimex.base.ui.drawee.ProgressSimpleDraweeView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.alnenia.swingers.threefun.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemUserProiflePublicPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final QMUIRoundButton btnAddPhotos;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final LinearLayout llUploadPhotos;

  @NonNull
  public final ProgressSimpleDraweeView sdvAvatar;

  @NonNull
  public final SimpleDraweeView sdvBlur;

  private ItemUserProiflePublicPhotoBinding(@NonNull FrameLayout rootView,
      @NonNull QMUIRoundButton btnAddPhotos, @NonNull ImageView ivLoading,
      @NonNull LinearLayout llUploadPhotos, @NonNull ProgressSimpleDraweeView sdvAvatar,
      @NonNull SimpleDraweeView sdvBlur) {
    this.rootView = rootView;
    this.btnAddPhotos = btnAddPhotos;
    this.ivLoading = ivLoading;
    this.llUploadPhotos = llUploadPhotos;
    this.sdvAvatar = sdvAvatar;
    this.sdvBlur = sdvBlur;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserProiflePublicPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserProiflePublicPhotoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_proifle_public_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserProiflePublicPhotoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left either by the return, when every lookup succeeds, or by break at
    // the first null; only the break path reaches the throw below, so a partial binding is never
    // returned.
    missingId: {
      id = R.id.btnAddPhotos;
      QMUIRoundButton btnAddPhotos = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPhotos == null) {
        break missingId;
      }

      id = R.id.ivLoading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.llUploadPhotos;
      LinearLayout llUploadPhotos = ViewBindings.findChildViewById(rootView, id);
      if (llUploadPhotos == null) {
        break missingId;
      }

      id = R.id.sdvAvatar;
      ProgressSimpleDraweeView sdvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sdvAvatar == null) {
        break missingId;
      }

      id = R.id.sdvBlur;
      SimpleDraweeView sdvBlur = ViewBindings.findChildViewById(rootView, id);
      if (sdvBlur == null) {
        break missingId;
      }

      // The cast to FrameLayout throws ClassCastException if the layout's root is some other type,
      // even after all five children were found.
      return new ItemUserProiflePublicPhotoBinding((FrameLayout) rootView, btnAddPhotos, ivLoading,
          llUploadPhotos, sdvAvatar, sdvBlur);
    }
    // getResourceName turns the numeric ID into its full package:type/name form for the message,
    // for example ending in id/ivLoading when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
