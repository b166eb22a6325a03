/*
 * Gives typed access to the fragment_settings_select layout, exposing its one view with an id, the
 * settings RecyclerView, and a SettingSelectViewModel slot. The inflate and bind factories go
 * through ViewDataBinding to produce the concrete subclass, which passes the recycler into the
 * constructor and implements setViewModel.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnenia.swingers.threefun.R;
import com.alnenia.swingers.threefun.business.setting.SettingSelectViewModel;

public abstract class FragmentSettingsSelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView settingsRecycler;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it is null until a model
   * is set.
   */
  @Bindable
  protected SettingSelectViewModel mViewModel;

  protected FragmentSettingsSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView settingsRecycler) {
    // Only stores the recycler reference after the parent constructor takes the component, the
    // root and the observed-field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.settingsRecycler = settingsRecycler;
  }

  /**
   * Abstract here; the concrete binding decides whether setting a model triggers a rebind.
   */
  public abstract void setViewModel(@Nullable SettingSelectViewModel viewModel);

  @Nullable
  public SettingSelectViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static FragmentSettingsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsSelectBinding>inflateInternal(inflater, R.layout.fragment_settings_select, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the tree is attached nowhere.
   */
  @NonNull
  public static FragmentSettingsSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsSelectBinding>inflateInternal(inflater, R.layout.fragment_settings_select, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_settings_select, using the default component.
   */
  public static FragmentSettingsSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSettingsSelectBinding)bind(component, view, R.layout.fragment_settings_select);
  }
}
