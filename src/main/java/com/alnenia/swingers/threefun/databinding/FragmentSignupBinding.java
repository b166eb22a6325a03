/*
 * Declares the signup screen's view fields and a LoginViewModel slot, plus static factories that
 * inflate fragment_signup or bind an existing view. The inflate and bind overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent and pass through to the ones that
 * take it. Subclasses must implement setViewModel, while getViewModel just reads the protected
 * field those implementations write.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.alnenia.swingers.threefun.R;
import com.alnenia.swingers.threefun.business.login.LoginViewModel;

public abstract class FragmentSignupBinding extends ViewDataBinding {
  @NonNull
  public final View loginSpaceView;

  @NonNull
  public final View signupDividerLineLeftView;

  @NonNull
  public final View signupDividerLineRightView;

  @NonNull
  public final TextView signupDividerOrText;

  @NonNull
  public final TextView signupFacebookTipsText;

  @NonNull
  public final QMUIRoundButton signupPhoneBtn;

  @NonNull
  public final QMUISpanTouchFixTextView signupTipsText;

  @NonNull
  public final TextView signupTitleText;

  @NonNull
  public final QMUIAlphaImageButton signupWithFacebookSmallBtn;

  @NonNull
  public final QMUITopBarLayout topBarLayout;

  /**
   * Written by the subclass's setViewModel and read by getViewModel; it is null until set.
   */
  protected LoginViewModel mViewModel;

  /**
   * The arguments after _localFieldCount are stored as they are; a subclass supplies them already
   * cast from its bindings array.
   */
  public FragmentSignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View loginSpaceView, View signupDividerLineLeftView, View signupDividerLineRightView,
      TextView signupDividerOrText, TextView signupFacebookTipsText,
      QMUIRoundButton signupPhoneBtn, QMUISpanTouchFixTextView signupTipsText,
      TextView signupTitleText, QMUIAlphaImageButton signupWithFacebookSmallBtn,
      QMUITopBarLayout topBarLayout) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.loginSpaceView = loginSpaceView;
    this.signupDividerLineLeftView = signupDividerLineLeftView;
    this.signupDividerLineRightView = signupDividerLineRightView;
    this.signupDividerOrText = signupDividerOrText;
    this.signupFacebookTipsText = signupFacebookTipsText;
    this.signupPhoneBtn = signupPhoneBtn;
    this.signupTipsText = signupTipsText;
    this.signupTitleText = signupTitleText;
    this.signupWithFacebookSmallBtn = signupWithFacebookSmallBtn;
    this.topBarLayout = topBarLayout;
  }

  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root.
    return ViewDataBinding.<FragmentSignupBinding>inflateInternal(inflater, R.layout.fragment_signup, null, false, component);
  }

  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view is added to root as it is inflated.
    return ViewDataBinding.<FragmentSignupBinding>inflateInternal(inflater, R.layout.fragment_signup, root, attachToRoot, component);
  }

  public static FragmentSignupBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignupBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the binding for fragment_signup, and the result is cast to this abstract
    // type.
    return (FragmentSignupBinding)bind(component, view, R.layout.fragment_signup);
  }

  /**
   * Gets the ViewModel.
   * @return ViewModel
   */
  public LoginViewModel getViewModel() {
    // Returns null before any setViewModel call.
    return mViewModel;
  }

  /**
   * Sets the ViewModel.
   * @param viewModel The ViewModel to set.
   */
  public abstract void setViewModel(
      @Nullable LoginViewModel viewModel);
}
