/*
 * Declares the binding for the email-verification fragment layout. It exposes the submit button,
 * the email field, and the title and error text views, and holds a VerifyEmailViewModel variable.
 * Its static inflate and bind factories use the data binding library to create the concrete
 * binding for R.layout.fragment_verify_email.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.alnenia.swingers.threefun.R;
import com.alnenia.swingers.threefun.business.account.email.verify.VerifyEmailViewModel;

/**
 * Concrete subclasses find the views, implement setViewModel and perform the binding passes.
 */
public abstract class FragmentVerifyEmailBinding extends ViewDataBinding {

  // views
  @NonNull
  public final QMUIRoundButton btnSubmit;
  @NonNull
  public final EditText etEmail;
  @NonNull
  public final TextView tvChangeEmailTitle;
  @NonNull
  public final TextView tvError;
  // variables
  @Bindable
  protected VerifyEmailViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; it goes straight to
   * ViewDataBinding.
   */
  protected FragmentVerifyEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton btnSubmit, EditText etEmail, TextView tvChangeEmailTitle, TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etEmail = etEmail;
    this.tvChangeEmailTitle = tvChangeEmailTitle;
    this.tvError = tvError;
  }

  public static FragmentVerifyEmailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses whatever component was set as the process-wide default in DataBindingUtil, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVerifyEmailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding that the data binding library
    // maps to it, cast to this type.
    return ViewDataBinding.<FragmentVerifyEmailBinding>inflateInternal(inflater, R.layout.fragment_verify_email, root, attachToRoot, component);
  }

  public static FragmentVerifyEmailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVerifyEmailBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentVerifyEmailBinding>inflateInternal(inflater, R.layout.fragment_verify_email, null, false, component);
  }

  public static FragmentVerifyEmailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVerifyEmailBinding bind(View view, @Nullable Object component) {
    // Binds an already inflated view from this layout instead of inflating a new one.
    return (FragmentVerifyEmailBinding) bind(component, view, R.layout.fragment_verify_email);
  }

  public abstract void setViewModel(@Nullable VerifyEmailViewModel viewModel);

  /**
   * Returns the last model stored by the subclass, or null before any has been set.
   */
  @Nullable
  public VerifyEmailViewModel getViewModel() {
    return mViewModel;
  }
}
