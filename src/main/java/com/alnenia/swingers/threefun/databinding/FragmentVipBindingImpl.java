/*
 * Binds a VIP screen layout to a VipViewModel so that tapping the free-trial button runs the
 * model's trial command. The constructor maps the view tree into a five-slot array, passes the
 * typed views to the base class, then marks the binding dirty and requests a rebind. setVariable
 * and setViewModel store the model and set dirty bit 0x1. executeBindings later takes and clears
 * the flags under the instance lock. If bit 0x1 (model changed) or bit 0x2 (full invalidate) is
 * set, it attaches the model's command as the button's click handler.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentVipBindingImpl extends FragmentVipBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have IDs but no bound expressions get fixed slots in the array that
        // mapBindings fills: banner at 2, bottom row at 3 and privacy text at 4. Slot 0 is the
        // root layout and slot 1 is the trial button. The indexes cast in the private constructor
        // must match these numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alnenia.swingers.threefun.R.id.banner, 2);
        sViewsWithIds.put(com.alnenia.swingers.threefun.R.id.ll_bottom, 3);
        sViewsWithIds.put(com.alnenia.swingers.threefun.R.id.tv_privace, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.layout.QMUIButton) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.quavimex.base.ui.banner.BannerView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Tags on the button and the root layout are cleared once mapping is done. The root then
        // receives the binding's own tag through setRootTag.
        this.btnFreeTrial.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation. executeBindings tests the mask 0x3, so this bit
                // re-applies the click command just as a model change does.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock the writers use, so a flag set by a
            // concurrent setViewModel is not missed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only id accepted; any other id returns false and leaves the binding
        // unchanged. Passing an object that is not a VipViewModel with id 1 throws
        // ClassCastException.
        if (1 == variableId) {
            setViewModel((com.alnenia.swingers.threefun.business.vip.VipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alnenia.swingers.threefun.business.vip.VipViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 1 are told of the new model first. requestRebind only schedules
        // executeBindings; it does not run it here.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and then cleared in one locked step, so a flag set during the
            // rebind triggers a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alnenia.swingers.threefun.business.vip.VipViewModel viewModel = mViewModel;
        com.quavimex.mvvm.binding.command.BindingCommand<java.lang.Object> viewModelTrialOnClickCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the command stays null and null is still handed to the
                // adapter, so the button gets no command from the model.
                if (viewModel != null) {
                    // read viewModel.trialOnClickCommand
                    viewModelTrialOnClickCommand = viewModel.getTrialOnClickCommand();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.quavimex.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnFreeTrial, viewModelTrialOnClickCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
