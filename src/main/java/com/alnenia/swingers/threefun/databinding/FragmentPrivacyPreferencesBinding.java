/*
 * Base type for the binding of the privacy-preferences layout. It holds the two text buttons, the
 * AI switch with its tips text, and the current PrivacyViewModel. Static factories inflate the
 * layout or bind an existing view, passing the default DataBindingComponent when none is given.
 * The subclass implements setViewModel, and the views are bound from the model held in mViewModel.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.alnenia.swingers.threefun.R;
import com.alnenia.swingers.threefun.business.setting.privacy.PrivacyViewModel;

public abstract class FragmentPrivacyPreferencesBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnManagePermissions;

  @NonNull
  public final TextView btnPrivacyChoices;

  @NonNull
  public final SwitchCompat switchUseAi;

  @NonNull
  public final QMUISpanTouchFixTextView switchUseAiTips;

  /**
   * Protected so the subclass can read it in executeBindings and its inverse listener. It is
   * written only through setViewModel.
   */
  protected PrivacyViewModel mViewModel;

  public FragmentPrivacyPreferencesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnManagePermissions, TextView btnPrivacyChoices,
      SwitchCompat switchUseAi, QMUISpanTouchFixTextView switchUseAiTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnManagePermissions = btnManagePermissions;
    this.btnPrivacyChoices = btnPrivacyChoices;
    this.switchUseAi = switchUseAi;
    this.switchUseAiTips = switchUseAiTips;
  }

  /**
   * Implementations must store the model and mark the binding dirty, or the views will not
   * refresh.
   */
  public abstract void setViewModel(@Nullable PrivacyViewModel viewModel);

  @Nullable
  public PrivacyViewModel getViewModel() {
    // This returns whatever setViewModel last stored, which may be null.
    return mViewModel;
  }

  @NonNull
  public static FragmentPrivacyPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacyPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindComponent) {
    // With attachToRoot true, the inflated view is added to root.
    return ViewDataBinding.<FragmentPrivacyPreferencesBinding>inflateInternal(inflater, R.layout.fragment_privacy_preferences, root, attachToRoot, bindComponent);
  }

  @NonNull
  public static FragmentPrivacyPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacyPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindComponent) {
    // This inflates the layout with no parent, so no container layout params are applied.
    return ViewDataBinding.<FragmentPrivacyPreferencesBinding>inflateInternal(inflater, R.layout.fragment_privacy_preferences, null, false, bindComponent);
  }

  public static FragmentPrivacyPreferencesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrivacyPreferencesBinding bind(@NonNull View view,
      @Nullable Object bindComponent) {
    // The layout id selects the binding class. The result is cast to this base type.
    return (FragmentPrivacyPreferencesBinding)bind(bindComponent, view, R.layout.fragment_privacy_preferences);
  }
}
