/*
 * Binds the item_gifview layout, whose root is a QMUIFrameLayout holding one
 * ProgressSimpleDraweeView with id sdvGif. inflate builds the tree and bind wraps the root and
 * that single view, throwing if the view is absent.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavimex.base.ui.drawee.ProgressSimpleDraweeView;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.alnenia.swingers.threefun.R;

public final class ItemGifviewBinding implements ViewBinding {
  @NonNull
  private final QMUIFrameLayout rootView;

  @NonNull
  public final ProgressSimpleDraweeView sdvGif;

  private ItemGifviewBinding(@NonNull QMUIFrameLayout rootView,
      @NonNull ProgressSimpleDraweeView sdvGif) {
    this.rootView = rootView;
    this.sdvGif = sdvGif;
  }

  @Override
  @NonNull
  public QMUIFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGifviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGifviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only supplies layout params. The manual attach below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_gifview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGifviewBinding bind(@NonNull View rootView) {
    // With a single lookup, a failure always leaves id at R.id.sdvGif, so the exception message
    // names sdvGif.
    int id;
    missingId: {
      id = R.id.sdvGif;
      ProgressSimpleDraweeView sdvGif = ViewBindings.findChildViewById(rootView, id);
      if (sdvGif == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a QMUIFrameLayout.
      return new ItemGifviewBinding((QMUIFrameLayout) rootView, sdvGif);
    }
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
