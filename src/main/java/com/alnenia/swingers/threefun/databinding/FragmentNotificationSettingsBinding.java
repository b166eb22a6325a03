/*
 * Inflates or wraps the notification-settings layout and gives typed access to its root
 * FrameLayout, its round button and its top bar. Both inflate overloads lead into bind, which
 * looks up each required child by id. The holder is built only when every lookup succeeds;
 * otherwise bind throws, naming the resource of the first id that was not found.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.alnenia.swingers.threefun.R;

public final class FragmentNotificationSettingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final QMUIRoundButton btnOpenSettings;

  @NonNull
  public final QMUITopBarLayout topBarLayout;

  private FragmentNotificationSettingsBinding(@NonNull FrameLayout rootView,
      @NonNull QMUIRoundButton btnOpenSettings, @NonNull QMUITopBarLayout topBarLayout) {
    this.rootView = rootView;
    this.btnOpenSettings = btnOpenSettings;
    this.topBarLayout = topBarLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached so that bind receives the layout's own root, and
    // attaching is done by hand afterwards; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_notification_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block means the view with the current id was not found.
    missingId: {
      // id is set before each lookup so that after a break it names the missing view, e.g. button
      // found but top bar absent leaves id at R.id.topBarLayout for the message.
      id = R.id.btnOpenSettings;
      QMUIRoundButton btnOpenSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenSettings == null) {
        break missingId;
      }

      id = R.id.topBarLayout;
      QMUITopBarLayout topBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBarLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type raises
      // ClassCastException here.
      return new FragmentNotificationSettingsBinding((FrameLayout) rootView, btnOpenSettings,
          topBarLayout);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
