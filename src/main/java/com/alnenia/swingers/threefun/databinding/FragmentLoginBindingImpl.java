/*
 * Binds the login layout to a LoginViewModel in both directions. The view model's email and
 * password LiveData fill the two EditTexts, and user edits flow back through the two inverse
 * listeners. A hide flag switches visibility between two container groups, and one click command
 * is attached to seven buttons. Setters and LiveData callbacks only set bits in mDirtyFlags and
 * request a rebind; executeBindings later takes and clears those bits and refreshes only the views
 * whose bits were set. Bits 0 to 2 track the three LiveData fields, bit 3 the view model itself,
 * and bit 4 a full refresh.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.alnenia.swingers.threefun.R;

public class FragmentLoginBindingImpl extends FragmentLoginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps view ids to slots in the array that mapBindings fills, here slots 12 to 23. Slots 0
        // to 11 are the views that carry bindings, and the constructor clears their tags after
        // mapping.
        sViewsWithIds.put(R.id.login_phone_or_email_container, 12);
        sViewsWithIds.put(R.id.login_password_container, 13);
        sViewsWithIds.put(R.id.login_divider_or_text, 14);
        sViewsWithIds.put(R.id.login_divider_line_left_view, 15);
        sViewsWithIds.put(R.id.login_divider_line_right_view, 16);
        sViewsWithIds.put(R.id.login_facebook_tips_text, 17);
        sViewsWithIds.put(R.id.login_sign_up_with_facebook_tips_text, 18);
        sViewsWithIds.put(R.id.login_phone_divider_or_text, 19);
        sViewsWithIds.put(R.id.login_phone_divider_line_left_view, 20);
        sViewsWithIds.put(R.id.login_phone_divider_line_right_view, 21);
        sViewsWithIds.put(R.id.login_space_view, 22);
        sViewsWithIds.put(R.id.login_tips_text, 23);
    }
    // views
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIWindowInsetLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener loginEmailEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the email EditText's text changes after the watchers are installed, and pushes
        // the new text into the view model.
        @Override
        public void onChange() {
            // write the edited text back into viewModel.emailText
            java.lang.String editedText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loginEmailEdit);
            // Reads mViewModel once into a local so the null check and the use refer to the same
            // object. If the view model or its emailText LiveData is null, the edit is simply
            // dropped.
            com.alnenia.swingers.threefun.business.login.LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailText = viewModel.getEmailText();
                if (viewModelEmailText != null) {
                    // Setting the value fires onFieldChange for local field 1, which marks bit 0x2
                    // and schedules a rebind that writes this text back into the EditText.
                    viewModelEmailText.setValue(editedText);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener loginPasswordEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirrors the email listener for the password field, writing into passwordText and so
        // marking bit 0x4 on the next change.
        @Override
        public void onChange() {
            // write the edited text back into viewModel.passwordText
            java.lang.String editedText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loginPasswordEdit);
            com.alnenia.swingers.threefun.business.login.LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPasswordText = viewModel.getPasswordText();
                if (viewModelPasswordText != null) {
                    viewModelPasswordText.setValue(editedText);
                }
            }
        }
    };

    /**
     * Asks mapBindings for 24 slots (indices 0 to 23), matching the highest index used below.
     */
    public FragmentLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: slots 0, 1 and 2 in onFieldChange and
        // updateLiveDataRegistration. The casts must follow the superclass constructor's parameter
        // order.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (com.qmuiteam.qmui.layout.QMUIButton) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (android.widget.EditText) bindings[1]
            , (com.qmuiteam.qmui.layout.QMUIButton) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaButton) bindings[4]
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[13]
            , (android.widget.EditText) bindings[2]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[3]
            , (com.qmuiteam.qmui.layout.QMUIButton) bindings[9]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (com.qmuiteam.qmui.layout.QMUIFrameLayout) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[22]
            , (com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView) bindings[23]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[7]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[6]
            );
        // Clears the tags on the bound views after mapping; setRootTag then ties the root view to
        // this binding.
        this.loginEmailBtn.setTag(null);
        this.loginEmailContainerIds.setTag(null);
        this.loginEmailEdit.setTag(null);
        this.loginFacebookBtn.setTag(null);
        this.loginFacebookContainerIds.setTag(null);
        this.loginForgetPasswordBtn.setTag(null);
        this.loginPasswordEdit.setTag(null);
        this.loginPasswordShowBtn.setTag(null);
        this.loginPhoneBtn.setTag(null);
        this.loginWithFacebookSmallBtn.setTag(null);
        this.loginWithPhoneSmallBtn.setTag(null);
        this.mboundView0 = (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views show the view model's state before any change
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 4. Every mask tested in executeBindings (0x1f, 0x18, 0x19, 0x1a,
                // 0x1c, 0x10) includes 0x10, so this one bit refreshes all views and also installs
                // the text watchers.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value before the
            // first bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one this binding accepts. Any other id leaves state untouched
        // and returns false.
        if (1 == variableId) {
            setViewModel((com.alnenia.swingers.threefun.business.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alnenia.swingers.threefun.business.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 (0x8) falls inside masks 0x18, 0x19, 0x1a and 0x1c. A new view model therefore
            // re-reads the click command, the hide flag and both texts, and moves the LiveData
            // observers onto the new object.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that property 1, the view model, has changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for the hide flag, 1
        // for email and 2 for password. Returning true marks the change as handled, and false for
        // any other slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHideEmailLoginLayout((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEmailText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPasswordText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHideEmailLoginLayout(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHideEmailLoginLayout, int fieldId) {
        // fieldId 0 signals that the whole LiveData value changed. That sets bit 0x1; any other
        // fieldId is ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelEmailText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmailText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPasswordText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPasswordText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock. A change that arrives while the views are
        // being updated then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelHideEmailLoginLayout = null;
        com.quavimex.mvvm.binding.command.BindingCommand<android.view.View> viewModelViewClickedCommand = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHideEmailLoginLayoutJavaLangBooleanViewModelGetHideEmailLoginLayout = null;
        boolean viewModelHideEmailLoginLayoutBoolean = false;
        java.lang.String viewModelEmailTextGetValue = null;
        java.lang.String viewModelPasswordTextGetValue = null;
        com.alnenia.swingers.threefun.business.login.LoginViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPasswordText = null;

        // 0x1f is any of bits 0 to 4. This outer block gathers the command and the hide flag.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x18 means the view model was replaced or a full refresh is due. Only then is the
            // click command re-read.
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.viewClickedCommand
                    viewModelViewClickedCommand = viewModel.getViewClickedCommand();
                }
            }
            // 0x19 adds bit 0 to 0x18, so a change to the hide flag alone re-reads it without
            // touching the command.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hideEmailLoginLayout
                    viewModelHideEmailLoginLayoutJavaLangBooleanViewModelGetHideEmailLoginLayout = viewModel.getHideEmailLoginLayout();
                }
                // Points observer slot 0 at the current LiveData. When the view model is null this
                // passes null, and slot 0 then observes nothing.
                updateLiveDataRegistration(0, viewModelHideEmailLoginLayoutJavaLangBooleanViewModelGetHideEmailLoginLayout);


                if (viewModelHideEmailLoginLayoutJavaLangBooleanViewModelGetHideEmailLoginLayout != null) {
                    // read viewModel.hideEmailLoginLayout.getValue()
                    viewModelHideEmailLoginLayout = viewModelHideEmailLoginLayoutJavaLangBooleanViewModelGetHideEmailLoginLayout.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hideEmailLoginLayout.getValue())
                viewModelHideEmailLoginLayoutBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHideEmailLoginLayout);
            }
        }
        // 0x1a is bit 1, bit 3 or bit 4. Edits to the email text alone re-read only this LiveData
        // and leave the other views alone.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.emailText
                    viewModelEmailText = viewModel.getEmailText();
                }
                updateLiveDataRegistration(1, viewModelEmailText);


                if (viewModelEmailText != null) {
                    // read viewModel.emailText.getValue()
                    viewModelEmailTextGetValue = viewModelEmailText.getValue();
                }
        }
        // 0x1c is bit 2, bit 3 or bit 4, the password counterpart of the email block above.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (viewModel != null) {
                    // read viewModel.passwordText
                    viewModelPasswordText = viewModel.getPasswordText();
                }
                updateLiveDataRegistration(2, viewModelPasswordText);


                if (viewModelPasswordText != null) {
                    // read viewModel.passwordText.getValue()
                    viewModelPasswordTextGetValue = viewModelPasswordText.getValue();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The same command, possibly null, is attached to all seven buttons, each with false
            // as the third argument.
            com.quavimex.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.loginEmailBtn, viewModelViewClickedCommand, false);
            com.quavimex.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.loginFacebookBtn, viewModelViewClickedCommand, false);
            com.quavimex.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.loginForgetPasswordBtn, viewModelViewClickedCommand, false);
            com.quavimex.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.loginPasswordShowBtn, viewModelViewClickedCommand, false);
            com.quavimex.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.loginPhoneBtn, viewModelViewClickedCommand, false);
            com.quavimex.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.loginWithFacebookSmallBtn, viewModelViewClickedCommand, false);
            com.quavimex.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.loginWithPhoneSmallBtn, viewModelViewClickedCommand, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The two groups get opposite values: with the flag true, the email group receives
            // true and the facebook group receives false, and the reverse when the flag is false.
            com.quavimex.mvvm.binding.viewadapter.view.ViewAdapter.setGone(this.loginEmailContainerIds, viewModelHideEmailLoginLayout);
            com.quavimex.mvvm.binding.viewadapter.view.ViewAdapter.setGone(this.loginFacebookContainerIds, !viewModelHideEmailLoginLayoutBoolean);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Pushes the view model's email string into the EditText whenever bit 1, bit 3 or bit
            // 4 is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginEmailEdit, viewModelEmailTextGetValue);
        }
        // Watchers are attached only on a full refresh (bit 4), never on ordinary text or view
        // model changes.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginEmailEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginEmailEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginPasswordEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginPasswordEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Pushes the password string from the view model, guarded by the same bits as the
            // password read above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginPasswordEdit, viewModelPasswordTextGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hideEmailLoginLayout
        flag 1 (0x2L): viewModel.emailText
        flag 2 (0x4L): viewModel.passwordText
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
