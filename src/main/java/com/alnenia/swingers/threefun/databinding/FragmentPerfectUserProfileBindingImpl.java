/*
 * Binds the profile form: it maps four views from the inflated tree, keeps the status-bar-padded
 * root itself, and rebinds the submit button's click handler whenever the view model changes.
 * setViewModel, or setVariable with id 1, stores the model, raises flag 0x1 and schedules a
 * rebind; invalidateAll raises 0x2 instead. executeBindings takes a snapshot of the flags and
 * clears them under the lock. If either bit is set, it reads the model's submit command and
 * attaches it to btnSubmit.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnenia.swingers.threefun.R;
import com.quavimex.mvvm.binding.command.BindingCommand;
import com.quavimex.mvvm.binding.viewadapter.view.ViewAdapter;
import com.alnenia.swingers.threefun.business.account.perfect.PerfectViewModel;

public class FragmentPerfectUserProfileBindingImpl extends FragmentPerfectUserProfileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // btnSubmit is absent from this map because it carries a binding expression; mapBindings
        // locates it by its binding tag at index 1.
        sViewsWithIds.put(R.id.viewPager, 2);
        sViewsWithIds.put(R.id.topbar, 3);
    }
    // views
    @NonNull
    private final com.alnenia.swingers.threefun.view.StatusBarPaddingLayout mboundView0;

    public FragmentPerfectUserProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPerfectUserProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[1]
            , (com.qmuiteam.qmui.widget.QMUITopBar) bindings[3]
            , (com.qmuiteam.qmui.widget.QMUIViewPager) bindings[2]
            );
        this.btnSubmit.setTag(null);
        this.mboundView0 = (com.alnenia.swingers.threefun.view.StatusBarPaddingLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Id 1 is the viewModel variable, the same id passed to notifyPropertyChanged in
        // setViewModel; any other id returns false so the caller knows it was not applied.
        if (1 == variableId) {
            setViewModel((com.alnenia.swingers.threefun.business.account.perfect.PerfectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.alnenia.swingers.threefun.business.account.perfect.PerfectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps bits already pending, such as 0x2 from invalidateAll, so one
            // executeBindings pass handles both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step means a change made during binding raises
            // fresh bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PerfectViewModel viewModel = mViewModel;
        // 0x3 covers both the model bit and the full-invalidation bit. For example, dirtyFlags 0x2
        // right after construction with no model still enters this block and binds a null command.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingCommand<Object> viewModelSubmitOnClickCommand = null;
            if (viewModel != null) {
                viewModelSubmitOnClickCommand = viewModel.getSubmitOnClickCommand();
            }

            // With no model the command stays null and is still handed on to the button.
            ViewAdapter.onClickCommand(this.btnSubmit, viewModelSubmitOnClickCommand, false);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
