/*
 * Concrete binding for the privacy-permissions layout. It maps three views (the LinearLayout root
 * and the two buttons) and uses a dirty-bit mask to decide when to push the view model's button
 * command into the click handlers. setViewModel and invalidateAll set bits and request a rebind.
 * executeBindings takes and clears the bits under the object's lock. If either of the low two bits
 * was set, it reads getBtnCommand and attaches that command to both buttons.
 */
package com.alnenia.swingers.threefun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.alnenia.swingers.threefun.business.setting.privacy.permissions.PrivacyPermissionsViewModel;

import com.quavimex.mvvm.binding.viewadapter.view.ViewAdapter;
import com.quavimex.mvvm.binding.command.BindingCommand;

public class FragmentEnablePrivacyPermissionsBindingImpl extends FragmentEnablePrivacyPermissionsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Both stay null: there are no included layouts and no views mapped by id alone, so
     * mapBindings fills the array from the views' binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts at -1, with every bit set, so a binding is pending before invalidateAll runs. Bit 0x1
     * marks a new view model and bit 0x2 a full invalidate.
     */
    private long mDirtyFlags = -1L;
    public FragmentEnablePrivacyPermissionsBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: slot 0 is the root, 1 the accept button, 2 the
        // personalise button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentEnablePrivacyPermissionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (QMUIRoundButton) bindings[1]
            , (QMUIRoundButton) bindings[2]
            );
        // Clears the tags that were used to find the views once they are mapped.
        this.btnAccept.setTag(null);
        this.btnPersonalise.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The value 2 falls inside the 0x3 mask that
                // executeBindings tests.
                mDirtyFlags = 2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 1 goes to setViewModel. Any other id changes nothing and returns false.
        if (1 == variableId) {
            setViewModel((PrivacyPermissionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(PrivacyPermissionsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x1 before notifying and requesting a rebind, so the next executeBindings
            // sees the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock. A flag set while binding runs is
        // therefore kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand<View> viewModelBtnCommand = null;
        PrivacyPermissionsViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null view model leaves the command null, and that null is passed on to both
                // buttons.
                if (viewModel != null) {
                    viewModelBtnCommand = viewModel.getBtnCommand();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both buttons receive the same command object, so accept and personalise run the same
            // handling.
            ViewAdapter.onClickCommand(this.btnAccept, viewModelBtnCommand);
            ViewAdapter.onClickCommand(this.btnPersonalise, viewModelBtnCommand);
        }
    }
}
