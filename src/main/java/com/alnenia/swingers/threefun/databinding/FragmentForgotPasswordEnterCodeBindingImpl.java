/*
 * Keeps a form of three EditTexts, a resend button, a submit button and a password-tips TextView
 * in step with a ForgetPasswordViewModel, in both directions. Text typed into the fields is
 * written into the view model's LiveData by three inverse listeners. LiveData changes come back
 * through onFieldChange, which sets a bit in mDirtyFlags and asks the base class for a rebind.
 * executeBindings then snapshots and clears the flags, reads only the values whose bits are set,
 * works out whether the tips should show, and writes each view whose inputs changed. The
 * constructor's invalidateAll sets bit 0x40, and that bit is the only path that installs the text
 * watchers.
 */
package com.alnenia.swingers.threefun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.alnenia.swingers.threefun.business.login.forget.ForgetPasswordViewModel;

public class FragmentForgotPasswordEnterCodeBindingImpl extends FragmentForgotPasswordEnterCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each edit of etCode and stores the current text in viewModel.code. That change
        // comes back through onFieldChange slot 0 and a rebind. The adapter's setText leaves the
        // field alone when its text already matches, so the round trip stops there. With no view
        // model or a null LiveData, the edit is dropped.
        @Override
        public void onChange() {
            // push etCode text into viewModel.code
            java.lang.String text = TextViewBindingAdapter.getTextString(etCode);
            ForgetPasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<java.lang.String> viewModelCode = viewModel.getCode();
                if (viewModelCode != null) {
                    viewModelCode.setValue(text);
                }
            }
        }
    };
    /**
     * Follows the same path as the code listener, for the confirm field and
     * viewModel.confirmNewPass (observer slot 2). Its dirty bit 0x4 also re-runs the password-tips
     * check on every keystroke.
     */
    private InverseBindingListener etConfirmNewPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // push etConfirmNewPassword text into viewModel.confirmNewPass
            java.lang.String text = TextViewBindingAdapter.getTextString(etConfirmNewPassword);
            ForgetPasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<java.lang.String> viewModelConfirmNewPass = viewModel.getConfirmNewPass();
                if (viewModelConfirmNewPass != null) {
                    viewModelConfirmNewPass.setValue(text);
                }
            }
        }
    };
    /**
     * Follows the same path for etNewPassword into viewModel.newPass (observer slot 1). Its bit
     * 0x2 also feeds the password-tips check.
     */
    private InverseBindingListener etNewPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // push etNewPassword text into viewModel.newPass
            java.lang.String text = TextViewBindingAdapter.getTextString(etNewPassword);
            ForgetPasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<java.lang.String> viewModelNewPass = viewModel.getNewPass();
                if (viewModelNewPass != null) {
                    viewModelNewPass.setValue(text);
                }
            }
        }
    };

    public FragmentForgotPasswordEnterCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a seven-slot array, with the root at index
        // 0 and the six child views at 1 to 6. With no id table, only views carrying binding tags
        // are collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentForgotPasswordEnterCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData observer slots, one for each onFieldChange case from 0 to 4.
        // The array indices do not follow the parameter order: resend is 5, submit 6, code 1,
        // confirm 3, new password 2 and tips 4.
        super(bindingComponent, root, 5
            , (com.qmuiteam.qmui.alpha.QMUIAlphaButton) bindings[5]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, so none of
        // them keeps a leftover tag.
        this.btnResend.setTag(null);
        this.btnSubmit.setTag(null);
        this.etCode.setTag(null);
        this.etConfirmNewPassword.setTag(null);
        this.etNewPassword.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPasswordTips.setTag(null);
        // Stores this binding on the root view, so later lookups from that view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwriting the flags instead of or-ing them loses nothing. 0x40 alone satisfies every
        // mask that executeBindings tests on the stored bits.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending. This includes the all-ones start value that exists before
        // the constructor's invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the only variable id this binding handles. Any other id returns false and leaves
        // the binding unchanged.
        if (1 == variableId) {
            setViewModel((com.alnenia.swingers.threefun.business.login.forget.ForgetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model and sets bit 0x20, which every view-model mask includes. The next pass
     * therefore re-reads all five LiveData, moves the observers to them, and rebinds the click
     * command. A null view model clears every bound value to null or false. The text listeners
     * read mViewModel on each edit, so they follow the new instance without being reinstalled.
     */
    public void setViewModel(@Nullable com.alnenia.swingers.threefun.business.login.forget.ForgetPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 code, 1 newPass, 2
        // confirmNewPass, 3 sendCodeEnabled and 4 sendCodeButtonText. Returning true asks the base
        // class to schedule a rebind. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCode((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNewPass((MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelConfirmNewPass((MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSendCodeEnabled((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelSendCodeButtonText((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the five handlers treats fieldId 0 as a change of the whole LiveData value and sets
     * its own slot's bit, from 0x1 up to 0x10. Other field ids are ignored.
     */
    private boolean onChangeViewModelCode(MutableLiveData<java.lang.String> ViewModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPass(MutableLiveData<java.lang.String> ViewModelNewPass, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmNewPass(MutableLiveData<java.lang.String> ViewModelConfirmNewPass, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendCodeEnabled(MutableLiveData<java.lang.Boolean> ViewModelSendCodeEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendCodeButtonText(MutableLiveData<java.lang.String> ViewModelSendCodeButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. A LiveData change that arrives while
        // this pass runs therefore sets fresh bits and triggers another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNewPassGetValue = null;
        int viewModelNewPassJavaLangStringLength = 0;
        int viewModelConfirmNewPassJavaLangStringLength = 0;
        java.lang.String viewModelSendCodeButtonTextGetValue = null;
        java.lang.String viewModelConfirmNewPassGetValue = null;
        java.lang.String viewModelCodeGetValue = null;
        boolean viewModelConfirmNewPassEqualsViewModelNewPassGetValue = false;
        boolean viewModelSendCodeEnabledGetValue = false;
        com.quavimex.mvvm.binding.command.BindingCommand<View> viewModelViewClickedCommand = null;
        com.alnenia.swingers.threefun.business.login.forget.ForgetPasswordViewModel viewModel = mViewModel;
        boolean viewModelConfirmNewPassJavaLangStringLengthGreaterThan0 = false;
        boolean viewModelConfirmNewPassEqualsViewModelNewPassGetValueViewModelNewPassAndViewModelConfirmNewPassPropertyViewModelConfirmNewPassGetValueJavaLangStringLength0 = false;
        MutableLiveData<java.lang.String> viewModelSendCodeButtonText = null;
        boolean viewModelNewPassJavaLangStringLengthGreaterThan0 = false;
        MutableLiveData<java.lang.String> viewModelNewPass = null;
        MutableLiveData<java.lang.String> viewModelConfirmNewPass = null;
        boolean viewModelConfirmNewPassEqualsViewModelNewPassGetValueViewModelNewPassAndViewModelConfirmNewPassProperty = false;
        MutableLiveData<java.lang.Boolean> viewModelSendCodeEnabled = null;
        MutableLiveData<java.lang.String> viewModelCode = null;


        // 0x7f covers stored bits 0 to 6. The derived bits 7 to 10 exist only in this local copy
        // and are added further down.
        if ((dirtyFlags & 0x7fL) != 0) {


            // The click command depends only on the view model itself (0x20) or a full refresh
            // (0x40).
            if ((dirtyFlags & 0x60L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.viewClickedCommand
                        viewModelViewClickedCommand = viewModel.getViewClickedCommand();
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.code
                        viewModelCode = viewModel.getCode();
                    }
                    // Registering on every pass keeps slot 0 observing whichever code LiveData the
                    // current view model returns. Registering null stops observing.
                    updateLiveDataRegistration(0, viewModelCode);


                    if (viewModelCode != null) {
                        // read viewModel.code.getValue()
                        viewModelCodeGetValue = viewModelCode.getValue();
                    }
            }
            // newPass is read whenever newPass, confirmNewPass, the view model or everything
            // changed. The tips check needs its length even when only the confirm field moved.
            if ((dirtyFlags & 0x66L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.newPass
                        viewModelNewPass = viewModel.getNewPass();
                    }
                    updateLiveDataRegistration(1, viewModelNewPass);


                    if (viewModelNewPass != null) {
                        // read viewModel.newPass.getValue()
                        viewModelNewPassGetValue = viewModelNewPass.getValue();
                    }


                    // read (viewModel.newPass.getValue()).length()
                    viewModelNewPassJavaLangStringLength = ((viewModelNewPassGetValue) != null) ? (viewModelNewPassGetValue.length()) : (0);


                    // read (viewModel.newPass.getValue()).length() > 0
                    viewModelNewPassJavaLangStringLengthGreaterThan0 = (viewModelNewPassJavaLangStringLength) > (0);
                // Records in a local bit whether newPass has text: 0x400 if it does, 0x200 if not.
                // Only 0x400 lets the confirm length be measured below, so an empty or null
                // newPass ends the tips check early.
                if((dirtyFlags & 0x66L) != 0) {
                    if(viewModelNewPassJavaLangStringLengthGreaterThan0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.confirmNewPass
                        viewModelConfirmNewPass = viewModel.getConfirmNewPass();
                    }
                    // confirmNewPass can be read and registered up to three times in one pass:
                    // here, under 0x400 and under 0x100. Each repeat overwrites the same locals.
                    updateLiveDataRegistration(2, viewModelConfirmNewPass);


                    if (viewModelConfirmNewPass != null) {
                        // read viewModel.confirmNewPass.getValue()
                        viewModelConfirmNewPassGetValue = viewModelConfirmNewPass.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.sendCodeEnabled
                        viewModelSendCodeEnabled = viewModel.getSendCodeEnabled();
                    }
                    updateLiveDataRegistration(3, viewModelSendCodeEnabled);


                    // safeUnbox turns a null Boolean into false, so the resend button is disabled
                    // while sendCodeEnabled holds no value.
                    if (viewModelSendCodeEnabled != null) {
                        // read viewModel.sendCodeEnabled.getValue()
                        viewModelSendCodeEnabledGetValue = ViewDataBinding.safeUnbox(viewModelSendCodeEnabled.getValue());
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.sendCodeButtonText
                        viewModelSendCodeButtonText = viewModel.getSendCodeButtonText();
                    }
                    updateLiveDataRegistration(4, viewModelSendCodeButtonText);


                    if (viewModelSendCodeButtonText != null) {
                        // read viewModel.sendCodeButtonText.getValue()
                        viewModelSendCodeButtonTextGetValue = viewModelSendCodeButtonText.getValue();
                    }
            }
        }

        // This block runs only when newPass has text. Example: newPass "abc" with confirm "" gives
        // length 0, so the check ends false; confirm "ab" gives 2 > 0 and the check continues.
        if ((dirtyFlags & 0x400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.confirmNewPass
                    viewModelConfirmNewPass = viewModel.getConfirmNewPass();
                }
                updateLiveDataRegistration(2, viewModelConfirmNewPass);


                if (viewModelConfirmNewPass != null) {
                    // read viewModel.confirmNewPass.getValue()
                    viewModelConfirmNewPassGetValue = viewModelConfirmNewPass.getValue();
                }


                // read (viewModel.confirmNewPass.getValue()).length()
                viewModelConfirmNewPassJavaLangStringLength = ((viewModelConfirmNewPassGetValue) != null) ? (viewModelConfirmNewPassGetValue.length()) : (0);


                // read (viewModel.confirmNewPass.getValue()).length() > 0
                viewModelConfirmNewPassJavaLangStringLengthGreaterThan0 = (viewModelConfirmNewPassJavaLangStringLength) > (0);
        }

        // If both fields have text, local bit 0x100 is set, otherwise 0x80. When newPass is empty,
        // the confirm flag keeps its default false, so the result is false.
        if ((dirtyFlags & 0x66L) != 0) {

                // read ((viewModel.newPass.getValue()).length() > 0) ? ((viewModel.confirmNewPass.getValue()).length() > 0) : false
                viewModelConfirmNewPassEqualsViewModelNewPassGetValueViewModelNewPassAndViewModelConfirmNewPassPropertyViewModelConfirmNewPassGetValueJavaLangStringLength0 = ((viewModelNewPassJavaLangStringLengthGreaterThan0)) ? (viewModelConfirmNewPassJavaLangStringLengthGreaterThan0) : (false);
                if((dirtyFlags & 0x66L) != 0) {
                    if(viewModelConfirmNewPassEqualsViewModelNewPassGetValueViewModelNewPassAndViewModelConfirmNewPassPropertyViewModelConfirmNewPassGetValueJavaLangStringLength0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
        }

        // Equality is tested only when both fields have text. newPass therefore cannot be null
        // here, because a null value counted as length 0.
        if ((dirtyFlags & 0x100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.confirmNewPass
                    viewModelConfirmNewPass = viewModel.getConfirmNewPass();
                }
                updateLiveDataRegistration(2, viewModelConfirmNewPass);


                if (viewModelConfirmNewPass != null) {
                    // read viewModel.confirmNewPass.getValue()
                    viewModelConfirmNewPassGetValue = viewModelConfirmNewPass.getValue();
                }


                // Example: "abc" compared with "abd" gives false, which the next step negates to
                // true, meaning the fields differ.
                if (viewModelNewPassGetValue != null) {
                    // read viewModel.newPass.getValue().equals(viewModel.confirmNewPass.getValue())
                    viewModelConfirmNewPassEqualsViewModelNewPassGetValue = viewModelNewPassGetValue.equals(viewModelConfirmNewPassGetValue);
                }


                // read !(viewModel.newPass.getValue().equals(viewModel.confirmNewPass.getValue()))
                viewModelConfirmNewPassEqualsViewModelNewPassGetValueViewModelNewPassAndViewModelConfirmNewPassProperty = !(viewModelConfirmNewPassEqualsViewModelNewPassGetValue);
        }

        // Final tips value: show only when both fields have text and differ. "abc"/"abd" shows,
        // "abc"/"abc" hides and ""/"x" hides. The variable is reused and holds the negated
        // equality from the 0x100 block.
        if ((dirtyFlags & 0x66L) != 0) {

                // read (((viewModel.newPass.getValue()).length() > 0) ? ((viewModel.confirmNewPass.getValue()).length() > 0) : false) ? !(viewModel.newPass.getValue().equals(viewModel.confirmNewPass.getValue())) : false
                viewModelConfirmNewPassEqualsViewModelNewPassGetValueViewModelNewPassAndViewModelConfirmNewPassProperty = ((viewModelConfirmNewPassEqualsViewModelNewPassGetValueViewModelNewPassAndViewModelConfirmNewPassPropertyViewModelConfirmNewPassGetValueJavaLangStringLength0)) ? (viewModelConfirmNewPassEqualsViewModelNewPassGetValueViewModelNewPassAndViewModelConfirmNewPassProperty) : (false);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Bits 0x8, 0x20 and 0x40 all reach this line, so a new view model also refreshes the
            // enabled state.
            this.btnResend.setEnabled(viewModelSendCodeEnabledGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnResend, viewModelSendCodeButtonTextGetValue);
        }
        // Both buttons receive the same command instance. It is rebound only when the view model
        // changes or on a full refresh.
        if ((dirtyFlags & 0x60L) != 0) {

            com.quavimex.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnResend, viewModelViewClickedCommand, false);
            com.quavimex.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnSubmit, viewModelViewClickedCommand, false);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, viewModelCodeGetValue);
        }
        // The watchers are installed only on a full refresh, which in practice is the
        // constructor's invalidateAll. setViewModel alone does not reinstall them.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etConfirmNewPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etConfirmNewPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNewPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNewPasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etConfirmNewPassword, viewModelConfirmNewPassGetValue);
        }
        // 0x62 leaves out the confirm bit. The new-password field is rewritten only for newPass
        // changes, even though its value is also read when confirm changes.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNewPassword, viewModelNewPassGetValue);
        }
        if ((dirtyFlags & 0x66L) != 0) {

            // Changes to code, resend text or the enabled state (0x1, 0x10 and 0x8) never reach
            // the tips visibility.
            com.quavimex.mvvm.binding.viewadapter.view.ViewAdapter.setVisible(this.tvPasswordTips, viewModelConfirmNewPassEqualsViewModelNewPassGetValueViewModelNewPassAndViewModelConfirmNewPassProperty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.code
        flag 1 (0x2L): viewModel.newPass
        flag 2 (0x4L): viewModel.confirmNewPass
        flag 3 (0x8L): viewModel.sendCodeEnabled
        flag 4 (0x10L): viewModel.sendCodeButtonText
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): all (set by invalidateAll)
        flag 7 (0x80L): (viewModel.newPass.getValue()).length() > 0 ? (viewModel.confirmNewPass.getValue()).length() > 0 : false == false
        flag 8 (0x100L): (viewModel.newPass.getValue()).length() > 0 ? (viewModel.confirmNewPass.getValue()).length() > 0 : false == true
        flag 9 (0x200L): (viewModel.newPass.getValue()).length() > 0 == false
        flag 10 (0x400L): (viewModel.newPass.getValue()).length() > 0 == true
    flag mapping end*/
}
