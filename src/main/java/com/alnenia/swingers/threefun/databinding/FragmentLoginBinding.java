/*
 * Declares the view references of the login layout and a bindable LoginViewModel, plus static
 * helpers that inflate fragment_login or wrap an existing view. The view fields are final and are
 * filled once by the protected constructor with views located by a concrete subclass. The model
 * lives in mViewModel, is set through the abstract setViewModel and is read back through
 * getViewModel. Inflate overloads without a component use DataBindingUtil's default one, and the
 * bind overloads cast the library result to this type, so they expect a view built from
 * fragment_login.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.alnenia.swingers.threefun.R;
import com.alnenia.swingers.threefun.business.login.LoginViewModel;

public abstract class FragmentLoginBinding extends ViewDataBinding {
    @NonNull
    public final View loginDividerLineLeftView;
    @NonNull
    public final View loginDividerLineRightView;
    @NonNull
    public final TextView loginDividerOrText;
    @NonNull
    public final QMUIButton loginEmailBtn;
    /**
     * A ConstraintLayout Group changes the visibility of all the views it references together, so
     * setting its visibility shows or hides the email sign-in views as a unit.
     */
    @NonNull
    public final Group loginEmailContainerIds;
    @NonNull
    public final EditText loginEmailEdit;
    @NonNull
    public final QMUIButton loginFacebookBtn;
    /**
     * Works like loginEmailContainerIds, but for the Facebook sign-in views.
     */
    @NonNull
    public final Group loginFacebookContainerIds;
    @NonNull
    public final TextView loginFacebookTipsText;
    @NonNull
    public final QMUIAlphaButton loginForgetPasswordBtn;
    @NonNull
    public final QMUILinearLayout loginPasswordContainer;
    @NonNull
    public final EditText loginPasswordEdit;
    @NonNull
    public final QMUIAlphaImageButton loginPasswordShowBtn;
    @NonNull
    public final QMUIButton loginPhoneBtn;
    @NonNull
    public final View loginPhoneDividerLineLeftView;
    @NonNull
    public final View loginPhoneDividerLineRightView;
    @NonNull
    public final TextView loginPhoneDividerOrText;
    @NonNull
    public final QMUIFrameLayout loginPhoneOrEmailContainer;
    @NonNull
    public final TextView loginSignUpWithFacebookTipsText;
    @NonNull
    public final View loginSpaceView;
    @NonNull
    public final QMUISpanTouchFixTextView loginTipsText;
    @NonNull
    public final QMUIAlphaImageButton loginWithFacebookSmallBtn;
    @NonNull
    public final QMUIAlphaImageButton loginWithPhoneSmallBtn;
    @Bindable
    protected LoginViewModel mViewModel;

    protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, View loginDividerLineLeftView,
        View loginDividerLineRightView, TextView loginDividerOrText, QMUIButton loginEmailBtn,
        Group loginEmailContainerIds, EditText loginEmailEdit, QMUIButton loginFacebookBtn,
        Group loginFacebookContainerIds, TextView loginFacebookTipsText,
        QMUIAlphaButton loginForgetPasswordBtn, QMUILinearLayout loginPasswordContainer,
        EditText loginPasswordEdit, QMUIAlphaImageButton loginPasswordShowBtn,
        QMUIButton loginPhoneBtn, View loginPhoneDividerLineLeftView,
        View loginPhoneDividerLineRightView, TextView loginPhoneDividerOrText,
        QMUIFrameLayout loginPhoneOrEmailContainer, TextView loginSignUpWithFacebookTipsText,
        View loginSpaceView, QMUISpanTouchFixTextView loginTipsText,
        QMUIAlphaImageButton loginWithFacebookSmallBtn, QMUIAlphaImageButton loginWithPhoneSmallBtn) {
        // The base constructor runs first, and then each view is stored. Several parameters share
        // a type such as View, TextView or QMUIButton, so a caller that swaps two of them would
        // still compile but would wire the wrong views.
        super(_bindingComponent, _root, _localFieldCount);
        this.loginDividerLineLeftView = loginDividerLineLeftView;
        this.loginDividerLineRightView = loginDividerLineRightView;
        this.loginDividerOrText = loginDividerOrText;
        this.loginEmailBtn = loginEmailBtn;
        this.loginEmailContainerIds = loginEmailContainerIds;
        this.loginEmailEdit = loginEmailEdit;
        this.loginFacebookBtn = loginFacebookBtn;
        this.loginFacebookContainerIds = loginFacebookContainerIds;
        this.loginFacebookTipsText = loginFacebookTipsText;
        this.loginForgetPasswordBtn = loginForgetPasswordBtn;
        this.loginPasswordContainer = loginPasswordContainer;
        this.loginPasswordEdit = loginPasswordEdit;
        this.loginPasswordShowBtn = loginPasswordShowBtn;
        this.loginPhoneBtn = loginPhoneBtn;
        this.loginPhoneDividerLineLeftView = loginPhoneDividerLineLeftView;
        this.loginPhoneDividerLineRightView = loginPhoneDividerLineRightView;
        this.loginPhoneDividerOrText = loginPhoneDividerOrText;
        this.loginPhoneOrEmailContainer = loginPhoneOrEmailContainer;
        this.loginSignUpWithFacebookTipsText = loginSignUpWithFacebookTipsText;
        this.loginSpaceView = loginSpaceView;
        this.loginTipsText = loginTipsText;
        this.loginWithFacebookSmallBtn = loginWithFacebookSmallBtn;
        this.loginWithPhoneSmallBtn = loginWithPhoneSmallBtn;
    }

    /**
     * Implemented by the concrete binding. The argument may be null per its annotation, and
     * getViewModel returns whatever was last stored in mViewModel.
     */
    public abstract void setViewModel(@Nullable LoginViewModel loginViewModel);

    @Nullable
    public LoginViewModel getViewModel() {
        // Returns null if no model has been stored.
        return mViewModel;
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component, which stays null unless the app
        // installs one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_login into root, attaches it only when attachToRoot is
        // true, and returns the binding tied to the new views.
        return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and, through the next overload, inflates without a parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the view is inflated detached and gets no layout params
        // from a container, so the caller must add it to a hierarchy.
        return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
    }
    public static FragmentLoginBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class, so the cast holds only when the view is the
        // root of a fragment_login layout.
        return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
    }
}
