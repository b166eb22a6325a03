/*
 * Connects a layout holding an email EditText and a reset button to a ForgetPasswordViewModel in
 * both directions. A new view model, a change in the observed email LiveData or a full refresh
 * each ORs one bit into mDirtyFlags and requests a rebind: 0x2, 0x1 and 0x4 respectively.
 * executeBindings later takes and clears those bits and pushes only the affected values into the
 * views. Typing in the field flows back through etEmailandroidTextAttrChanged into
 * viewModel.email, and that LiveData change sets bit 0x1 again.
 */
package com.alnenia.swingers.threefun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentForgetEmailPasswordBindingImpl extends FragmentForgetEmailPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.getValue()
            String viewModelEmailGetValue = TextViewBindingAdapter.getTextString(etEmail);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (mViewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmailJavaLangObjectNull = (mViewModel.getEmail()) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    mViewModel.getEmail().setValue(((java.lang.String) (viewModelEmailGetValue)));
                }
            }
        }
    };
    /**
     * All bits start set; the constructor's invalidateAll narrows this to 0x4. Every read and
     * write happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public FragmentForgetEmailPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 3 slots from the tagged views of root: 0 the root
        // LinearLayout, 1 the EditText, 2 the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentForgetEmailPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observable local fields; field 0 is viewModel.email, registered in
        // executeBindings.
        super(bindingComponent, root, 1
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[2]
                , (android.widget.EditText) bindings[1]
        );
        this.btnResetPassword.setTag(null);
        this.etEmail.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first full binding, so the text watcher is attached even before any view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment: 0x4 matches every mask in executeBindings, so any pending partial
            // bits are already covered.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            // A variable of another type throws ClassCastException here.
            setViewModel((com.alnenia.swingers.threefun.business.login.forget.ForgetPasswordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alnenia.swingers.threefun.business.login.forget.ForgetPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        // 0 means the whole object changed
        if (fieldId == 0) {
            synchronized (this) {
                // Only bit 0x1, so the next pass rereads the email but leaves the click command
                // alone.
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the lock, so changes arriving during this pass set
        // fresh bits and cause another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        java.lang.String viewModelEmailGetValue = null;
        com.quavimex.mvvm.binding.command.BindingCommand viewModelViewClickedCommand = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        com.alnenia.swingers.threefun.business.login.forget.ForgetPasswordViewModel viewModel = mViewModel;

        // 0x6 means a new view model or a full refresh. Example: an email-only change leaves dirty
        // 0x1, and 0x1 & 0x6 = 0, so the command is not reread.
        if ((dirtyFlags & 0x6L) != 0) {
            // read viewModel.viewClickedCommand
            viewModelViewClickedCommand = ((viewModel) != (null)) ? (viewModel.getViewClickedCommand()) : (null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.email
                viewModelEmail = viewModel.getEmail();
            }
            // Also runs when viewModelEmail is null, which drops the observer on any previous
            // LiveData; otherwise its changes reach onFieldChange as field 0.
            updateLiveDataRegistration(0, viewModelEmail);


            if (viewModelEmail != null) {
                // read viewModel.email.getValue()
                viewModelEmailGetValue = viewModelEmail.getValue();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.quavimex.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnResetPassword, viewModelViewClickedCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null view model, LiveData or value clears the field. A value echoed back from the
            // inverse listener equals the current text, which TextViewBindingAdapter.setText
            // skips, so typing does not loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only on a full refresh. The listener reads mViewModel at each edit, so a new view
            // model needs no reattachment.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
        }
    }
}
