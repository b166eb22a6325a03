/*
 * Maps the dialog_photo_verified_layout tree to typed fields: inflate builds the views from the
 * layout resource and hands the root to bind, which finds the image view and the span-touch text
 * view by id and stores them with the FrameLayout root in an immutable holder; getRoot returns
 * that root for display.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.alnenia.swingers.threefun.R;

public final class DialogPhotoVerifiedLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView guideLineLayout;

  @NonNull
  public final QMUISpanTouchFixTextView guideTextLayout;

  private DialogPhotoVerifiedLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView guideLineLayout, @NonNull QMUISpanTouchFixTextView guideTextLayout) {
    this.rootView = rootView;
    this.guideLineLayout = guideLineLayout;
    this.guideTextLayout = guideTextLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhotoVerifiedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotoVerifiedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets its layout params; attaching is done below on
    // request, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_photo_verified_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhotoVerifiedLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so a break here reports the first absent view in
    // lookup order.
    missingId: {
      id = R.id.guideLineLayout;
      ImageView guideLineLayout = ViewBindings.findChildViewById(rootView, id);
      if (guideLineLayout == null) {
        break missingId;
      }

      id = R.id.guideTextLayout;
      QMUISpanTouchFixTextView guideTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (guideTextLayout == null) {
        break missingId;
      }

      return new DialogPhotoVerifiedLayoutBinding((FrameLayout) rootView, guideLineLayout, guideTextLayout);
    }
    // Builds a message ending in a name of the form package:id/guideTextLayout, taken from the
    // resources of the bound view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
