/*
 * Keeps the delete-account screen in step with its DeleteViewModel in both directions. Each
 * observed value owns one bit of mDirtyFlags: other reason text, button text, delete tips and
 * button enabled. A change sets its bit via onFieldChange, setting the view model sets 0x10 and
 * invalidateAll sets 0x20. executeBindings takes and clears the flags under lock, re-reads only
 * the values whose masks match and pushes them onto the button, text field and counter.
 * etOtherTextListener carries user typing back into the other-reason LiveData, which in turn
 * dirties bit 0x1.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentDeleteSingleFemaleBindingImpl extends FragmentDeleteSingleFemaleBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the scroll view is mapped by id, to slot 5. mapBindings finds the other slots from
        // the layout itself (root 0, text field 1, counter 2, button 3, top bar include 4), giving
        // six slots in all.
        sViewsWithIds.put(com.alnenia.swingers.threefun.R.id.scrollView, 5);
    }
    // Writes text typed into etOther back to the view model's other reason
    private InverseBindingListener etOtherTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text as a String on each change. The text is dropped when
            // there is no view model or its other-reason LiveData is null.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etOther);
            com.alnenia.swingers.threefun.business.account.delete.DeleteViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOtherReason = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelOtherReason = viewModel.getOtherReason();

                if (viewModelOtherReason != null) {
                    // LiveData.setValue must run on the main thread. It notifies the registration
                    // at slot 0, which marks bit 0x1 and schedules a rebind of the text and
                    // counter.
                    viewModelOtherReason.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * All bits start set; the constructor's invalidateAll then narrows them to 0x20, which every
     * mask in executeBindings still matches.
     */
    private long mDirtyFlags = -1l;
    private final com.alnenia.swingers.threefun.databinding.IncludeTopbarBinding mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView01;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView2;

    public FragmentDeleteSingleFemaleBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDeleteSingleFemaleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, slots 0 to 3, matching the cases in onFieldChange and the
        // registration slots used in executeBindings.
        super(bindingComponent, root, 4
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            );
        this.btnDelete.setTag(null);
        this.etOther.setTag(null);
        // The included top bar sits at index 4 and may be absent
        Object include0 = bindings[4];
        this.mboundView0 = include0 != null ? com.alnenia.swingers.threefun.databinding.IncludeTopbarBinding.bind((View) include0) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough for a full refresh, because every mask in executeBindings
                // includes it. It is also the only bit that attaches the text watcher.
                mDirtyFlags = 0x20l;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is handled as the view model; any other id is rejected by returning false.
        if (1 == variableId) {
            setViewModel((com.alnenia.swingers.threefun.business.account.delete.DeleteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.alnenia.swingers.threefun.business.account.delete.DeleteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every value mask, so a new view model re-reads all four observed
            // values and re-registers on the new observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration;
        // returning true tells the base class a rebind is needed.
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
    private boolean onChangeViewModelOtherReason(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOtherReason, int fieldId) {
        // fieldId 0 means the whole observable changed; any other id is ignored and no rebind
        // follows. The same rule holds in the three handlers below.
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
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags together means a change that arrives while the views are
        // updated sets fresh bits and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelButtonEnableGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelButtonText = null;
        java.lang.String viewModelButtonTextGetValue = null;
        java.lang.String viewModelDeleteTipsGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDeleteTips = null;
        java.lang.String viewModelOtherReasonInt = null;
        int viewModelOtherReasonInt0 = 0;
        java.lang.String buttonTextViewModelButtonTextGetValue = null;
        com.alnenia.swingers.threefun.business.account.delete.DeleteViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelButtonEnable = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOtherReason = null;
        state.ButtonState<java.lang.Object> viewModelButtonTextGetUiButtonState = null;
        // 0x3f covers all six bits. With none set nothing is read, and every view update below is
        // skipped too.
        if ((dirtyFlags & 0x3fl) != 0) {


            if ((dirtyFlags & 0x31l) != 0) {

                    if (viewModel != null) {
                        viewModelOtherReason = viewModel.getOtherReason();
                    }
                    // Registering on every pass, even with null, moves observation from an old
                    // LiveData to the current one, or drops it when there is none.
                    updateLiveDataRegistration(0, viewModelOtherReason);

                    if (viewModelOtherReason != null) {
                        viewModelOtherReasonInt = viewModelOtherReason.getValue();
                    }


                    // A missing reason counts as zero, so a null view model shows 0/500.
                    viewModelOtherReasonInt0 = ((viewModelOtherReasonInt) != null) ? (viewModelOtherReasonInt.length()) : (0);
                    // Character counter, e.g. "12/500"
                    buttonTextViewModelButtonTextGetValue = (viewModelOtherReasonInt0) + ("/500");
            }


            if ((dirtyFlags & 0x32l) != 0) {

                    if (viewModel != null) {
                        viewModelButtonText = viewModel.getButtonText();
                    }
                    updateRegistration(1, viewModelButtonText);

                    if (viewModelButtonText != null) {
                        viewModelButtonTextGetValue = viewModelButtonText.get();
                    }
            }


            // Button state has no observable wrapper, so it is only re-read when the view model is
            // replaced or all bindings are invalidated.
            if ((dirtyFlags & 0x30l) != 0) {

                    if (viewModel != null) {
                        viewModelButtonTextGetUiButtonState = viewModel.getButtonState();
                    }
            }


            if ((dirtyFlags & 0x34l) != 0) {

                    if (viewModel != null) {
                        viewModelDeleteTips = viewModel.getDeleteTips();
                    }
                    updateRegistration(2, viewModelDeleteTips);

                    if (viewModelDeleteTips != null) {
                        viewModelDeleteTipsGetValue = viewModelDeleteTips.get();
                    }
            }


            if ((dirtyFlags & 0x38l) != 0) {

                    if (viewModel != null) {
                        viewModelButtonEnable = viewModel.getButtonEnable();
                    }
                    updateRegistration(3, viewModelButtonEnable);

                    if (viewModelButtonEnable != null) {
                        viewModelButtonEnableGet = viewModelButtonEnable.get();
                    }
            }
        }
        if ((dirtyFlags & 0x38l) != 0) {

            // viewModelButtonEnableGet stays false when the view model or its field is null, so
            // the button is then disabled.
            this.btnDelete.setEnabled(viewModelButtonEnableGet);
        }
        if ((dirtyFlags & 0x32l) != 0) {

            TextViewBindingAdapter.setText(this.btnDelete, viewModelButtonTextGetValue);
        }
        if ((dirtyFlags & 0x30l) != 0) {

            adapter.ButtonBindingAdapters.setButtonState(this.btnDelete, viewModelButtonTextGetUiButtonState);
        }
        if ((dirtyFlags & 0x34l) != 0) {

            // The delete tips text is used as the field's hint, not its content.
            this.etOther.setHint(viewModelDeleteTipsGetValue);
        }
        if ((dirtyFlags & 0x31l) != 0) {

            TextViewBindingAdapter.setText(this.etOther, viewModelOtherReasonInt);
            TextViewBindingAdapter.setText(this.mboundView2, buttonTextViewModelButtonTextGetValue);
        }
        if ((dirtyFlags & 0x20l) != 0) {

            // Runs only when bit 0x20 is set, that is after invalidateAll, not on ordinary value
            // changes. The three nulls leave the before, on and after text callbacks unset, so
            // only the inverse listener fires.
            TextViewBindingAdapter.setTextWatcher(this.etOther, null, null, null, etOtherTextListener);
        }
    }
}
