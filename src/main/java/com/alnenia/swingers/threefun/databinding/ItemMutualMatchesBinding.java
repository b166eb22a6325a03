/*
 * Binds the item_mutual_matches layout, whose QMUIFrameLayout root wraps one SimpleDraweeView.
 * inflate creates the root and bind looks the avatar up by id, throwing if it is absent.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.alnenia.swingers.threefun.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMutualMatchesBinding implements ViewBinding {
  @NonNull
  private final QMUIFrameLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvAvatar;

  /**
   * Private, so the only path to an instance is bind, after the avatar has been found.
   */
  private ItemMutualMatchesBinding(@NonNull QMUIFrameLayout rootView,
      @NonNull SimpleDraweeView sdvAvatar) {
    this.rootView = rootView;
    this.sdvAvatar = sdvAvatar;
  }

  @Override
  @NonNull
  public QMUIFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMutualMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMutualMatchesBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; a non-null parent only supplies layout params, and addView
    // attaches the root when attachToParent is true.
    View root = inflater.inflate(R.layout.item_mutual_matches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMutualMatchesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sdvAvatar;
      SimpleDraweeView sdvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sdvAvatar == null) {
        break missingId;
      }

      // The root must be a QMUIFrameLayout or this cast fails.
      return new ItemMutualMatchesBinding((QMUIFrameLayout) rootView, sdvAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
