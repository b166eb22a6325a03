/*
 * Wraps the account_password_forgot_tab_email layout as a typed binding that exposes the e-mail
 * EditText and holds a ForgetPasswordViewModel. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and bind returns the binding mapped to an
 * existing view. The concrete subclass supplies setViewModel and does the actual copying between
 * the model and the field.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnenia.swingers.threefun.R;
import androidx.databinding.Bindable;
import com.alnenia.swingers.threefun.business.login.forget.ForgetPasswordViewModel;

public abstract class AccountPasswordForgotTabEmailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText passwordEmailEdit;

    /**
     * Written by the subclass's setViewModel and read by getViewModel, by the rebind and by the
     * text listener, so it stays null until a model is set.
     */
    @Bindable
    protected ForgetPasswordViewModel mViewModel;

    protected AccountPasswordForgotTabEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.EditText passwordEmailEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.passwordEmailEdit = passwordEmailEdit;
    }

    public abstract void setViewModel(@Nullable ForgetPasswordViewModel viewModel);

    @Nullable
    public ForgetPasswordViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AccountPasswordForgotTabEmailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component so this overload and the deprecated one reach the same
        // inflateInternal call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AccountPasswordForgotTabEmailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root and attachToRoot arguments behave as in LayoutInflater.inflate: with a parent
        // and true, the inflated view is added to that parent.
        return ViewDataBinding.<AccountPasswordForgotTabEmailBinding>inflateInternal(inflater, R.layout.account_password_forgot_tab_email, root, attachToRoot, component);
    }

    @NonNull
    public static AccountPasswordForgotTabEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AccountPasswordForgotTabEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root, which the caller must add
        // to a hierarchy itself.
        return ViewDataBinding.<AccountPasswordForgotTabEmailBinding>inflateInternal(inflater, R.layout.account_password_forgot_tab_email, null, false, component);
    }

    public static AccountPasswordForgotTabEmailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccountPasswordForgotTabEmailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding returned for this layout id being of this class.
        return (AccountPasswordForgotTabEmailBinding)bind(component, view, R.layout.account_password_forgot_tab_email);
    }
}
