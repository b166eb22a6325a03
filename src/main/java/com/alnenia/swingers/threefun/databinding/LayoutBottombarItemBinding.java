/*
 * Binds a bottom-bar item's badge view and icon into one holder. inflate adds the layout straight
 * into the given parent and then binds that parent, so the parent becomes the root. bind checks
 * each required id in turn and either builds the holder or throws, naming the first view it could
 * not find.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.alnenia.swingers.threefun.R;
import com.alnenia.swingers.threefun.view.badge.BadgeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutBottombarItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BadgeTextView badgeView;

  @NonNull
  public final ImageView ivIcon;

  private LayoutBottombarItemBinding(@NonNull View rootView,
      @NonNull BadgeTextView badgeView, @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottombarItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so this check fails fast with a NullPointerException
    // naming parent before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the inflated views to parent, which
    // is why bind receives parent rather than a separate root.
    inflater.inflate(R.layout.layout_bottombar_item, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutBottombarItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.badgeView;
      BadgeTextView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      return new LayoutBottombarItemBinding(rootView, badgeView, ivIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
