/*
 * Gives typed access to the views of the fragment_save_vip layout, with one final field per view
 * that has an id and a VipViewModel slot for the bound model. The inflate overloads create the
 * view tree, and bind(View) wraps a tree that already exists. Both paths go through
 * ViewDataBinding, which builds the concrete subclass and passes the views it located into the
 * protected constructor. Callers then give a model to setViewModel, which only the subclass
 * implements, and read it back with getViewModel.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavimex.base.ui.banner.BannerView;
import com.lihang.ShadowLayout;
import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.widget.QMUIFontFitTextView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.alnenia.swingers.threefun.R;
import com.alnenia.swingers.threefun.business.vip.VipViewModel;

/**
 * The class is abstract because setViewModel and the binding work live in the concrete subclass,
 * which fills every field below through the constructor.
 */
public abstract class FragmentSaveVipBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so each one keeps pointing at
   * the view found when the binding was built.
   */
  @NonNull
  public final FrameLayout headerview;

  @NonNull
  public final QMUITopBar topbar;

  /**
   * Declared as BannerView even though it is named viewPager; the concrete subclass casts the
   * mapped view to this type.
   */
  @NonNull
  public final BannerView viewPager;

  @NonNull
  public final QMUISpanTouchFixTextView vipBottomTipsText;

  @NonNull
  public final NestedScrollView vipContentView;

  @NonNull
  public final QMUIFontFitTextView vipNowSubscribeNowOneMonthText;

  @NonNull
  public final QMUIFontFitTextView vipNowSubscribeNowOneYearText;

  @NonNull
  public final QMUIFontFitTextView vipNowSubscribeNowSixMonthsText;

  @NonNull
  public final TextView vipNowTitleText;

  @NonNull
  public final TextView vipSaveTitleText;

  /**
   * Of the views here, this is the only one whose behaviour the concrete binding sets: it wires
   * the button's click to a command read from the view model.
   */
  @NonNull
  public final QMUIButton vipSubscribeBtn;

  @NonNull
  public final View vipSubscribeDividerView;

  @NonNull
  public final ConstraintLayout vipSubscribeListContainer;

  @NonNull
  public final ShadowLayout vipSubscribeSelectedShadowView;

  @NonNull
  public final View vipSubscribeSpaceView;

  @NonNull
  public final QMUIFontFitTextView vipWasSubscribeWasOneMonthText;

  @NonNull
  public final QMUIFontFitTextView vipWasSubscribeWasOneYearText;

  @NonNull
  public final QMUIFontFitTextView vipWasSubscribeWasSixMonthsText;

  @NonNull
  public final TextView vipWasTitleText;

  @Bindable
  protected VipViewModel mViewModel;

  /**
   * Takes the views in the order the subclass reads them from its mapped array, after the
   * component, the root and the count of observed local fields, and only stores the references.
   */
  protected FragmentSaveVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout headerview, QMUITopBar topbar, BannerView viewPager,
      QMUISpanTouchFixTextView vipBottomTipsText, NestedScrollView vipContentView,
      QMUIFontFitTextView vipNowSubscribeNowOneMonthText,
      QMUIFontFitTextView vipNowSubscribeNowOneYearText,
      QMUIFontFitTextView vipNowSubscribeNowSixMonthsText, TextView vipNowTitleText,
      TextView vipSaveTitleText, QMUIButton vipSubscribeBtn, View vipSubscribeDividerView,
      ConstraintLayout vipSubscribeListContainer, ShadowLayout vipSubscribeSelectedShadowView,
      View vipSubscribeSpaceView, QMUIFontFitTextView vipWasSubscribeWasOneMonthText,
      QMUIFontFitTextView vipWasSubscribeWasOneYearText,
      QMUIFontFitTextView vipWasSubscribeWasSixMonthsText, TextView vipWasTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerview = headerview;
    this.topbar = topbar;
    this.viewPager = viewPager;
    this.vipBottomTipsText = vipBottomTipsText;
    this.vipContentView = vipContentView;
    this.vipNowSubscribeNowOneMonthText = vipNowSubscribeNowOneMonthText;
    this.vipNowSubscribeNowOneYearText = vipNowSubscribeNowOneYearText;
    this.vipNowSubscribeNowSixMonthsText = vipNowSubscribeNowSixMonthsText;
    this.vipNowTitleText = vipNowTitleText;
    this.vipSaveTitleText = vipSaveTitleText;
    this.vipSubscribeBtn = vipSubscribeBtn;
    this.vipSubscribeDividerView = vipSubscribeDividerView;
    this.vipSubscribeListContainer = vipSubscribeListContainer;
    this.vipSubscribeSelectedShadowView = vipSubscribeSelectedShadowView;
    this.vipSubscribeSpaceView = vipSubscribeSpaceView;
    this.vipWasSubscribeWasOneMonthText = vipWasSubscribeWasOneMonthText;
    this.vipWasSubscribeWasOneYearText = vipWasSubscribeWasOneYearText;
    this.vipWasSubscribeWasSixMonthsText = vipWasSubscribeWasSixMonthsText;
    this.vipWasTitleText = vipWasTitleText;
  }

  /**
   * Has no body here; the concrete binding stores the model and decides whether a rebind follows.
   */
  public abstract void setViewModel(@Nullable VipViewModel viewModel);

  /**
   * Returns the model last stored, or null if setViewModel has not been called yet.
   */
  @Nullable
  public VipViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters. The default binding component is filled in.
   */
  @NonNull
  public static FragmentSaveVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed straight through to inflateInternal together with the
   * fragment_save_vip layout id; the non-deprecated overloads fill it with DataBindingUtil's
   * default.
   */
  @Deprecated
  @NonNull
  public static FragmentSaveVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSaveVipBinding>inflateInternal(inflater, R.layout.fragment_save_vip, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the tree is attached nowhere and gets no parent layout parameters.
   */
  @NonNull
  public static FragmentSaveVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSaveVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSaveVipBinding>inflateInternal(inflater, R.layout.fragment_save_vip, null, false, component);
  }

  /**
   * Builds a binding around a view already inflated from fragment_save_vip, using the default
   * component.
   */
  public static FragmentSaveVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast narrows the general result of ViewDataBinding.bind to this layout's binding type.
   */
  @Deprecated
  public static FragmentSaveVipBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSaveVipBinding)bind(component, view, R.layout.fragment_save_vip);
  }
}
