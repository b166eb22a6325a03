/*
 * Wires LinkViewModel's back command to the back button of the resolve-link layout and tracks when
 * that wiring must be redone. There is no observable field, so only setViewModel (bit 0x1) and
 * invalidateAll (bit 0x2) mark the binding dirty. requestRebind later runs executeBindings, which
 * clears the flags and passes the current command to ViewAdapter.onClickCommand. mapBindings fills
 * a 3-slot array: the FrameLayout root at 0, the back button at 1 through its binding tag, and the
 * zoom view at 2 through its id.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavimex.mvvm.binding.viewadapter.view.ViewAdapter;
import com.alnenia.swingers.threefun.R;

public class FragmentResolveLinkBindingImpl extends FragmentResolveLinkBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.zoom_view, 2);
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public FragmentResolveLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentResolveLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots, since nothing in the model is observed.
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[1]
            , (com.quavimex.base.ui.pullzoom.PullToZoomScrollView) bindings[2]
            );
        this.btnBack.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // Id 1 matches the id that setViewModel sends to notifyPropertyChanged; other ids return
        // false.
        if (1 == variableId) {
            setViewModel((com.alnenia.swingers.threefun.business.account.link.LinkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alnenia.swingers.threefun.business.account.link.LinkViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavimex.mvvm.binding.command.BindingCommand viewModelBackOnClickCommand = null;
        com.alnenia.swingers.threefun.business.account.link.LinkViewModel viewModel = mViewModel;

        // Mask 0x3 covers both reasons to rebind. Example: setViewModel sets 0x1, and 0x1 & 0x3 is
        // non-zero, so the command is reread from the new model, or stays null if the model is
        // null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.backOnClickCommand
                    viewModelBackOnClickCommand = viewModel.getBackOnClickCommand();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The command is read once per pass, so replacing it inside the same model reaches the
            // button only after setViewModel or invalidateAll.
            ViewAdapter.onClickCommand(this.btnBack, viewModelBackOnClickCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
