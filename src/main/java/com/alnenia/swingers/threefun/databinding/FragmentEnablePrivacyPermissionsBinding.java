/*
 * Declares the data-binding holder for the privacy-permissions layout: the accept and personalise
 * buttons, plus a PrivacyPermissionsViewModel slot whose setter a subclass supplies. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * fragment_enable_privacy_permissions. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.alnenia.swingers.threefun.R;
import com.alnenia.swingers.threefun.business.setting.privacy.permissions.PrivacyPermissionsViewModel;

public abstract class FragmentEnablePrivacyPermissionsBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton btnAccept;

  @NonNull
  public final QMUIRoundButton btnPersonalise;

  /**
   * Written by the subclass's setViewModel. getViewModel returns the last model set, or null
   * before any set.
   */
  protected PrivacyPermissionsViewModel mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged. The two buttons come from views the
   * subclass has already mapped.
   */
  public FragmentEnablePrivacyPermissionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIRoundButton btnAccept, QMUIRoundButton btnPersonalise) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.btnPersonalise = btnPersonalise;
  }

  /**
   * Left to the concrete subclass, which decides how a new model marks bindings dirty and
   * schedules a rebind.
   */
  public abstract void setViewModel(PrivacyPermissionsViewModel viewModel);

  public PrivacyPermissionsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEnablePrivacyPermissionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for the component-taking overload with no parent, so the result is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEnablePrivacyPermissionsBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnablePrivacyPermissionsBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<FragmentEnablePrivacyPermissionsBinding>inflateInternal(inflater, R.layout.fragment_enable_privacy_permissions, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEnablePrivacyPermissionsBinding inflate(
      @NonNull LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentEnablePrivacyPermissionsBinding>inflateInternal(inflater, R.layout.fragment_enable_privacy_permissions, null, false, component);
  }

  public static FragmentEnablePrivacyPermissionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnablePrivacyPermissionsBinding bind(@NonNull View view,
      Object component) {
    // The library result is cast to this type, so the view must come from the
    // fragment_enable_privacy_permissions layout.
    return (FragmentEnablePrivacyPermissionsBinding)bind(component, view, R.layout.fragment_enable_privacy_permissions);
  }
}
