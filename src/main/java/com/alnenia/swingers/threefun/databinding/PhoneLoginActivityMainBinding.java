/*
 * Wraps the phone_login_activity_main layout, whose root is itself the content panel. The binding
 * therefore exposes one QMUIWindowInsetLayout twice, as the root and as contentPanel. inflate
 * creates the view and optionally adds it to a parent, then bind casts it.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;
import com.alnenia.swingers.threefun.R;

import androidx.viewbinding.ViewBinding;

public final class PhoneLoginActivityMainBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final QMUIWindowInsetLayout contentPanel;

  private PhoneLoginActivityMainBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull QMUIWindowInsetLayout contentPanel) {
    this.rootView = rootView;
    this.contentPanel = contentPanel;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneLoginActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneLoginActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.phone_login_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneLoginActivityMainBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, and there are no child lookups to dereference rootView, so
    // without this check a binding holding null would be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // contentPanel is the root view itself, not a child, so both fields refer to the same object.
    QMUIWindowInsetLayout contentPanel = (QMUIWindowInsetLayout) rootView;

    return new PhoneLoginActivityMainBinding((QMUIWindowInsetLayout) rootView, contentPanel);
  }
}
