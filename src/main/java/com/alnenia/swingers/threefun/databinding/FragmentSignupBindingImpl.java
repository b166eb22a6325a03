/*
 * Connects the signup screen's two buttons to a LoginViewModel command through a two-bit dirty
 * mask: bit 0x1 marks a new view model, and bit 0x2 marks a full invalidation. setViewModel and
 * invalidateAll set their bits and request a rebind. executeBindings later takes and clears the
 * mask under the lock, reads the command if either bit is set, and passes it to
 * ViewAdapter.onClickCommand for both buttons. No other variable or observable field feeds the
 * bindings.
 */
package com.alnenia.swingers.threefun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.alnenia.swingers.threefun.R;

import com.quavimex.mvvm.binding.command.BindingCommand;
import com.quavimex.mvvm.binding.viewadapter.view.ViewAdapter;

/**
 * Signup binding. Both signup buttons get their click handlers from viewModel.viewClickedCommand.
 */
public class FragmentSignupBindingImpl extends FragmentSignupBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Lists slots 3 to 10; slots 0, 1 and 2 are the root and the two buttons, and they are not in
     * the table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.signup_title_text, 3);
        sViewsWithIds.put(R.id.signup_divider_or_text, 4);
        sViewsWithIds.put(R.id.signup_divider_line_left_view, 5);
        sViewsWithIds.put(R.id.signup_divider_line_right_view, 6);
        sViewsWithIds.put(R.id.signup_facebook_tips_text, 7);
        sViewsWithIds.put(R.id.login_space_view, 8);
        sViewsWithIds.put(R.id.signup_tips_text, 9);
        sViewsWithIds.put(R.id.topBarLayout, 10);
    }
    // views
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIWindowInsetLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSignupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots, numbered 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSignupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[1]
            , (com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[2]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[10]
            );
        this.mboundView0 = (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Like the root, the two bound buttons have their tags reset to null.
        this.signupPhoneBtn.setTag(null);
        this.signupWithFacebookSmallBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, kept apart from the view-model bit 0x1, so
                // executeBindings runs even when no view model is set.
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
        // Variable id 1 is the view model, and any other id is rejected with false.
        if (1 == variableId) {
            setViewModel((com.alnenia.swingers.threefun.business.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alnenia.swingers.threefun.business.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 matches the id that setVariable routes to setViewModel.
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
        synchronized(this) {
            // Copying and then zeroing the mask inside the lock means flags set during the pass
            // survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand<View> mViewModelClicksClickBindingAdapterField = null;
        // A LoginViewModel is held through its MvxViewModel type, and getViewClickedCommand is
        // read from that type.
        com.quavimex.mvvm.MvxViewModel mViewModel = this.mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                // With no view model the command stays null, and both buttons still receive a null
                // command; the first pass after construction, whose mask is 0x2, takes this path.
                if (mViewModel != null) {
                    // read viewModel.viewClickedCommand
                    mViewModelClicksClickBindingAdapterField = mViewModel.getViewClickedCommand();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewAdapter.onClickCommand(this.signupPhoneBtn, mViewModelClicksClickBindingAdapterField, false);
            ViewAdapter.onClickCommand(this.signupWithFacebookSmallBtn, mViewModelClicksClickBindingAdapterField, false);
        }
    }
}
