/*
 * Binds the chat layout to a ChatViewModel by setting its like and dislike click commands on two
 * image buttons. The constructor fills a 13-slot view array, passes most views to the
 * FragmentChatBinding superclass and ends with invalidateAll. setViewModel and invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings then reads and clears those bits under
 * the same lock and reapplies both commands. No observable fields are tracked, so only a new view
 * model or a full invalidation leads to work.
 */
package com.alnenia.swingers.threefun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentChatBindingImpl extends FragmentChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array, covering slots 4 to 12;
        // slots 0 to 3 are not listed here.
        sViewsWithIds.put(2131296845, 4);
        sViewsWithIds.put(2131297149, 5);
        sViewsWithIds.put(2131296930, 6);
        sViewsWithIds.put(2131296929, 7);
        sViewsWithIds.put(2131296513, 8);
        sViewsWithIds.put(2131297240, 9);
        sViewsWithIds.put(2131296844, 10);
        sViewsWithIds.put(2131296688, 11);
        sViewsWithIds.put(2131297242, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the length of the bindings array, one slot for each index 0 through 12 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[3]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (com.alnenia.swingers.threefun.view.chat.MessageInputView) bindings[10]
            , (com.alnenia.swingers.threefun.view.chat.MessageListView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tags on the four views held in slots 0 to 3; setRootTag then tags the root
        // with this binding.
        this.btnDisLike.setTag(null);
        this.btnLike.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Must come after every view field is assigned, because the rebind it schedules reads
        // btnLike and btnDisLike.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any pending bits are replaced by bit 1; mask 0x3 in
            // executeBindings still catches it and rebinds both buttons.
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
        // Id 1 is the only variable this layout accepts; any other id returns false, and a
        // non-ChatViewModel passed for id 1 fails the cast.
        if (1 == variableId) {
            setViewModel((com.alnenia.swingers.threefun.business.chat.ChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alnenia.swingers.threefun.business.chat.ChatViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed so that a pending invalidate-all bit survives.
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
            // Copying and clearing under one lock means a bit set while binding runs waits for the
            // next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alnenia.swingers.threefun.business.chat.ChatViewModel viewModel = mViewModel;
        // 0x3 covers bit 0 (view model) and bit 1 (invalidate all); with a null view model both
        // buttons receive a null command.
        if ((dirtyFlags & 0x3L) != 0) {
            com.quavimex.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnDisLike, viewModel != null ? viewModel.getChatDisLikeOnClickCommand() : null, false);
            com.quavimex.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnLike, viewModel != null ? viewModel.getChatLikeOnClickCommand() : null, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
