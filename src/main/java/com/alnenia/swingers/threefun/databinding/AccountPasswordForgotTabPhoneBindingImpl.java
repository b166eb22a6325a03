/*
 * Shows the model's country code in a TextView and keeps the phone EditText in step with
 * phoneNumber in both directions. Two LiveData values are observed, in slots 0 and 1, and each
 * change sets its own dirty bit. executeBindings uses masks so that a change to one value leaves
 * the other view untouched, while a new model or a full rebind refreshes both. Typed phone text
 * returns through the inverse listener, which writes into phoneNumber. The country code has no
 * such return path. mDirtyFlags is shared between callers and the binding pass and is guarded by
 * synchronizing on this.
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

import com.alnenia.swingers.threefun.BR;
import com.alnenia.swingers.threefun.business.login.forget.ForgetPasswordViewModel;
import com.alnenia.swingers.threefun.business.login.phone.model.PhoneCountryCode;

/**
 * Binds the phone page of forgot-password: the country code shows viewModel.countryCode, the
 * phone field is two-way bound to viewModel.phoneNumber. Dirty bits: 0x1 phoneNumber, 0x2
 * countryCode, 0x4 view model replaced, 0x8 full rebind.
 */
public class AccountPasswordForgotTabPhoneBindingImpl extends AccountPasswordForgotTabPhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Writes the current field text into phoneNumber. It does nothing while no model is set or
     * getPhoneNumber returns null.
     */
    private InverseBindingListener passwordPhoneEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordPhoneEdit);
            ForgetPasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> phoneNumber = viewModel.getPhoneNumber();
                if (phoneNumber != null) {
                    phoneNumber.setValue(callbackArg_0);
                }
            }
        }
    };

    public AccountPasswordForgotTabPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 holds the root LinearLayout, 1 the country-code TextView and 2 the
        // phone EditText. The views are found through their binding tags because sViewsWithIds is
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AccountPasswordForgotTabPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 is phoneNumber and 1 is countryCode, matching the
        // updateLiveDataRegistration calls below.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags once the views are held as fields.
        this.passwordCountryCodeText.setTag(null);
        this.passwordPhoneEdit.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass fills both views and installs the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment is enough because 0x8 falls inside every mask used in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Only BR.viewModel is handled; other ids return false. A value that is not a
        // ForgetPasswordViewModel throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ForgetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ForgetPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the slot to its handler. An unknown slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoneNumber((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelCountryCode((MutableLiveData<PhoneCountryCode>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumber(MutableLiveData<String> ViewModelPhoneNumber, int fieldId) {
        // LiveData changes arrive with BR._all, so only that id marks phoneNumber dirty, and true
        // asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountryCode(MutableLiveData<PhoneCountryCode> ViewModelCountryCode, int fieldId) {
        // Same rule for countryCode, with its own bit, so that the phone field is not rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so later changes set bits for the
            // next pass.
            mDirtyFlags = 0;
        }
        String viewModelPhoneNumberGetValue = null;
        String viewModelCountryCodeCountryCode = null;
        MutableLiveData<String> viewModelPhoneNumber = null;
        MutableLiveData<PhoneCountryCode> viewModelCountryCode = null;
        PhoneCountryCode viewModelCountryCodeGetValue = null;
        ForgetPasswordViewModel viewModel = mViewModel;

        // 0xf is the union of all four bits, so any pending change enters this block.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd = 0x1 | 0x4 | 0x8. A country-code change alone gives 0x2 & 0xd = 0, so the phone
            // value is not fetched and the field is not rewritten.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        viewModelPhoneNumber = viewModel.getPhoneNumber();
                    }
                    // Registering null drops the observer left on a previous model's phoneNumber.
                    updateLiveDataRegistration(0, viewModelPhoneNumber);
                    if (viewModelPhoneNumber != null) {
                        viewModelPhoneNumberGetValue = viewModelPhoneNumber.getValue();
                    }
            }
            // 0xe = 0x2 | 0x4 | 0x8. A phone change alone gives 0x1 & 0xe = 0, so the country code
            // is skipped.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        viewModelCountryCode = viewModel.getCountryCode();
                    }
                    updateLiveDataRegistration(1, viewModelCountryCode);
                    if (viewModelCountryCode != null) {
                        viewModelCountryCodeGetValue = viewModelCountryCode.getValue();
                    }
                    // A missing model, LiveData or PhoneCountryCode leaves the text null, which
                    // empties the TextView.
                    if (viewModelCountryCodeGetValue != null) {
                        viewModelCountryCodeCountryCode = viewModelCountryCodeGetValue.getCountryCode();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.passwordCountryCodeText, viewModelCountryCodeCountryCode);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The mask matches the fetch above, so the value written here is never a stale null
            // from a skipped branch.
            TextViewBindingAdapter.setText(this.passwordPhoneEdit, viewModelPhoneNumberGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The watcher is installed only on a full rebind because the listener never changes;
            // only the inverse listener is passed.
            TextViewBindingAdapter.setTextWatcher(this.passwordPhoneEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, passwordPhoneEditandroidTextAttrChanged);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
