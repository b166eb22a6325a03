/*
 * Keeps a ViewPager2 page and a send-code button's enabled state in step with a
 * ForgetPasswordViewModel, and writes page changes back into it. Two LiveData values are observed:
 * sendCodeEnabled as local field 0 and currentItem as field 1. Their changes, a new view model and
 * a full refresh set bits 0x1, 0x2, 0x4 and 0x8 in mDirtyFlags and request a rebind.
 * executeBindings then clears the bits and updates only the views whose mask matches: 0xd for the
 * button and 0xe for the pager. The tab strip is looked up by id and never bound.
 */
package com.alnenia.swingers.threefun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.quavimex.mvvm.binding.viewadapter.viewpager.ViewAdapter2;
import com.alnenia.swingers.threefun.R;

public class FragmentForgetPasswordBindingImpl extends FragmentForgetPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The tab has no bound value, so mapBindings finds it by this id and puts it in slot 3
        // instead of finding it by a tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.password_forgot_tab, 3);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener passwordForgotVpandroidPageAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.currentItem.getValue()
            int passwordForgotVpViewAdapter2GetCurrentItemInt = ViewAdapter2.getCurrentItem(passwordForgotVp);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.currentItem != null
            boolean viewModelCurrentItemJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (mViewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCurrentItemJavaLangObjectNull = (mViewModel.getCurrentItem()) != (null);
                if (viewModelCurrentItemJavaLangObjectNull) {




                    // Setting the LiveData fires field 1, which sets bit 0x2 and schedules another
                    // pass that sets the pager to that value.
                    mViewModel.getCurrentItem().setValue(((int) (passwordForgotVpViewAdapter2GetCurrentItemInt)));
                }
            }
        }
    };
    /**
     * Starts all-ones; the constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentForgetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: 0 the root LinearLayout, 1 the pager, 2 the button and 3 the tab found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentForgetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable local fields: 0 is sendCodeEnabled and 1 is currentItem.
        super(bindingComponent, root, 2
                , (com.alnenia.swingers.threefun.business.login.forget.QMUITabSegment2) bindings[3]
                , (androidx.viewpager2.widget.ViewPager2) bindings[1]
                , (com.qmuiteam.qmui.layout.QMUIButton) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tab is missing from these calls because it was found by id, not by a tag.
        this.passwordForgotVp.setTag(null);
        this.passwordSendCodeBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies in all three masks used below (0xd, 0xe, 0x8), so the first pass sets the
            // pager, the page listener and the button.
            mDirtyFlags = 0x8L;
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
            // 0x4 lies in both 0xd and 0xe but not in 0x8. A new view model therefore refreshes
            // both views and both LiveData observers without reattaching the page listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local field id that executeBindings gave to
        // updateLiveDataRegistration; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSendCodeEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelCurrentItem((com.quavimex.base.livedata.IntLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSendCodeEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSendCodeEnabled, int fieldId) {
        // 0 means the whole object changed
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 only reaches mask 0xd, so just the button is refreshed.
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelCurrentItem(com.quavimex.base.livedata.IntLiveData ViewModelCurrentItem, int fieldId) {
        // 0 means the whole object changed
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x2 only reaches mask 0xe, so just the pager is refreshed.
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and reset happen under the lock, so changes arriving mid-pass set new
            // bits for another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSendCodeEnabled = null;
        com.quavimex.base.livedata.IntLiveData viewModelCurrentItem = null;
        com.alnenia.swingers.threefun.business.login.forget.ForgetPasswordViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelSendCodeEnabledGetValueJavaLangObjectNull = null;
        java.lang.Integer viewModelCurrentItemGetValueJavaLangObjectNull = null;
        int viewModelCurrentItemGetValueUnboxViewModelCurrentItemGetValueJavaLangObjectNull = 0;
        boolean viewModelSendCodeEnabledGetValueUnboxViewModelSendCodeEnabledGetValueJavaLangObjectNull = false;

        // Example: a page-only change leaves dirty 0x2, and 0x2 & 0xd = 0, so sendCodeEnabled is
        // neither reread nor reapplied.
        if ((dirtyFlags & 0xdL) != 0) {

            if (viewModel != null) {
                // read viewModel.sendCodeEnabled
                viewModelSendCodeEnabled = viewModel.getSendCodeEnabled();
            }
            // A null argument drops the observer from any previous LiveData.
            updateLiveDataRegistration(0, viewModelSendCodeEnabled);


            // When the LiveData or its value is missing, safeUnbox below yields false and the
            // button ends up disabled.
            if (viewModelSendCodeEnabled != null) {
                // read viewModel.sendCodeEnabled.getValue()
                viewModelSendCodeEnabledGetValueJavaLangObjectNull = viewModelSendCodeEnabled.getValue();
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.sendCodeEnabled.getValue())
            viewModelSendCodeEnabledGetValueUnboxViewModelSendCodeEnabledGetValueJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSendCodeEnabledGetValueJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            if (viewModel != null) {
                // read viewModel.currentItem
                viewModelCurrentItem = viewModel.getCurrentItem();
            }
            updateLiveDataRegistration(1, viewModelCurrentItem);


            // A missing LiveData or null value unboxes to 0, which moves the pager to its first
            // page.
            if (viewModelCurrentItem != null) {
                // read viewModel.currentItem.getValue()
                viewModelCurrentItemGetValueJavaLangObjectNull = viewModelCurrentItem.getValue();
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.currentItem.getValue())
            viewModelCurrentItemGetValueUnboxViewModelCurrentItemGetValueJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCurrentItemGetValueJavaLangObjectNull);
        }
        // Uses the same mask as the read above, so the pager only gets a value computed in this
        // pass.
        if ((dirtyFlags & 0xeL) != 0) {

            this.passwordForgotVp.setCurrentItem(viewModelCurrentItemGetValueUnboxViewModelCurrentItemGetValueJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Passes the inverse listener as the last argument and null for the other callbacks;
            // it is attached once because the listener reads mViewModel at each call.
            ViewAdapter2.setPageChangeListener(this.passwordForgotVp, null, null, null, passwordForgotVpandroidPageAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs under the same 0xd mask as the read, so it always receives the value unboxed in
            // this pass.
            this.passwordSendCodeBtn.setEnabled(viewModelSendCodeEnabledGetValueUnboxViewModelSendCodeEnabledGetValueJavaLangObjectNull);
        }
    }
}
