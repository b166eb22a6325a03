/*
 * Declares the views and the VipViewModel variable for the vip layout, with static inflate and
 * bind entry points that create a binding for R.layout.fragment_vip. The constructor sets the four
 * view fields once from the arguments a subclass passes. The subclass's setViewModel writes
 * mViewModel, and getViewModel reads it back. The non-deprecated methods supply DataBindingUtil's
 * default component and delegate to the deprecated overloads that do the work.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavimex.base.ui.banner.BannerView;
import com.qmuiteam.qmui.layout.QMUIButton;
import com.alnenia.swingers.threefun.R;
import com.alnenia.swingers.threefun.business.vip.VipViewModel;

public abstract class FragmentVipBinding extends ViewDataBinding {
  @NonNull
  public final QMUIButton btnFreeTrial;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final BannerView viewPager;

  @NonNull
  public final LinearLayout vipContainer;

  @Bindable
  protected VipViewModel mViewModel;

  protected FragmentVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIButton btnFreeTrial, TextView tvTips, BannerView viewPager, LinearLayout vipContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFreeTrial = btnFreeTrial;
    this.tvTips = tvTips;
    this.viewPager = viewPager;
    this.vipContainer = vipContainer;
  }

  public abstract void setViewModel(@Nullable VipViewModel viewModel);

  @Nullable
  public VipViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must attach
    // the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVipBinding>inflateInternal(inflater, R.layout.fragment_vip, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<FragmentVipBinding>inflateInternal(inflater, R.layout.fragment_vip, null, false, component);
  }

  public static FragmentVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVipBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout rather than inflating a new one.
    return (FragmentVipBinding)bind(component, view, R.layout.fragment_vip);
  }
}
