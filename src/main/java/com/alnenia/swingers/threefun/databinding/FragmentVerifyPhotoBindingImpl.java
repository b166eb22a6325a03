/*
 * Binds a VerifyPhotoViewModel to the verify-photo layout. It watches one LiveData,
 * verifyMessageDesc, whose text goes into tvContent, and wires the view model's verify command to
 * btnVerify's clicks. Dirty bit 0x1 marks a change in that LiveData, 0x2 a new view model and 0x4
 * a full refresh. setViewModel, onFieldChange and invalidateAll set these bits under the object's
 * lock; executeBindings copies and clears them, then updates only what the bits cover.
 */
package com.alnenia.swingers.threefun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.alnenia.swingers.threefun.R;
import com.quavimex.mvvm.binding.command.BindingCommand;
import com.quavimex.mvvm.binding.viewadapter.view.ViewAdapter;
import com.alnenia.swingers.threefun.BR;
import com.alnenia.swingers.threefun.business.account.photo.VerifyPhotoViewModel;

public class FragmentVerifyPhotoBindingImpl extends FragmentVerifyPhotoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Views without binding expressions are found by id and placed in slots 3 to 9 of the
        // bindings array; slots 0 to 2 (root, tvContent, btnVerify) are found through binding
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerview, 3);
        sViewsWithIds.put(R.id.topbar, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(com.alnenia.swingers.threefun.R.id.icon_guideline, 6);
        sViewsWithIds.put(com.alnenia.swingers.threefun.R.id.icon, 7);
        sViewsWithIds.put(com.alnenia.swingers.threefun.R.id.guideline, 8);
        sViewsWithIds.put(com.alnenia.swingers.threefun.R.id.tvTips, 9);
    }

    public FragmentVerifyPhotoBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the three tagged views plus the seven id-mapped ones above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentVerifyPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because verifyMessageDesc is the only observed LiveData,
        // registered under id 0.
        super(bindingComponent, root, 1
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[8]
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.ImageView) bindings[7]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (com.qmuiteam.qmui.widget.QMUITopBar) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView) bindings[9]
                , (android.widget.TextView) bindings[5]
        );
        // Only the three tagged views need their binding tag cleared.
        this.btnVerify.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 falls within both masks, 0x6 and 0x7, so a full refresh re-reads both the
            // LiveData and the command.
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
        // Only id 1 is accepted, the same id that setViewModel announces through
        // notifyPropertyChanged.
        if (1 == variableId) {
            setViewModel((com.alnenia.swingers.threefun.business.account.photo.VerifyPhotoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VerifyPhotoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes executeBindings re-read both the LiveData and the command from the new
            // instance.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVerifyMessageDesc((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVerifyMessageDesc(MutableLiveData<CharSequence> ViewModelVerifyMessageDesc, int fieldId) {
        // LiveData changes arrive as BR._all. Bit 0x1 falls only in mask 0x7, so only tvContent's
        // text is refreshed and the click command stays as it is.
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
        // The flags are copied and cleared under the lock, so a change arriving during the rebind
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field viewModelVerifyMessageDesc
        CharSequence viewModelVerifyMessageDesc = null;
        // field currentViewModelVerifyOnClickCommand
        BindingCommand<Object> currentViewModelVerifyOnClickCommand = null;
        // field viewModelVerifyMessageDescGetValue
        java.lang.CharSequence viewModelVerifyMessageDescGetValue = null;
        // field viewModel
        VerifyPhotoViewModel viewModel = mViewModel;
        // field viewModelVerifyMessageDesc1
        MutableLiveData<CharSequence> viewModelVerifyMessageDesc1 = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if ((dirtyFlags & 0x7L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.verifyMessageDesc
                            viewModelVerifyMessageDesc1 = viewModel.getVerifyMessageDesc();
                        }
                        // A null view model passes null here, which drops any registration left
                        // from an earlier view model.
                        updateLiveDataRegistration(0, viewModelVerifyMessageDesc1);


                    if (viewModelVerifyMessageDesc1 != null) {
                        // read viewModel.verifyMessageDesc.getValue()
                        viewModelVerifyMessageDescGetValue = viewModelVerifyMessageDesc1.getValue();
                    }
                        viewModelVerifyMessageDesc = viewModelVerifyMessageDescGetValue;
                }
                if ((dirtyFlags & 0x6L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.verifyOnClickCommand
                            currentViewModelVerifyOnClickCommand = viewModel.getVerifyOnClickCommand();
                        }
                }
        }
        // For example, after setViewModel alone dirtyFlags is 0x2, so both the click command and
        // tvContent are rebound; after a LiveData change alone it is 0x1, and the click command is
        // skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            ViewAdapter.onClickCommand(this.btnVerify, currentViewModelVerifyOnClickCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.tvContent, viewModelVerifyMessageDesc);
        }
    }
}
