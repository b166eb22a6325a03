/*
 * Binds ReportOtherViewModel's LiveData to the report-other views in both directions. Changes
 * arrive through onFieldChange, which sets one bit in mDirtyFlags per LiveData, and through
 * setViewModel and invalidateAll. requestRebind later runs executeBindings, which snapshots and
 * clears the flags and refreshes only the views whose mask matches. Text typed into etReportReason
 * flows back through etReportReasonAttrChanged into viewModel.reportReason. The four LiveData
 * objects take local field slots 0 to 3, and the slot numbers, dirty bits and onFieldChange cases
 * must stay aligned.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnenia.swingers.threefun.R;
import com.quavimex.mvvm.binding.viewadapter.view.ViewAdapter;

public class FragmentReportOtherBindingImpl extends FragmentReportOtherBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the header and the top bar are found by id. The views bound in executeBindings reach
     * slots 1 to 4 through their binding tags instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.headerview, 5);
        sViewsWithIds.put(R.id.topbar, 6);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Runs whenever etReportReason's text changes, because executeBindings installs it as the text
     * watcher's change callback. It copies the text into viewModel.reportReason; if the model or
     * its LiveData is null, the typed text is dropped.
     */
    private androidx.databinding.InverseBindingListener etReportReasonAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.reportReason.get()
            //         is viewModel.reportReason.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etReportReason);
            // localize variables for thread safety
            com.alnenia.swingers.threefun.business.account.report.ReportOtherViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.reportReason != null
            boolean viewModelReportReasonJavaLangObjectNull = false;
            // viewModel.reportReason
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelReportReason = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelReportReason = viewModel.getReportReason();

                viewModelReportReasonJavaLangObjectNull = (viewModelReportReason) != (null);
                if (viewModelReportReasonJavaLangObjectNull) {

                    // setValue triggers onChangeViewModelReportReason, which sets bit 0x2 and
                    // rebinds etReportReason. TextViewBindingAdapter.setText leaves the view alone
                    // when the text is already equal, so this does not loop or move the cursor.
                    viewModelReportReason.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentReportOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentReportOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (com.qmuiteam.qmui.widget.QMUITopBar) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags of the bound views removes the binding-tag strings that mapBindings
        // used to find them.
        this.btnReport.setTag(null);
        this.etReportReason.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvReasonCount.setTag(null);
        this.tvReportUser.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough: every mask in executeBindings includes it, so all views
                // refresh and the text watcher is installed.
                mDirtyFlags = 0x20L;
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
        // Id 1 is the same variable id that setViewModel sends to notifyPropertyChanged. Any other
        // id is rejected with false, telling the caller the variable does not belong to this
        // binding.
        if (1 == variableId) {
            setViewModel((com.alnenia.swingers.threefun.business.account.report.ReportOtherViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alnenia.swingers.threefun.business.account.report.ReportOtherViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x10 is in every mask except 0x20. A new model therefore rereads all four
            // LiveData, moves the observers to the new objects and rereads the click command, but
            // the text watcher is not reinstalled.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is count, 1 reason, 2
        // enable and 3 user. Unknown slots return false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReportReasonCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelReportReason((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelReportEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelReportUser((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelReportReasonCount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelReportReasonCount, int fieldId) {
        // fieldId 0 means the LiveData itself changed. Only then is the count bit 0x1 set and true
        // returned to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReportReason(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelReportReason, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReportEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelReportEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReportUser(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelReportUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and reset under the lock, so changes that arrive while the
            // views are being updated set fresh bits and schedule another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelReportReasonCount = null;
        java.lang.String viewModelReportReason = null;
        com.quavimex.mvvm.binding.command.BindingCommand viewModelReportOnClickCommand = null;
        boolean viewModelReportEnableAndroidxDatabindingViewDataBindingSafeUnboxViewModelReportEnableBoolean = false;
        java.lang.String viewModelReportUser = null;

        com.alnenia.swingers.threefun.business.account.report.ReportOtherViewModel viewModel = this.mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelReportEnable = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelReportReasonCountAndroidxLifecycleMutableLiveDataJavaLangString = null;
        java.lang.Boolean viewModelReportEnableGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelReportUserAndroidxLifecycleMutableLiveDataJavaLangString = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelReportReasonAndroidxLifecycleMutableLiveDataJavaLangString = null;

        // Example: a new count value sets 0x1, and 0x1 & 0x31 is non-zero, so this block runs.
        // With only 0x8 set it is skipped, because 0x8 & 0x31 is 0.
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.reportReasonCount
                    viewModelReportReasonCountAndroidxLifecycleMutableLiveDataJavaLangString = viewModel.getReportReasonCount();
                }
                // Observes the current count LiveData in slot 0 and drops the observer on any
                // previous object. With a null model it passes null, which only unregisters.
                updateLiveDataRegistration(0, viewModelReportReasonCountAndroidxLifecycleMutableLiveDataJavaLangString);

                if (viewModelReportReasonCountAndroidxLifecycleMutableLiveDataJavaLangString != null) {
                    // read viewModel.reportReasonCount.get()
                    viewModelReportReasonCount = viewModelReportReasonCountAndroidxLifecycleMutableLiveDataJavaLangString.getValue();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.reportReason
                    viewModelReportReasonAndroidxLifecycleMutableLiveDataJavaLangString = viewModel.getReportReason();
                }
                updateLiveDataRegistration(1, viewModelReportReasonAndroidxLifecycleMutableLiveDataJavaLangString);

                if (viewModelReportReasonAndroidxLifecycleMutableLiveDataJavaLangString != null) {
                    // read viewModel.reportReason.get()
                    viewModelReportReason = viewModelReportReasonAndroidxLifecycleMutableLiveDataJavaLangString.getValue();
                }
        }
        // The click command is read without observing it, so a command changed inside the model
        // shows up only after a new view model or a full invalidation.
        if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.reportOnClickCommand
                    viewModelReportOnClickCommand = viewModel.getReportOnClickCommand();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.reportEnable
                    viewModelReportEnable = viewModel.getReportEnable();
                }
                updateLiveDataRegistration(2, viewModelReportEnable);

                if (viewModelReportEnable != null) {
                    // read viewModel.reportEnable.get()
                    viewModelReportEnableGetValue = viewModelReportEnable.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.reportEnable.get())
                viewModelReportEnableAndroidxDatabindingViewDataBindingSafeUnboxViewModelReportEnableBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelReportEnableGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.reportUser
                    viewModelReportUserAndroidxLifecycleMutableLiveDataJavaLangString = viewModel.getReportUser();
                }
                updateLiveDataRegistration(3, viewModelReportUserAndroidxLifecycleMutableLiveDataJavaLangString);

                if (viewModelReportUserAndroidxLifecycleMutableLiveDataJavaLangString != null) {
                    // read viewModel.reportUser.get()
                    viewModelReportUser = viewModelReportUserAndroidxLifecycleMutableLiveDataJavaLangString.getValue();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.btnReport.setEnabled(viewModelReportEnableAndroidxDatabindingViewDataBindingSafeUnboxViewModelReportEnableBoolean);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Rewired only on bit 0x10 or 0x20, the same bits that trigger the command read above;
            // the command is null when there is no model.
            ViewAdapter.onClickCommand(this.btnReport, viewModelReportOnClickCommand, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etReportReason, viewModelReportReason);
        }
        // Installed only on full invalidation. The watcher stays on the EditText across model
        // changes and forwards edits to whichever model mViewModel holds at that moment.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etReportReason, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etReportReasonAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReasonCount, viewModelReportReasonCount);
        }
        // Example: setting viewModel.reportUser to a new name sets 0x8. Since 0x8 & 0x38 is
        // non-zero and every other mask gives 0, tvReportUser is the only view updated in that
        // pass.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReportUser, viewModelReportUser);
        }
    }
}
