/*
 * Wraps the account_password_forgot_tab_phone layout as a typed binding that exposes a
 * country-code TextView, a phone EditText and a ForgetPasswordViewModel slot. Each inflate
 * overload reaches ViewDataBinding.inflateInternal with this layout id, and bind returns the
 * binding mapped to an existing view. The subclass implements setViewModel and fills both views
 * from the model.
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

public abstract class AccountPasswordForgotTabPhoneBinding extends ViewDataBinding {
    /**
     * Display only: the subclass writes the country code here and sends nothing back to the model.
     */
    @NonNull
    public final android.widget.TextView passwordCountryCodeText;
    /**
     * Two-way field: the subclass fills it from phoneNumber and copies typed text back into it.
     */
    @NonNull
    public final android.widget.EditText passwordPhoneEdit;

    /**
     * Set by the subclass's setViewModel and read by getViewModel, the rebind and the phone
     * listener; it is null until a model is assigned.
     */
    @Bindable
    protected ForgetPasswordViewModel mViewModel;

    protected AccountPasswordForgotTabPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView passwordCountryCodeText,
        android.widget.EditText passwordPhoneEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.passwordCountryCodeText = passwordCountryCodeText;
        this.passwordPhoneEdit = passwordPhoneEdit;
    }

    public abstract void setViewModel(@Nullable ForgetPasswordViewModel viewModel);

    @Nullable
    public ForgetPasswordViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AccountPasswordForgotTabPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and goes on to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AccountPasswordForgotTabPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a parent and attachToRoot true, the inflated view is added to that parent, as in
        // LayoutInflater.inflate.
        return ViewDataBinding.<AccountPasswordForgotTabPhoneBinding>inflateInternal(inflater, R.layout.account_password_forgot_tab_phone, root, attachToRoot, component);
    }

    @NonNull
    public static AccountPasswordForgotTabPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AccountPasswordForgotTabPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root, which the caller must
        // attach.
        return ViewDataBinding.<AccountPasswordForgotTabPhoneBinding>inflateInternal(inflater, R.layout.account_password_forgot_tab_phone, null, false, component);
    }

    public static AccountPasswordForgotTabPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccountPasswordForgotTabPhoneBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding returned for this layout id being of this class.
        return (AccountPasswordForgotTabPhoneBinding)bind(component, view, R.layout.account_password_forgot_tab_phone);
    }
}
