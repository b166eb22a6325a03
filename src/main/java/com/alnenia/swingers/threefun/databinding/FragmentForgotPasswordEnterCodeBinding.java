/*
 * Declares fields for six views of the fragment_forgot_password_enter_code layout: a resend
 * button, a submit button, three EditText fields and a TextView. It also holds a
 * ForgetPasswordViewModel slot. Static inflate and bind factories resolve that layout through
 * ViewDataBinding and return the concrete subclass that implements setViewModel.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.alnenia.swingers.threefun.R;
import com.alnenia.swingers.threefun.business.login.forget.ForgetPasswordViewModel;

public abstract class FragmentForgotPasswordEnterCodeBinding extends ViewDataBinding {
  @NonNull
  public final QMUIAlphaButton btnResend;

  @NonNull
  public final QMUIRoundButton btnSubmit;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etConfirmNewPassword;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final TextView tvPasswordTips;

  /**
   * Null until the subclass's setViewModel stores a value; getViewModel returns it unchanged.
   */
  @Bindable
  protected ForgetPasswordViewModel mViewModel;

  /**
   * Stores the views in the order the subclass passes them; _localFieldCount is the number of
   * observable fields that subclass will register.
   */
  protected FragmentForgotPasswordEnterCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIAlphaButton btnResend, QMUIRoundButton btnSubmit, EditText etCode,
      EditText etConfirmNewPassword, EditText etNewPassword, TextView tvPasswordTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnResend = btnResend;
    this.btnSubmit = btnSubmit;
    this.etCode = etCode;
    this.etConfirmNewPassword = etConfirmNewPassword;
    this.etNewPassword = etNewPassword;
    this.tvPasswordTips = tvPasswordTips;
  }

  public abstract void setViewModel(@Nullable ForgetPasswordViewModel viewModel);

  @Nullable
  public ForgetPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentForgotPasswordEnterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, which is null unless it was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgotPasswordEnterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentForgotPasswordEnterCodeBinding>inflateInternal(inflater, R.layout.fragment_forgot_password_enter_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForgotPasswordEnterCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgotPasswordEnterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<FragmentForgotPasswordEnterCodeBinding>inflateInternal(inflater, R.layout.fragment_forgot_password_enter_code, null, false, component);
  }

  public static FragmentForgotPasswordEnterCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForgotPasswordEnterCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to an existing view tree of this layout instead of inflating a new one.
    return (FragmentForgotPasswordEnterCodeBinding)bind(component, view, R.layout.fragment_forgot_password_enter_code);
  }
}
