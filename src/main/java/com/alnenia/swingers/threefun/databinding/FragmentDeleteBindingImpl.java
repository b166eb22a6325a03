/*
 * Binds a DeleteViewModel to the delete layout's views. These are the delete button's text,
 * enabled state and click command, the other-reason box's two-way text and focus command, and the
 * tips text. Each of the four observables has its own dirty bit, the model has 0x10 and the first
 * pass has 0x20. Every block in executeBindings tests its own bit plus 0x30, so a new model or the
 * first pass refreshes every view, while a single observable change touches only its own view.
 * Typing in the other-reason box writes back into otherReason through the inverse listener.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnenia.swingers.threefun.R;

public class FragmentDeleteBindingImpl extends FragmentDeleteBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 and 5 are found by id. Slots 0 to 3 (the root, tips, etOther and btnDelete) are
        // found another way, and the constructor clears their tags.
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.recycler, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private androidx.databinding.InverseBindingListener etOtherandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires on each etOther text change once the first pass has attached the watcher. If the
        // model or its otherReason is null, the typed text is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.otherReason.get()
            //         is viewModel.otherReason.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etOther);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.otherReason
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOtherReason = null;
            // viewModel
            com.alnenia.swingers.threefun.business.account.delete.DeleteViewModel viewModel = mViewModel;
            // viewModel.otherReason != null
            boolean viewModelOtherReasonJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOtherReason = viewModel.getOtherReason();

                viewModelOtherReasonJavaLangObjectNull = (viewModelOtherReason) != (null);
                if (viewModelOtherReasonJavaLangObjectNull) {




                    // The new value comes back as a flag 0x1 change, which sets etOther's text
                    // again in the next pass.
                    viewModelOtherReason.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * -1L marks every bit dirty until invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    public FragmentDeleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the slot count: the root plus the five views cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDeleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches onFieldChange cases 0 to 3: otherReason, buttonText, deleteTips and
        // buttonEnable.
        super(bindingComponent, root, 4
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.alnenia.swingers.threefun.view.KeyboardScrollView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.btnDelete.setTag(null);
        this.etOther.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tips.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 falls inside every mask in executeBindings, so the next pass reads all
                // values and also attaches the text watcher.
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
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.alnenia.swingers.threefun.business.account.delete.DeleteViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.alnenia.swingers.threefun.business.account.delete.DeleteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 falls inside every value mask (0x31, 0x32, 0x30, 0x34 and 0x38) but not the
            // watcher's 0x20 check. A new model therefore refreshes all views and leaves the
            // watcher alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These local ids match the updateRegistration calls in executeBindings; an id outside 0
        // to 3 reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOtherReason((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDeleteTips((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelButtonEnable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // fieldId 0 is BR._all in the handlers below
    private boolean onChangeViewModelOtherReason(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOtherReason, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonText(androidx.databinding.ObservableField<java.lang.String> ViewModelButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeleteTips(androidx.databinding.ObservableField<java.lang.String> ViewModelDeleteTips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonEnable(androidx.databinding.ObservableBoolean ViewModelButtonEnable, int fieldId) {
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
            // Snapshotting and clearing under the lock means changes made during this pass
            // schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOtherReasonGet = null;
        java.lang.String viewModelButtonTextGet = null;
        androidx.databinding.ObservableBoolean viewModelButtonEnable = null;
        com.alnenia.swingers.threefun.business.account.delete.DeleteViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOtherReason = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelButtonText = null;
        com.quavimex.mvvm.binding.command.BindingCommand<java.lang.Boolean> viewModelFocusChangeCommand = null;
        java.lang.String viewModelDeleteTipsGet = null;
        com.quavimex.mvvm.binding.command.BindingCommand<java.lang.Object> viewModelDeleteOnClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDeleteTips = null;
        boolean viewModelButtonEnableGet = false;

        // 0x3f covers all six bits. Example: when buttonEnable alone changes, the flags are 0x8,
        // so only the 0x38 block reads a value and only setEnabled runs below.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.otherReason
                        viewModelOtherReason = viewModel.getOtherReason();
                    }
                    // Registering a null LiveData drops the watch on any earlier one, so an old
                    // model's otherReason is no longer observed.
                    updateLiveDataRegistration(0, viewModelOtherReason);


                    if (viewModelOtherReason != null) {
                        // read viewModel.otherReason.get()
                        viewModelOtherReasonGet = viewModelOtherReason.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonText
                        viewModelButtonText = viewModel.getButtonText();
                    }
                    updateRegistration(1, viewModelButtonText);


                    if (viewModelButtonText != null) {
                        // read viewModel.buttonText.get()
                        viewModelButtonTextGet = viewModelButtonText.get();
                    }
            }
            // The commands are read without registration, so they change only with the model or on
            // the first pass.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.focusChangeCommand
                        viewModelFocusChangeCommand = viewModel.getFocusChangeCommand();
                        // read viewModel.deleteOnClickCommand
                        viewModelDeleteOnClickCommand = viewModel.getDeleteOnClickCommand();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deleteTips
                        viewModelDeleteTips = viewModel.getDeleteTips();
                    }
                    updateRegistration(2, viewModelDeleteTips);


                    if (viewModelDeleteTips != null) {
                        // read viewModel.deleteTips.get()
                        viewModelDeleteTipsGet = viewModelDeleteTips.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonEnable
                        viewModelButtonEnable = viewModel.getButtonEnable();
                    }
                    // With no model, viewModelButtonEnableGet stays false, so the button is
                    // disabled.
                    updateRegistration(3, viewModelButtonEnable);


                    if (viewModelButtonEnable != null) {
                        // read viewModel.buttonEnable.get()
                        viewModelButtonEnableGet = viewModelButtonEnable.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x38L) != 0) {

            this.btnDelete.setEnabled(viewModelButtonEnableGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnDelete, viewModelButtonTextGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // A null model passes null commands to both adapters.
            com.quavimex.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnDelete, viewModelDeleteOnClickCommand, false);
            com.quavimex.mvvm.binding.viewadapter.view.ViewAdapter.onFocusChangeCommand(this.etOther, viewModelFocusChangeCommand);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOther, viewModelOtherReasonGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Attached only on the first pass, because the inverse listener reads mViewModel at
            // call time.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOther, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etOtherandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Gets null when the model or deleteTips is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tips, viewModelDeleteTipsGet);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.otherReason
        flag 1 (0x2L): viewModel.buttonText
        flag 2 (0x4L): viewModel.deleteTips
        flag 3 (0x8L): viewModel.buttonEnable
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
