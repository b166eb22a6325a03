/*
 * Wraps a layout whose root is a UserProfileView and exposes it through both getRoot and
 * userProfile. inflate inflates detached, attaches only on request, and calls bind, which checks
 * for null and casts the root.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnenia.swingers.threefun.R;
import com.alnenia.swingers.threefun.business.account.profile.view.UserProfileView;

import androidx.viewbinding.ViewBinding;

/**
 * The item_cardstack layout consists only of a UserProfileView. getRoot() and userProfile are
 * the same instance.
 */
public final class ItemCardstackBinding implements ViewBinding {
  @NonNull
  private final UserProfileView rootView;

  @NonNull
  public final UserProfileView userProfile;

  private ItemCardstackBinding(@NonNull UserProfileView rootView,
      @NonNull UserProfileView userProfile) {
    this.rootView = rootView;
    this.userProfile = userProfile;
  }

  @Override
  @NonNull
  public UserProfileView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardstackBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching; the caller is responsible for placing the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardstackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. A true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.item_cardstack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardstackBinding bind(@NonNull View rootView) {
    // Rejects null explicitly, since there is no id lookup to report a missing view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a UserProfileView throws ClassCastException here.
    UserProfileView userProfile = (UserProfileView) rootView;

    return new ItemCardstackBinding((UserProfileView) rootView, userProfile);
  }
}
