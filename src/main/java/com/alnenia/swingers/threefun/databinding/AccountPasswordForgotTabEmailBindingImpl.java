/*
 * Keeps the e-mail EditText and the view model's emailText LiveData in step in both directions. A
 * new view model or a change in the observed LiveData sets bits in mDirtyFlags and requests a
 * rebind. executeBindings later drains those bits, copies the LiveData value into the field and,
 * on a full rebind, installs the watcher. Typed text travels the other way through the inverse
 * listener, which writes into emailText. That write fires the LiveData observer, and
 * TextViewBindingAdapter.setText skips the echo when the text is unchanged. mDirtyFlags is the
 * shared state and is guarded by synchronizing on this.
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

/**
 * Binds the e-mail page of forgot-password: the e-mail field is two-way bound to
 * viewModel.emailText. Dirty bits: 0x1 emailText, 0x2 view model replaced, 0x4 full rebind.
 */
public class AccountPasswordForgotTabEmailBindingImpl extends AccountPasswordForgotTabEmailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Copies the current field text into emailText. It does nothing when no view model is set or
     * getEmailText returns null, so text typed before setViewModel is not recorded.
     */
    private InverseBindingListener passwordEmailEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordEmailEdit);
            ForgetPasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> emailText = viewModel.getEmailText();
                if (emailText != null) {
                    emailText.setValue(callbackArg_0);
                }
            }
        }
    };

    public AccountPasswordForgotTabEmailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array: index 0 holds the root LinearLayout and index 1 the
        // e-mail EditText. Because sViewsWithIds is null, the views are found through their
        // binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AccountPasswordForgotTabEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 is the emailText LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags once the views are captured, so the views no longer carry the
        // markers mapBindings read.
        this.mboundView0.setTag(null);
        this.passwordEmailEdit.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass both fills the text and installs the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because the masks in executeBindings treat 0x4 as
                // covering every other bit.
                mDirtyFlags = 0x4L;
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
        // Only BR.viewModel is accepted, and any other id returns false. An object of the wrong
        // type for viewModel throws ClassCastException at the cast.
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
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners of the viewModel property before the rebind is queued.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot returns false, which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmailText((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmailText(MutableLiveData<String> ViewModelEmailText, int fieldId) {
        // LiveData changes arrive with BR._all, so only that id marks emailText dirty. Returning
        // true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means that changes arriving during the
            // rest of this pass set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<String> viewModelEmailText = null;
        String viewModelEmailTextGetValue = null;
        ForgetPasswordViewModel viewModel = mViewModel;

        // Any of the three bits means the model or its value may differ. For example, a new model
        // alone gives 0x2 & 0x7 = 2, which is non-zero, so the LiveData is fetched again.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewModelEmailText = viewModel.getEmailText();
                }
                // Registration runs even with null, which drops the observer on the previous
                // model's LiveData when the model is cleared or replaced.
                updateLiveDataRegistration(0, viewModelEmailText);
                if (viewModelEmailText != null) {
                    viewModelEmailTextGetValue = viewModelEmailText.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With a null model, null LiveData or null value, null is passed and the field is
            // emptied.
            TextViewBindingAdapter.setText(this.passwordEmailEdit, viewModelEmailTextGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Installed only on a full rebind because the listener object never changes. The three
            // null callbacks leave only the inverse listener active.
            TextViewBindingAdapter.setTextWatcher(this.passwordEmailEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, passwordEmailEditandroidTextAttrChanged);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
