/*
 * Binds a password-change screen's three EditText fields and a tips TextView to a
 * PasswordViewModel in both directions. A text edit runs an InverseBindingListener that writes the
 * text into the matching LiveData. A LiveData change sets a dirty bit through onFieldChange, and
 * the next executeBindings pass pushes the values back to the views. All of this shares the long
 * mDirtyFlags: setters and observers OR bits into it under a lock, and executeBindings takes a
 * snapshot and clears it. The tips view is shown only when the new and confirm passwords are both
 * non-empty and differ.
 */
package com.alnenia.swingers.threefun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.quavimex.mvvm.binding.viewadapter.view.ViewAdapter;
import com.alnenia.swingers.threefun.R;
import com.alnenia.swingers.threefun.business.account.password.PasswordViewModel;

public class FragmentChangePasswordBindingImpl extends FragmentChangePasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the two buttons that have ids but no bindings are listed here. Their slot numbers 5
        // and 6 match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnForgetPass, 5);
        sViewsWithIds.put(R.id.btnNextStep, 6);
    }

    /**
     * Bit layout: 0x1 is oldPass, 0x2 newPass, 0x4 confirmNewPass, 0x8 the view model and 0x10 a
     * full invalidate. Bits 0x20/0x40 and 0x80/0x100 are set only on the local copy in
     * executeBindings, to record which branch of a condition was taken. The starting value of -1
     * is replaced by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etConfirmNewPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Setting confirmNewPass fires its observer, which sets bit 0x4 and schedules a rebind.
        // The rebind then hands the same text back to etConfirmNewPassword, and the tips
        // visibility is checked again.
        @Override
        public void onChange() {
            /**
             *		Set value of "etConfirmNewPassword" in model when value "etConfirmNewPassword" in view changed
             */
            // Get "String" value from "etConfirmNewPassword"
            String newPassConfirm = TextViewBindingAdapter.getTextString(etConfirmNewPassword);

            // Get Model
            PasswordViewModel model = mViewModel;
            // If model not null
            if (model != null) {
                // Get variable from model
                MutableLiveData<String> confirmNewPass = model.getConfirmNewPass();
                // If variable not null
                if (confirmNewPass != null) {
                    // Set variable in model
                    confirmNewPass.setValue(newPassConfirm);
                }
            }
        }
    };
    private InverseBindingListener etNewPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Writing newPass sets bit 0x2, which lies inside mask 0x1e, so the tips visibility is
        // recomputed on the next pass.
        @Override
        public void onChange() {
            /**
             *		Set value of "etNewPassword" in model when value "etNewPassword" in view changed
             */
            // Get "String" value from "etNewPassword"
            String newPassText = TextViewBindingAdapter.getTextString(etNewPassword);

            // Get Model
            PasswordViewModel model = mViewModel;
            // If model not null
            if (model != null) {
                // Get variable from model
                MutableLiveData<String> newPass = model.getNewPass();
                // If variable not null
                if (newPass != null) {
                    // Set variable in model
                    newPass.setValue(newPassText);
                }
            }
        }
    };
    private InverseBindingListener etOldPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // The bit 0x1 set by this LiveData change reaches only etOldPassword's own text (mask
        // 0x19), so old-password edits never change the tips view.
        @Override
        public void onChange() {
            /**
             *		Set value of "etOldPassword" in model when value "etOldPassword" in view changed
             */
            // Get "String" value from "etOldPassword"
            String oldPassText = TextViewBindingAdapter.getTextString(etOldPassword);

            // Get Model
            PasswordViewModel model = mViewModel;
            // If model not null
            if (model != null) {
                // Get variable from model
                MutableLiveData<String> oldPass = model.getOldPass();
                // If variable not null
                if (oldPass != null) {
                    // Set variable in model
                    oldPass.setValue(oldPassText);
                }
            }
        }
    };

    /**
     * Public entry for inflate and bind. mapBindings walks the root and fills a 7-slot array:
     * index 0 is the root layout, 1 to 4 are the bound views, and 5 and 6 are the id-only buttons.
     */
    public FragmentChangePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * A local field count of 3 reserves one observer slot per password LiveData, matching slots 0
     * to 2 in updateLiveDataRegistration and onFieldChange. The tags are cleared after mapping,
     * and invalidateAll comes last so the first pass sees every view field assigned.
     */
    private FragmentChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.qmuiteam.qmui.alpha.QMUIAlphaButton) bindings[5]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.etConfirmNewPassword.setTag(null);
        this.etNewPassword.setTag(null);
        this.etOldPassword.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPasswordTips.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all flags with the full-invalidate bit 0x10. Every mask in executeBindings includes
     * that bit, so every view is rewritten and the text watchers are attached.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is waiting for executeBindings. No included layouts need
     * checking.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 1, the view model, and returns false for any other id. A value of
     * another type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.alnenia.swingers.threefun.business.account.password.PasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Setting bit 0x8 makes the next pass read all three LiveData from the new model and move the
     * observers onto them. notifyPropertyChanged(1) reports the variable change to this binding's
     * own listeners.
     */
    @Override
    public void setViewModel(@Nullable com.alnenia.swingers.threefun.business.account.password.PasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration: 0 is oldPass, 1 is newPass
     * and 2 is confirmNewPass. Returning true tells the base class a rebind is needed. Unknown
     * slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOldPass((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNewPass((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelConfirmNewPass((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the LiveData's value, marks bit 0x1. Any other id is ignored.
     */
    private boolean onChangeViewModelOldPass(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOldPass, int fieldId) {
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
    /**
     * Same rule as for oldPass, using bit 0x2.
     */
    private boolean onChangeViewModelNewPass(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNewPass, int fieldId) {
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
    /**
     * Same rule, using bit 0x4, which feeds both the confirm text and the tips visibility.
     */
    private boolean onChangeViewModelConfirmNewPass(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelConfirmNewPass, int fieldId) {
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

    /**
     * Each block is guarded by the OR of the bits whose change can alter its result. A change to
     * one LiveData therefore rewrites only the views that depend on it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean viewModelShowPasswordTipsViewVISIBLEViewModelShowPasswordTipsViewGONE = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmNewPass1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOldPass1 = null;
        java.lang.String viewModelOldPass2 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewPass1 = null;
        com.alnenia.swingers.threefun.business.account.password.PasswordViewModel viewModel = mViewModel;
        boolean viewModelConfirmNewPasslengthInt = false;
        int viewModelConfirmNewPasslengthInt1 = 0;
        boolean viewModelNewPasslengthInt0 = false;
        boolean viewModelNewPassequalsViewModelConfirmNewPass = false;
        int viewModelNewPasslengthInt1 = 0;
        java.lang.String viewModelNewPass2 = null;
        boolean viewModelIsEmptyj = false;
        java.lang.String viewModelConfirmNewPass2 = null;

        // Copying and zeroing under the lock means a change that arrives during this pass
        // schedules a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1fL) != 0) {



            // 0x19 stands for full invalidate, model or oldPass.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.oldPass
                        viewModelOldPass1 = viewModel.getOldPass();
                    }
                    // Registering on each relevant pass moves the observer to the new model's
                    // LiveData after a swap. When the model is null, the null LiveData is passed
                    // here.
                    updateLiveDataRegistration(0, viewModelOldPass1);


                    if (viewModelOldPass1 != null) {
                        // read ViewModel.oldPass.getValue()
                        viewModelOldPass2 = viewModelOldPass1.getValue();
                    }
            }
            // 0x1e covers both newPass and confirmNewPass, because the tips visibility compares
            // them. The text of etNewPassword itself uses the narrower 0x1a below.
            if ((dirtyFlags & 0x1eL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.newPass
                        viewModelNewPass1 = viewModel.getNewPass();
                    }
                    updateLiveDataRegistration(1, viewModelNewPass1);


                    if (viewModelNewPass1 != null) {
                        // read ViewModel.newPass.getValue()
                        viewModelNewPass2 = viewModelNewPass1.getValue();
                    }


                    // read ViewModel.newPass.getValue().length
                    viewModelNewPasslengthInt1 = ((viewModelNewPass2) != null) ? viewModelNewPass2.length() : 0;
                    // read ViewModel.newPass.getValue().length > 0
                    viewModelNewPasslengthInt0 = (viewModelNewPasslengthInt1) > (0);
                // Branch bits: 0x100 records a non-empty new password, and 0x80 records an empty
                // or null one. Only 0x100 leads to reading the confirm length below, like the
                // short-circuit of an && expression.
                if((dirtyFlags & 0x1eL) != 0) {
                    if(viewModelNewPasslengthInt0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            // 0x1c means the confirm text is re-read only on full invalidate, a model change or a
            // confirmNewPass change.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.confirmNewPass
                        viewModelConfirmNewPass1 = viewModel.getConfirmNewPass();
                    }
                    updateLiveDataRegistration(2, viewModelConfirmNewPass1);


                    if (viewModelConfirmNewPass1 != null) {
                        // read ViewModel.confirmNewPass.getValue()
                        viewModelConfirmNewPass2 = viewModelConfirmNewPass1.getValue();
                    }
            }
        }
        // The confirm LiveData is read again here because the 0x1c block is skipped when only
        // newPass changed.
        if ((dirtyFlags & 0x100L) != 0) {


                // read ViewModel.confirmNewPass
                viewModelConfirmNewPass1 = (viewModel != null) ? viewModel.getConfirmNewPass() : null;
                updateLiveDataRegistration(2, viewModelConfirmNewPass1);


                if (viewModelConfirmNewPass1 != null) {
                    // read ViewModel.confirmNewPass.getValue()
                    viewModelConfirmNewPass2 = viewModelConfirmNewPass1.getValue();
                }


                // read ViewModel.confirmNewPass.getValue().length
                viewModelConfirmNewPasslengthInt1 = ((viewModelConfirmNewPass2) != null) ? viewModelConfirmNewPass2.length() : 0;
                // read ViewModel.confirmNewPass.getValue().length > 0
                viewModelConfirmNewPasslengthInt = (viewModelConfirmNewPasslengthInt1) > (0);
        }
        // Example: new "abc" with confirm "" gives true and false, so bit 0x20 is set and equality
        // is never checked. New "abc" with confirm "abd" sets 0x40.
        if((dirtyFlags & 0x1eL) != 0) {


                // read ViewModel.newPass.getValue() != null ? ViewModel.newPass.getValue().length > 0 : false && ViewModel.confirmNewPass.getValue() != null ? ViewModel.confirmNewPass.getValue().length > 0 : false
                viewModelIsEmptyj = ((viewModelNewPasslengthInt0) ? (viewModelConfirmNewPasslengthInt) : (false));
            if((dirtyFlags & 0x1eL) != 0) {
                if(viewModelIsEmptyj) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // Both fields are non-empty here, so equality decides the tip: "abc" against "abd" gives
        // equals false and visibility true, while equal strings give false.
        if ((dirtyFlags & 0x40L) != 0) {

                // read ViewModel.confirmNewPass
                viewModelConfirmNewPass1 = (viewModel != null) ? viewModel.getConfirmNewPass() : null;
                updateLiveDataRegistration(2, viewModelConfirmNewPass1);
            if (viewModelConfirmNewPass1 != null) {
                // read ViewModel.confirmNewPass.getValue()
                viewModelConfirmNewPass2 = viewModelConfirmNewPass1.getValue();
            }


                // read ViewModel.newPass.getValue().equals(ViewModel.confirmNewPass.getValue())
                viewModelNewPassequalsViewModelConfirmNewPass = (viewModelNewPass2) != null ? viewModelNewPass2.equals(viewModelConfirmNewPass2) : false;
            // read !ViewModel.newPass.getValue().equals(ViewModel.confirmNewPass.getValue())
            viewModelShowPasswordTipsViewVISIBLEViewModelShowPasswordTipsViewGONE = !viewModelNewPassequalsViewModelConfirmNewPass;
        }
        // When either field is empty, the result stays false whatever the two strings hold.
        if((dirtyFlags & 0x1eL) != 0) {


                // read ViewModel.newPass.getValue() != null ? ViewModel.newPass.getValue().length > 0 : false && ViewModel.confirmNewPass.getValue() != null ? ViewModel.confirmNewPass.getValue().length > 0 : false && !ViewModel.newPass.getValue().equals(ViewModel.confirmNewPass.getValue())
                viewModelShowPasswordTipsViewVISIBLEViewModelShowPasswordTipsViewGONE = ((viewModelIsEmptyj) ? (viewModelShowPasswordTipsViewVISIBLEViewModelShowPasswordTipsViewGONE) : (false));
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etConfirmNewPassword, viewModelConfirmNewPass2);
        }
        // Watchers are attached only on a full invalidate, not on each value change.
        if((dirtyFlags & 0x10L) != 0) {

        // Inverse Binding
        // TextViewBindingAdapter.setTextWatcher(TextView view, ]BeforeTextChanged beforeChanged, OnTextChanged onChanged, AfterTextChanged afterChanged, InverseBindingListener textAttrChanged
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(etConfirmNewPassword
            ,(androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
            ,(androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
            ,(androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
            ,etConfirmNewPasswordandroidTextAttrChanged);
        // TextViewBindingAdapter.setTextWatcher(TextView view, ]BeforeTextChanged beforeChanged, OnTextChanged onChanged, AfterTextChanged afterChanged, InverseBindingListener textAttrChanged
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(etNewPassword
            ,(androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
            ,(androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
            ,(androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
            ,etNewPasswordandroidTextAttrChanged);
        // TextViewBindingAdapter.setTextWatcher(TextView view, ]BeforeTextChanged beforeChanged, OnTextChanged onChanged, AfterTextChanged afterChanged, InverseBindingListener textAttrChanged
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(etOldPassword
            ,(androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
            ,(androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
            ,(androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
            ,etOldPasswordandroidTextAttrChanged);
        }
        // 0x1a stands for full invalidate, model or newPass.
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNewPassword, viewModelNewPass2);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOldPassword, viewModelOldPass2);
        }
        // Visibility is reapplied whenever either compared value, the model or the whole binding
        // is invalidated.
        if ((dirtyFlags & 0x1eL) != 0) {
            ViewAdapter.setVisible(this.tvPasswordTips, viewModelShowPasswordTipsViewVISIBLEViewModelShowPasswordTipsViewGONE);
        }
    }
}
