/*
 * Abstract binding for the fragment_forget_email_password layout, exposing its reset button and
 * email field as final fields and holding a ForgetPasswordViewModel that a subclass assigns. The
 * inflate overloads create the layout through inflateInternal, and the bind overloads attach to an
 * existing view of that layout. The non-deprecated overloads fill in the default binding component
 * and forward to the deprecated ones, so each path ends in one base-class call.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.alnenia.swingers.threefun.R;
import com.alnenia.swingers.threefun.business.login.forget.ForgetPasswordViewModel;

public abstract class FragmentForgetEmailPasswordBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton btnResetPassword;

  @NonNull
  public final EditText etEmail;

  @Bindable
  protected ForgetPasswordViewModel mViewModel;

  /**
   * Takes the views already located by the subclass; _localFieldCount sizes the base class's
   * observable slots.
   */
  protected FragmentForgetEmailPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIRoundButton btnResetPassword, EditText etEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnResetPassword = btnResetPassword;
    this.etEmail = etEmail;
  }

  public abstract void setViewModel(@Nullable ForgetPasswordViewModel viewModel);

  @Nullable
  public ForgetPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentForgetEmailPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgetEmailPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root and attaches it there only when attachToRoot is true.
    return ViewDataBinding.<FragmentForgetEmailPasswordBinding>inflateInternal(inflater, R.layout.fragment_forget_email_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForgetEmailPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgetEmailPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Produces a detached tree; the caller is responsible for adding getRoot() to a parent.
    return ViewDataBinding.<FragmentForgetEmailPasswordBinding>inflateInternal(inflater, R.layout.fragment_forget_email_password, null, false, component);
  }

  public static FragmentForgetEmailPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForgetEmailPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from fragment_forget_email_password for the cast to this binding type to
    // hold.
    return (FragmentForgetEmailPasswordBinding)bind(component, view, R.layout.fragment_forget_email_password);
  }
}
