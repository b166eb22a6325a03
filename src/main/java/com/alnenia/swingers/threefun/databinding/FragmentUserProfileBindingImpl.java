/*
 * Connects the user profile layout to its view model, and the only expression it evaluates is the
 * back button's click command. setViewModel stores the model, sets dirty bit 0x1 and requests a
 * rebind. invalidateAll sets bit 0x2. executeBindings takes and clears the bits under a lock, and
 * when either bit is set it passes the model's back command (or null) to
 * ViewAdapter.onClickCommand. The constructor must call invalidateAll so that the button is bound
 * once even before any model arrives.
 */
package com.alnenia.swingers.threefun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavimex.mvvm.binding.viewadapter.view.ViewAdapter;
import com.alnenia.swingers.threefun.R;

public class FragmentUserProfileBindingImpl extends FragmentUserProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // btnBack has no entry here. Slot 1 is filled by its binding tag, which the constructor
        // clears after mapping.
        sViewsWithIds.put(R.id.profileView, 2);
        sViewsWithIds.put(R.id.statusView, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentUserProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, btnBack at 1, profileView at 2 and statusView at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentUserProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[1]
            , (com.alnenia.swingers.threefun.business.account.profile.view.UserProfileView) bindings[2]
            , (com.alnenia.swingers.threefun.view.StatusView) bindings[3]
            );
        this.btnBack.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind flag. It lies inside the 0x3 mask that
                // executeBindings tests, so the first pass binds the button with a null command.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the viewModel variable, the same id sent to notifyPropertyChanged. Any other id
        // returns false.
        if (1 == variableId) {
            setViewModel((com.alnenia.swingers.threefun.business.account.profile.UserProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.alnenia.swingers.threefun.business.account.profile.UserProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps any bits already pending. For example, 0x2 from the constructor becomes
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are told before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag mapping end*/

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are snapshotted and zeroed under the lock. A setViewModel that runs during the
            // pass sets new bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        com.alnenia.swingers.threefun.business.account.profile.UserProfileViewModel viewModel = mViewModel;
        // For example, after only setViewModel the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // click command is rebound.
        if ((dirtyFlags & 0x3L) != 0) {
            // The model is read once into a local variable. A null model yields a null command
            // instead of a dereference.
            ViewAdapter.onClickCommand(this.btnBack, (((viewModel) != null) ? viewModel.getBackOnClickCommand() : null), false);
        }
    }
}
