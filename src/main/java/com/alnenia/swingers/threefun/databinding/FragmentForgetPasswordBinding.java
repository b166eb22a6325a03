/*
 * Declares the view fields and the view-model slot for a layout with a tab strip, a ViewPager2 and
 * a send-code button. Its static factories either inflate R.layout.fragment_forget_password or
 * bind an existing view of it through ViewDataBinding, returning the concrete subclass that
 * implements setViewModel.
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
import androidx.viewpager2.widget.ViewPager2;

import com.qmuiteam.qmui.layout.QMUIButton;
import com.alnenia.swingers.threefun.R;
import com.alnenia.swingers.threefun.business.login.forget.ForgetPasswordViewModel;
import com.alnenia.swingers.threefun.business.login.forget.QMUITabSegment2;

public abstract class FragmentForgetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final QMUITabSegment2 passwordForgotTab;

  @NonNull
  public final ViewPager2 passwordForgotVp;

  @NonNull
  public final QMUIButton passwordSendCodeBtn;

  /**
   * Only the subclass's setViewModel writes this; it is null until then and getViewModel returns
   * it as is.
   */
  @Bindable
  protected ForgetPasswordViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   */
  protected FragmentForgetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUITabSegment2 passwordForgotTab, ViewPager2 passwordForgotVp,
      QMUIButton passwordSendCodeBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.passwordForgotTab = passwordForgotTab;
    this.passwordForgotVp = passwordForgotVp;
    this.passwordSendCodeBtn = passwordSendCodeBtn;
  }

  public abstract void setViewModel(@Nullable ForgetPasswordViewModel viewModel);

  @Nullable
  public ForgetPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent, which is null unless it was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<FragmentForgetPasswordBinding>inflateInternal(inflater, R.layout.fragment_forget_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the inflated view is not attached and gets no layout params from a parent.
    return ViewDataBinding.<FragmentForgetPasswordBinding>inflateInternal(inflater, R.layout.fragment_forget_password, null, false, component);
  }

  public static FragmentForgetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForgetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view tree that already exists instead of inflating a new one.
    return (FragmentForgetPasswordBinding)bind(component, view, R.layout.fragment_forget_password);
  }
}
