/*
 * Binding base for fragment_change_password. It exposes six views (btnForgot, btnSave, three
 * password EditTexts and the tvPasswordTips TextView) and one bindable variable of type
 * PasswordViewModel. The views are handed in once through the protected constructor and stored in
 * final fields. setViewModel is abstract, so the concrete subclass decides how a new view model
 * reaches the layout, while getViewModel only reads the protected mViewModel. The static helpers
 * follow the other bindings: versions without a component pass
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones call
 * ViewDataBinding.inflateInternal or bind with this layout id.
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
import com.alnenia.swingers.threefun.business.account.password.PasswordViewModel;

public abstract class FragmentChangePasswordBinding extends ViewDataBinding {
    @NonNull
    public final com.qmuiteam.qmui.alpha.QMUIAlphaButton btnForgot;
    @NonNull
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton btnSave;
    @NonNull
    public final android.widget.EditText etConfirmNewPassword;
    @NonNull
    public final android.widget.EditText etNewPassword;
    @NonNull
    public final android.widget.EditText etOldPassword;
    @NonNull
    public final android.widget.TextView tvPasswordTips;

    @Bindable
    protected PasswordViewModel mViewModel;

    protected FragmentChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.qmuiteam.qmui.alpha.QMUIAlphaButton btnForgot,
        com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton btnSave,
        android.widget.EditText etConfirmNewPassword,
        android.widget.EditText etNewPassword,
        android.widget.EditText etOldPassword,
        android.widget.TextView tvPasswordTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnForgot = btnForgot;
        this.btnSave = btnSave;
        this.etConfirmNewPassword = etConfirmNewPassword;
        this.etNewPassword = etNewPassword;
        this.etOldPassword = etOldPassword;
        this.tvPasswordTips = tvPasswordTips;
    }

    public abstract void setViewModel(@Nullable PasswordViewModel viewModel);

    /**
     * Returns null before any view model is set, so callers must check.
     */
    @Nullable
    public PasswordViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with root null and attachToRoot false, so the caller adds getRoot()
        // to a container.
        return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, null, false, component);
    }

    public static FragmentChangePasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // view is expected to be the root of fragment_change_password; the cast assumes the
        // binding returned for it matches this layout.
        return (FragmentChangePasswordBinding)bind(component, view, R.layout.fragment_change_password);
    }
}
