/*
 * Declares the view handles and the VerifyPhotoViewModel variable for the verify-photo layout,
 * plus static inflate and bind entry points that produce a binding for
 * R.layout.fragment_verify_photo. The subclass constructor fills the nine final view fields once;
 * the abstract setViewModel stores the view model in mViewModel. Each non-deprecated entry point
 * forwards to its deprecated twin with DataBindingUtil's default component, and that twin does the
 * actual inflation or binding.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.alnenia.swingers.threefun.R;
import com.alnenia.swingers.threefun.business.account.photo.VerifyPhotoViewModel;

public abstract class FragmentVerifyPhotoBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton btnVerify;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final FrameLayout headerview;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final Guideline iconGuideline;

  @NonNull
  public final QMUITopBar topbar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final QMUISpanTouchFixTextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected VerifyPhotoViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable values the subclass watches; the view arguments
   * come from the subclass's bindings array in this order.
   */
  protected FragmentVerifyPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton btnVerify, Guideline guideline, FrameLayout headerview, ImageView icon,
      Guideline iconGuideline, QMUITopBar topbar, TextView tvContent,
      QMUISpanTouchFixTextView tvTips, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVerify = btnVerify;
    this.guideline = guideline;
    this.headerview = headerview;
    this.icon = icon;
    this.iconGuideline = iconGuideline;
    this.topbar = topbar;
    this.tvContent = tvContent;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable VerifyPhotoViewModel viewModel);

  @Nullable
  public VerifyPhotoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVerifyPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVerifyPhotoBinding>inflateInternal(inflater, R.layout.fragment_verify_photo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVerifyPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<FragmentVerifyPhotoBinding>inflateInternal(inflater, R.layout.fragment_verify_photo, null, false, component);
  }

  public static FragmentVerifyPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVerifyPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (FragmentVerifyPhotoBinding)bind(component, view, R.layout.fragment_verify_photo);
  }
}
