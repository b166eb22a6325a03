/*
 * Abstract binding for the user profile form layout, exposing its submit button, top bar and view
 * pager as fields and holding the PerfectViewModel variable. Each static inflate and bind factory
 * ends in ViewDataBinding.inflateInternal or bind with the fragment_perfect_user_profile layout
 * id. The overloads that take no component pass DataBindingUtil's default component. Subclasses
 * supply setViewModel, which stores the model and schedules the rebind that wires the submit
 * button.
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

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.alnenia.swingers.threefun.R;
import com.alnenia.swingers.threefun.business.account.perfect.PerfectViewModel;

public abstract class FragmentPerfectUserProfileBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton btnSubmit;

  @NonNull
  public final QMUITopBar topbar;

  @NonNull
  public final QMUIViewPager viewPager;

  @Bindable
  protected PerfectViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass listens to. The view
   * arguments come from the array of views already mapped from the inflated tree.
   */
  protected FragmentPerfectUserProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIRoundButton btnSubmit, QMUITopBar topbar,
      QMUIViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.topbar = topbar;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable PerfectViewModel viewModel);

  @Nullable
  public PerfectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPerfectUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPerfectUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPerfectUserProfileBinding>inflateInternal(inflater, R.layout.fragment_perfect_user_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPerfectUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPerfectUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPerfectUserProfileBinding>inflateInternal(inflater, R.layout.fragment_perfect_user_profile, null, false, component);
  }

  @NonNull
  public static FragmentPerfectUserProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPerfectUserProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of a tree inflated from
    // fragment_perfect_user_profile.
    return (FragmentPerfectUserProfileBinding)bind(component, view, R.layout.fragment_perfect_user_profile);
  }
}
